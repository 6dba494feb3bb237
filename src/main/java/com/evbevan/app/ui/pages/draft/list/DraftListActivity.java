/*
 * Hosts the draft list fragment and gets its two presenters through Dagger. The fragment is
 * resolved before injection, because the module is built around that exact fragment instance.
 */
package com.evbevan.app.ui.pages.draft.list;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListFragment;
import com.evbevan.app.ui.pages.draft.list.fragments.DraftListPresenter;

import javax.inject.Inject;

public class DraftListActivity extends BasicActivity {

    private DraftListFragment mFragment;

    @Inject
    DraftListPresenter mPresenter;

    @Inject
    AskEditPresenter mPresenterAskEdit;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_draft_list);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment already registered under this tag, such as one restored after the activity is
        // recreated, is reused. A new one is created only when none is found, so the presenters
        // are bound to the fragment actually shown.
        mFragment = (DraftListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = DraftListFragment.newInstance();
        }

        // Injection fills mPresenter and mPresenterAskEdit. While they are built, the module also
        // hands each presenter to the fragment.
        DaggerDraftListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .draftListModule(new DraftListModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
