/*
 * Shows a user's questions in two tabs, published and answered, each a refreshable list. The
 * BasicTabActivity base drives the hook methods. The user id must be read from the intent in
 * onGetActivityData before onActivityInjection builds the module; otherwise both presenters query
 * with the default 0. Tab titles pair a string-array entry with the count at the same position
 * from the intent.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import android.content.Context;
import android.content.Intent;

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

public class UserQuestionsActivity extends BasicTabActivity {

    /**
     * Intent keys: a long user id, and a long array of counts indexed by page position (0
     * published, 1 answered).
     */
    public static final String DATA_KEY_USER_ID = "DATA_KEY_USER_QUESTIONS_USER_ID";
    public static final String DATA_KEY_COUNTS = "DATA_KEY_USER_QUESTIONS_COUNTS";

    /**
     * The tab count is fixed at two. The page constants double as indices into the title and count
     * arrays.
     */
    private static final int PAGE_COUNT = 2;

    public static final int PAGE_PUBLISHED = 0;
    public static final int PAGE_ANSWERED = 1;

    /**
     * Filled by the component's inject call. The presenter fields are package-visible so the
     * members injector can assign them directly.
     */
    @Inject
    @Named("Published")
    ListPresenter<ListDataConverter> mPresenterPublished;

    @Inject
    @Named("Answered")
    ListPresenter<ListDataConverter> mPresenterAnswered;

    /**
     * Created in onActivityInjection and shared with the module. This way the page returned for
     * each tab is the same fragment its presenter was attached to.
     */
    private RefreshableListFragment mFragmentPublished;
    private RefreshableListFragment mFragmentAnswered;

    private long mUserId;
    private long[] mCounts;

    @Override
    protected void onGetActivityData(Intent data) {
        //
        // Receive required data
        //
        mUserId = data.getLongExtra(DATA_KEY_USER_ID, 0);
        // If this extra is missing, mCounts stays null and onFormatTabTitle shows a count of 0 on
        // every tab.
        mCounts = data.getLongArrayExtra(DATA_KEY_COUNTS);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_user_questions);
    }

    @Override
    protected void onActivityInjection() {
        // Both fragments share one parameter object, so both lists use space dividers.
        ListFragmentParameter parameter = new ListFragmentParameter()
                .setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE);

        mFragmentPublished = RefreshableListFragment.newInstance(parameter);
        mFragmentAnswered = RefreshableListFragment.newInstance(parameter);

        // Building and injecting runs the module's presenter providers, which call setPresenter on
        // each fragment. Both fragments are therefore wired before any tab page is requested.
        DaggerUserQuestionsComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userQuestionsModule(new UserQuestionsModule(mFragmentPublished, mFragmentAnswered, mUserId))
                .build()
                .inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_user_questions);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        // Any position other than PAGE_ANSWERED, including out-of-range values, falls back to the
        // published fragment.
        switch (position) {
            case PAGE_ANSWERED:
                return mFragmentAnswered;
            case PAGE_PUBLISHED:
            default:
                return mFragmentPublished;
        }
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {
        Context context = getApplicationContext();
        // Missing or short arrays are tolerated: the title becomes "" and the count becomes 0. For
        // example, position 1 with counts {5} formats the answered title with a count of 0.
        String title = mTabTitles == null || position >= mTabTitles.length
                ? ""
                : mTabTitles[position];
        long count = mCounts == null || position >= mCounts.length
                ? 0
                : mCounts[position];

        return UiHelper.formatTabTitleWithCount(context, title, count);
    }

    @Override
    protected int onGetTabCount() {
        return PAGE_COUNT;
    }

}
