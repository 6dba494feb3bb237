/*
 * Shows a refreshable list of questions whose presenter is set up with the top query. During
 * injection the activity picks a fragment first, then builds the component with a module wrapping
 * that fragment. As a result, the injected presenter and the fragment returned by
 * getContentFragment are bound to each other.
 */
package com.evbevan.app.ui.pages.question.list.top;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;

public class QuestionListTopActivity extends BasicActivity {

    private RefreshableListFragment mFragment;

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_question_list_top);
    }

    @Override
    protected void onActivityInjection() {
        // Reusing a fragment already registered under this tag, for example after recreation,
        // means the new presenter attaches to that existing instance rather than to a second copy.
        mFragment = (RefreshableListFragment) getSupportFragmentManager().findFragmentByTag(
                "TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            // A new fragment is created only when none is found, configured with a space-type
            // divider between items.
            mFragment = RefreshableListFragment.newInstance(new ListFragmentParameter().setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE));
        }
        // This must run after mFragment is settled, because the module captures that exact
        // fragment and the presenter is bound to it during injection.
        DaggerQuestionListTopComponent.builder().dataManagerComponent(
                ((EvbevanApplication) getApplication()).getDataManagerComponent()).questionListTopModule(
                new QuestionListTopModule(mFragment)).build().inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

}
