/*
 * Hosts the daily question list screen. It supplies the title, builds or reuses a
 * RefreshableListFragment as its content, and injects a presenter tied to that fragment.
 * getContentFragment returns null until onActivityInjection has run, because the fragment field is
 * only set there.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionListDailyActivity extends BasicActivity {

    private RefreshableListFragment mFragment;

    @Inject
    @Named("Daily")
    ListPresenter<QuestionListDailyDataConverter> mPresenter;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_question_list_daily);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment the FragmentManager already holds under this tag is reused instead of adding
        // a second one, for example after the activity is recreated.
        mFragment = (RefreshableListFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            // A new fragment uses the square view version with space dividers.
            mFragment = RefreshableListFragment.newInstance(
                new ListFragmentParameter().setViewVersion(BaseItemAdapter.VIEW_VERSION_SQUARE).setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE)
            );
        }
        // The module must wrap the fragment resolved above, because the presenter it provides is
        // handed to that fragment through setPresenter.
        DaggerQuestionListDailyComponent.builder()
            .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
            .questionListDailyModule(new QuestionListDailyModule(mFragment))
            .build().inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }
}
