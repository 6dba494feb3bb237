/*
 * Tabbed screen with two pages of users tied to one user id: the followers and the people
 * followed. It reads the user id and per-tab counts from the Intent and creates both list
 * fragments. It then builds the Dagger component, so that injection creates the presenters and
 * wires them into those fragments. Tab titles pair a string from resources with the matching
 * count.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class UserRelationsActivity extends BasicTabActivity {

    /**
     * Intent extras read in onGetActivityData; the DATA_KEY_COUNTS array is indexed by page
     * position, PAGE_FOLLOWER first.
     */
    public static final String DATA_KEY_USER_ID = "DATA_KEY_USER_ID";
    public static final String DATA_KEY_COUNTS = "DATA_KEY_COUNTS";

    /**
     * Tab positions used by onGetTabPage and as indexes into the counts array.
     */
    public static final int PAGE_FOLLOWER = 0;
    public static final int PAGE_FOLLOWING = 1;

    private static final int PAGE_COUNT = 2;

    private Long mUserId;
    private long[] mCounts;

    @Inject
    FollowPresenter mFollowPresenter;
    @Inject
    @Named("Followers")
    UserListPresenter mPresenterFollowers;
    @Inject
    @Named("Following")
    UserListPresenter mPresenterFollowing;

    private UserListFragment mFragmentFollowers;
    private UserListFragment mFragmentFollowing;

    @Override
    protected void onGetActivityData(Intent intent) {

        // A missing user id becomes 0 and missing counts stay null; onFormatTabTitle tolerates the
        // null.
        mUserId = intent.getLongExtra(DATA_KEY_USER_ID, 0L);
        mCounts = intent.getLongArrayExtra(DATA_KEY_COUNTS);
    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_user_relations);
    }

    @Override
    protected void onActivityInjection() {

        // Fragments are created before the component because the module needs them; both share
        // this one parameter instance. mUserId must already be read, as the module captures it
        // now.
        ListFragmentParameter fragmentParameter = new ListFragmentParameter();

        mFragmentFollowers = UserListFragment.newInstance(fragmentParameter);
        mFragmentFollowing = UserListFragment.newInstance(fragmentParameter);

        DaggerUserRelationsComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userRelationsModule(new UserRelationsModule(mFragmentFollowers, mFragmentFollowing, mUserId))
                .build()
                .inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_user_relations);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {

        switch (position) {
            // Position 1 gives following; 0 and any other value give followers.
            case PAGE_FOLLOWING: return mFragmentFollowing;

            case PAGE_FOLLOWER:
            default: return mFragmentFollowers;
        }
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {

        // Indexes are bounds-checked: with counts {12, 5}, position 1 shows 5; with no counts
        // array or a short one the count is 0, and a missing title becomes an empty string.
        return UiHelper.formatTabTitleWithCount(
                getApplicationContext(),
                mTabTitles != null && position < mTabTitles.length ? mTabTitles[position] : "",
                mCounts != null && position < mCounts.length ? mCounts[position] : 0L
        );
    }

    @Override
    protected int onGetTabCount() {
        return PAGE_COUNT;
    }
}
