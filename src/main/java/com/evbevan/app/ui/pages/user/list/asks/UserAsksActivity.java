/*
 * Shows a user's asks in three tabs (published, answered and following), each backed by its own
 * RefreshableListFragment and named ListPresenter. Intent extras supply the user id and per-tab
 * counts. onActivityInjection then creates the three fragments with shared list settings and
 * passes them, with the id, into UserAsksModule, whose presenters attach themselves to those
 * fragments during injection. The remaining overrides answer BasicTabActivity's questions about
 * tab count, titles, pages and formatted title text.
 */
package com.evbevan.app.ui.pages.user.list.asks;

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
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import javax.inject.Inject;
import javax.inject.Named;

public class UserAsksActivity extends BasicTabActivity {

    public static final String DATA_KEY_USER_ID = "DATA_KEY_USER_ID";
    /**
     * Holds a long array indexed by the PAGE_ constants, one count per tab.
     */
    public static final String DATA_KEY_COUNTS = "DATA_KEY_COUNTS";

    /**
     * Set by the component's inject. The Named qualifier picks which module provider builds each
     * presenter, so it matches the fragment of the same tab.
     */
    @Inject
    @Named("Published")
    ListPresenter<ListDataConverter> mPresenterPublished;
    @Inject
    @Named("Answered")
    ListPresenter<ListDataConverter> mPresenterAnswered;
    @Inject
    @Named("Following")
    ListPresenter<ListDataConverter> mPresenterFollowing;

    /**
     * Tab positions. onGetTabPage and both array lookups in onFormatTabTitle rely on this order
     * matching the title array and the count array.
     */
    public final static int PAGE_PUBLISHED = 0;
    public final static int PAGE_ANSWERED = 1;
    public final static int PAGE_FOLLOWING = 2;

    /**
     * Must equal the number of PAGE_ constants; any larger position gets null from onGetTabPage.
     */
    private static final int PAGE_COUNT = 3;

    private Long mUserId;
    private long[] mCounts;

    private RefreshableListFragment mFragmentPublished;
    private RefreshableListFragment mFragmentAnswered;
    private RefreshableListFragment mFragmentFollowing;

    @Override
    protected void onGetActivityData(Intent data) {
        // A missing extra yields 0, which is boxed into mUserId, so this path never leaves the id
        // null. It must run before onActivityInjection, because the module captures the id at that
        // point.
        mUserId = data.getLongExtra(DATA_KEY_USER_ID, 0);
        // Null when the extra is absent; onFormatTabTitle checks for that.
        mCounts = data.getLongArrayExtra(DATA_KEY_COUNTS);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_user_asks);
    }

    @Override
    protected void onActivityInjection() {
        // One parameter object is passed to all three fragments, so all use the lite item view and
        // no dividers.
        ListFragmentParameter parameter = new ListFragmentParameter()
                .setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE)
                .setDividerType(BaseItemHelper.DIVIDER_TYPE_NONE);
        mFragmentPublished = RefreshableListFragment.newInstance(parameter);
        mFragmentAnswered = RefreshableListFragment.newInstance(parameter);
        mFragmentFollowing = RefreshableListFragment.newInstance(parameter);
        // The fragments must exist before the module is built, since each presenter provider
        // attaches its presenter to the exact fragment instance passed here.
        DaggerUserAsksComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userAsksModule(new UserAsksModule(mFragmentPublished, mFragmentAnswered, mFragmentFollowing, mUserId))
                .build().inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_user_asks);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        // Positions outside 0..2 fall through to the null return.
        switch (position) {
            case PAGE_PUBLISHED:
                return mFragmentPublished;
            case PAGE_ANSWERED:
                return mFragmentAnswered;
            case PAGE_FOLLOWING:
                return mFragmentFollowing;
        }
        return null;
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {
        // A title or count missing for a position falls back to an empty string or 0. For example,
        // with counts {4, 2}, the Following tab at position 2 gets count 0.
        return UiHelper.formatTabTitleWithCount(
                getApplicationContext(),
                mTabTitles != null && position < mTabTitles.length ? mTabTitles[position] : "",
                mCounts != null && position < mCounts.length ? mCounts[position] : 0
        );
    }

    @Override
    protected int onGetTabCount() {
        return PAGE_COUNT;
    }

}
