/*
 * Shows published items in three tabs, each a list fragment with its own query presenter, plus a
 * fourth presenter that fetches counts. Fragments are created before injection because the module
 * needs them to build and attach the presenters. On every resume the counts are fetched again and
 * the rejected count is shown as a badge on the first tab.
 */
package com.evbevan.app.ui.pages.publish.list;

import androidx.fragment.app.Fragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.PublishCounts;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListFragment;
import com.evbevan.app.ui.pages.publish.list.fragments.PublishListPresenter;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Publish list
 */
public class PublishListActivity
        extends BasicTabActivity
        implements OnPublishListPresenterEventListener {

    // Tab count
    private static final int TAB_COUNT = 3;
    // Tab index
    public static final int PAGE_REJECTED = 0;

    // Inject presenters
    @Inject PublishListActivityPresenter mPresenter;
    /**
     * Obtaining these presenters is what calls setPresenter on the matching fragments.
     */
    @Inject @Named("Reviewing") PublishListPresenter mPresenterReviewing;
    @Inject @Named("Rejected") PublishListPresenter mPresenterRejected;
    @Inject @Named("Cancelled") PublishListPresenter mPresenterCancelled;

    private PublishListFragment mFragmentReviewing;
    private PublishListFragment mFragmentRejected;
    private PublishListFragment mFragmentCancelled;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_publish_list);
    }

    /**
     * Fragments must exist before the component is built, because the module captures them and the
     * presenter providers call setPresenter on them.
     */
    @Override
    protected void onActivityInjection() {

        // Init fragments
        mFragmentReviewing = PublishListFragment.newInstance();
        mFragmentRejected = PublishListFragment.newInstance();
        mFragmentCancelled = PublishListFragment.newInstance();

        // Setup presenters
        DaggerPublishListComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .publishListModule(new PublishListModule(this, mFragmentReviewing, mFragmentRejected, mFragmentCancelled))
                .build()
                .inject(this);

    }

    @Override
    protected String[] onGetTabTitles() {

        return getResources().getStringArray(R.array.activity_tabs_publish_list);

    }

    @Override
    protected Fragment onGetTabPage(int position) {

        // Tab order is Rejected, Reviewing, Cancelled; any position other than 1 or 2 falls back
        // to the rejected list.
        switch (position) {
            case 1: return mFragmentReviewing;
            case 2: return mFragmentCancelled;
            // Rejected page is the first one
            default: return mFragmentRejected;
        }

    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {

        // Setup for publish list tabs
        UiHelper.setTabLayoutFixed(tabLayout);

    }

    @Override
    protected void onResume() {

        // Counts are fetched again on every resume, not only at creation, so the badge follows
        // changes made elsewhere.
        super.onResume();

        // Update publish counts
        mPresenter.getPublishCounts();

    }

    @Override
    protected int onGetTabCount() {

        return TAB_COUNT;

    }

    @Override
    public void showOnGetPublishCountsSuccess(PublishCounts publishCounts) {

        // getTabAt returns null for a missing position, in which case nothing is shown.
        TabLayout.Tab tab = mTabs.getTabAt(PAGE_REJECTED);

        if (tab != null) {

            // Show count in badge
            BadgeDrawable badge = tab.getOrCreateBadge();

            // The long count is narrowed to int for the badge.
            int count = (int) publishCounts.getRejected().longValue();
            // With at most three characters, Material's badge shows counts up to 99 exactly and
            // larger ones as 99+, so 150 appears as 99+.
            int badgeMaxChars = 3;

            badge.setNumber(count);
            badge.setMaxCharacterCount(badgeMaxChars);
            // A zero count hides the badge rather than showing 0.
            badge.setVisible(count > 0);

        }

    }

}
