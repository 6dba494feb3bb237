/*
 * Shows the hot question list as a single refreshable list fragment. During injection it first
 * looks up a fragment already registered under the content tag, so a recreated activity keeps its
 * existing fragment. If there is none, it builds a new one. It then wraps that fragment in a new
 * module and lets the component build the presenter and attach it to the fragment.
 * getContentFragment returns whatever injection stored, so it returns null if called before
 * onActivityInjection.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionListHotActivity extends BasicActivity {

    private RefreshableListFragment mFragment;

    /**
     * Filled by the component's inject call. The name picks the presenter built with the hot
     * query.
     */
    @Inject
    @Named("Hot")
    ListPresenter<ListDataConverter> mPresenter;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_question_list_hot);
    }

    @Override
    protected void onActivityInjection() {
        // Fetch fragment from support fragment manager
        mFragment = (RefreshableListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        // Still null? Create a new one
        if (mFragment == null) {
            // Rank view version and space dividers. These settings apply only to a newly created
            // fragment, not to one found by tag.
            mFragment = RefreshableListFragment.newInstance(new ListFragmentParameter()
                    .setViewVersion(BaseItemAdapter.VIEW_VERSION_RANK)
                    .setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE));
        }
        // Inject presenter
        DaggerQuestionListHotComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .questionListHotModule(new QuestionListHotModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
