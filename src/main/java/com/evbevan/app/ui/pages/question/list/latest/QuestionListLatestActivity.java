/*
 * Shows recent questions in three tabs, today, week and month. Each tab is a refreshable list
 * fragment with space dividers. Every injection creates three new fragments, with no lookup by
 * tag. It passes them to a new module and lets the component build one presenter per fragment with
 * the matching time-range query. The tab callbacks then map positions 0, 1 and 2 to today, week
 * and month. The tab count is fixed at three, and titles come from a string array resource.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class QuestionListLatestActivity extends BasicTabActivity {

    /**
     * Must match the pages returned by onGetTabPage. A larger count, such as 4, would show the
     * today fragment again at position 3, because the switch falls back to it.
     */
    private static final int TAB_COUNT = 3;

    private RefreshableListFragment mFragmentToday, mFragmentWeek, mFragmentMonth;

    @Inject
    @Named("Today")
    ListPresenter<ListDataConverter> mPresenterToday;

    @Inject
    @Named("Week")
    ListPresenter<ListDataConverter> mPresenterWeek;

    @Inject
    @Named("Month")
    ListPresenter<ListDataConverter> mPresenterMonth;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_question_list_latest);
    }

    @Override
    protected void onActivityInjection() {
        // One parameter object is passed to all three newInstance calls, so every tab gets the
        // same divider setting.
        ListFragmentParameter parameter = new ListFragmentParameter()
                .setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE);
        // New fragments
        mFragmentToday = RefreshableListFragment.newInstance(parameter);
        mFragmentWeek = RefreshableListFragment.newInstance(parameter);
        mFragmentMonth = RefreshableListFragment.newInstance(parameter);
        // Inject presenter
        DaggerQuestionListLatestComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .questionListLatestModule(new QuestionListLatestModule(mFragmentToday, mFragmentWeek, mFragmentMonth))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    /**
     * Get tab titles
     */
    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_question_list_latest);
    }

    /**
     * Get count of tabs
     */
    @Override
    protected int onGetTabCount() {
        return TAB_COUNT;
    }

    /**
     * Format tab title
     */
    @Override
    protected CharSequence onFormatTabTitle(int position) {
        // Guards against a title array shorter than the tab count. With only two titles, position
        // 2 returns null instead of throwing ArrayIndexOutOfBoundsException.
        if (position < mTabTitles.length) {
            return mTabTitles[position];
        }
        return null;
    }

    /**
     * Get tab pages
     */
    @Override
    protected Fragment onGetTabPage(int position) {
        // The default label comes first, but Java still matches cases 1 and 2 before falling back.
        // So position 0, and any other position such as 5, returns the today fragment.
        switch (position) {
            default:
                return mFragmentToday;
            case 1:
                return mFragmentWeek;
            case 2:
                return mFragmentMonth;
        }
    }

}
