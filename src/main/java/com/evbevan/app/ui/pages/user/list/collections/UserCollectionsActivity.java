/*
 * Shows a user's collections in two fixed tabs, collections the user created and collections the
 * user follows, each in a CollectionListManageFragment. The intent supplies the user id and
 * optional per-tab counts. Injection builds both fragments, passes them with the id into
 * UserCollectionsModule, and the component fills both presenter fields while linking each fragment
 * to its presenter. The tab hooks return those fragments and format titles with the counts, and
 * the options menu can open the create editor on the first tab.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManagePresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class UserCollectionsActivity extends BasicTabActivity {

    /**
     * These tab indices also index mTabTitles and mCounts in onFormatTabTitle, so the string array
     * of titles and the counts extra must list tabs in this same order.
     */
    public static final int PAGE_CREATED = 0;
    public static final int PAGE_FOLLOWING = 1;

    public static final String DATA_KEY_USER_ID = "DATA_KEY_USER_ID";
    public static final String DATA_KEY_COUNTS = "DATA_KEY_COUNTS";

    private static final int PAGE_COUNT = 2;

    private CollectionListManageFragment mFragmentCreated;
    private CollectionListManageFragment mFragmentFollowing;

    @Inject
    @Named("Created")
    CollectionListManagePresenter mPresenterCreated;
    @Inject
    @Named("Following")
    CollectionListManagePresenter mPresenterFollowing;

    private long mUserId;

    private long[] mCounts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops the window from resizing or panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @Override
    protected void onGetActivityData(Intent intent) {

        // A missing user id falls back to 0. mCounts is null when the extra is absent, and
        // onFormatTabTitle handles that case.
        mUserId = intent.getLongExtra(DATA_KEY_USER_ID, 0);
        mCounts = intent.getLongArrayExtra(DATA_KEY_COUNTS);

    }

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_user_collections);
    }

    @Override
    protected void onActivityInjection() {

        // The fragments are created before the component because the module hands these exact
        // instances to the presenters. The created tab gets the owner context and the following
        // tab gets none. mUserId must already hold the intent value here, since the module copies
        // it.
        mFragmentCreated = CollectionListManageFragment.newInstance(CollectionListManageFragment.COLLECTION_MANAGE_CONTEXT_OWNER);
        mFragmentFollowing = CollectionListManageFragment.newInstance(CollectionListManageFragment.COLLECTION_MANAGE_CONTEXT_NONE);

        DaggerUserCollectionsComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .userCollectionsModule(new UserCollectionsModule(mFragmentCreated, mFragmentFollowing, mUserId))
                .build()
                .inject(this);

    }

    @Override
    protected int onGetTabCount() {
        return PAGE_COUNT;
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_user_collections);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        switch (position) {
            case PAGE_CREATED:
                return mFragmentCreated;
            case PAGE_FOLLOWING:
                return mFragmentFollowing;
            default:
                // Any position other than 1, including out-of-range ones, falls back to the
                // created fragment.
                return mFragmentCreated;
        }
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {
        // Missing or short data gives a default instead of throwing. With mCounts {5, 3}, position
        // 1 shows 3, while a null mCounts or position 2 shows 0. A missing title becomes an empty
        // string.
        return UiHelper.formatTabTitleWithCount(
                getApplicationContext(),
                (mTabTitles != null && position < mTabTitles.length) ? mTabTitles[position] : "",
                (mCounts != null && position < mCounts.length) ? mCounts[position] : 0L
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_user_collections, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_activity_user_collections_create) {
            // Switches to the created tab first so the editor opens on the fragment that is on
            // screen.
            mViewPager.setCurrentItem(PAGE_CREATED);
            mFragmentCreated.showCreateCollectionEditor();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
