package com.evbevan.app.ui.global.components.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.R;

/**
 * BasicTabActivity is used as the default activity with ViewPager.
 *
 * How to quickly create a new activity derived from BasicTabActivity:
 *
 * 1. Create a new class derived from BasicTabActivity.
 *
 * 2. Runs onActivityInjection() has to be implemented by derived class.
 * onActivityInjection runs when onCreate() is initiated to inject dependencies.
 *
 * 3. Runs onSetupTabLayout() allows the derived class to change the tab layout.
 *
 * 4. Runs onGetTabTitles() allows the derived class to set the name of tab pages.
 *
 * 5. Runs onFormatTabTitle() allows the derived class to format the tab name. By default it uses
 * the titles from onGetTabTitles().
 *
 * 6. Runs onGetTabCount() allows the derived class to provide number of pages to be shown.
 *
 * 7. Runs onGetTabPage() allows the derived class to provide corresponding fragment for each page.
 *
 * 8. Runs onGetActivityTitle() allows the derived class to set activity title programmatically.
 */
public abstract class BasicTabActivity extends AppCompatActivity {

    /**
     * Intent extra constant.
     */
    public static final String DATA_KEY_DEFAULT_PAGE = "DATA_KEY_DEFAULT_PAGE";

    /**
     * Tab layout.
     */
    protected TabLayout mTabs;

    /**
     * View pager.
     */
    protected ViewPager2 mViewPager;

    /**
     * Tab titles.
     */
    protected String[] mTabTitles;

    /**
     * The page number to be shown first.
     */
    protected int mDefaultPage;

    /**
     * Runs onActivityInjection when injecting dependencies.
     */
    protected abstract void onActivityInjection();

    /**
     * Runs onSetupTabLayout when need to update tab layout.
     *
     * @param tabs The tab layout.
     */
    protected void onSetupTabLayout(@NonNull final TabLayout tabs) {
        // Do nothing
    }

    /**
     * Runs onGetTabTitles when change tab titles.
     *
     * @return The titles to be shown on tabs. The first title will be shown in position 0, and so on.
     */
    protected abstract String[] onGetTabTitles();

    /**
     * Runs onFormatTabTitle when need to format tab title.
     *
     * @param position The tab index under which it is placed.
     * @return Formatted tab title.
     */
    protected CharSequence onFormatTabTitle(final int position) {
        // Positions past the end wrap around. With 3 titles, position 4 shows mTabTitles[1]. A
        // null or empty array yields null, which gives a blank tab. Positions come from the
        // mediator and are never negative.
        return mTabTitles != null && mTabTitles.length > 0
            ? mTabTitles[position % mTabTitles.length]
            : null;
    }

    /**
     * Gets number of page.
     *
     * @return The number of page to be shown.
     */
    protected abstract int onGetTabCount();

    /**
     * Gets corresponding fragment which is shown under selected page.
     *
     * @param position The tab index under which it is placed.
     * @return The fragment used as page.
     */
    protected abstract Fragment onGetTabPage(final int position);

    /**
     * Runs onGetActivityData when getting intent data.
     * The class which derives from BasicTabActivity will be informed to obtain the intent extras.
     *
     * @param intent The app intent.
     */
    protected void onGetActivityData(@NonNull final Intent intent) {
        // Do nothing
    }

    /**
     * Gets the title to be displayed on the header.
     *
     * @return The title string.
     */
    protected String onGetActivityTitle() {
        return null;
    }

    /**
     * Gets the page number appears the first as default.
     *
     * @return The page number.
     */
    protected int onGetDefaultPage() {
        // Comes from the DATA_KEY_DEFAULT_PAGE extra, or 0 when the extra is absent or there is no
        // intent. Subclasses may override it.
        return mDefaultPage;
    }

    /**
     * Unlike BasicActivity, injection runs before super.onCreate and before any view exists, so
     * injected code must not touch mTabs or mViewPager. mTabTitles is read after onSetupTabLayout.
     * Tab texts are only formatted when the mediator attaches, so overrides of onFormatTabTitle
     * see the final array.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        // Extract intent data
        Intent intent = getIntent();
        // mDefaultPage is read before onGetActivityData, so a subclass can still overwrite it
        // there.
        if (intent != null) {
            // Default page
            mDefaultPage = intent.getIntExtra(DATA_KEY_DEFAULT_PAGE, 0);
            // Intent
            onGetActivityData(intent);
        }

        // Injection
        onActivityInjection();

        super.onCreate(savedInstanceState);
        // The pages are the instances injected above. Pages the fragment manager restored after
        // recreation have no presenter, so they are removed, and the pager saves no state that
        // would bring them back.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getTag() != null && fragment.getTag().matches("f\\d+")) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitNow();
        }
        setContentView(R.layout.activity_tabs);

        // Initial views
        mTabs = findViewById(R.id.activity_tabs_tabs);
        mViewPager = findViewById(R.id.activity_tabs_view_pager);
        mViewPager.setSaveEnabled(false);

        // Allows derived classes to modify tab layout when necessary
        onSetupTabLayout(mTabs);

        // Format titles and counts
        mTabTitles = onGetTabTitles();

        // Initial toolbar
        Toolbar toolbar = findViewById(R.id.activity_tabs_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(onGetActivityTitle());
        }

        // Setting up view pagers with page and page titles
        TabPagerAdapter mAdapter = new TabPagerAdapter(BasicTabActivity.this);
        // The adapter is bound to this activity, so page fragments live in the activity's fragment
        // manager.
        mViewPager.setAdapter(mAdapter);
        // ViewPager2 clamps the item into 0 to count minus 1, so an out-of-range default page
        // shows the nearest valid page. It is set before the mediator attaches, so the tabs pick
        // up the selected page when linked.
        mViewPager.setCurrentItem(onGetDefaultPage());

        // Connect this TabLayout with the ViewPager2, using the formatted titles for tabs.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabs, mViewPager,
            (tab, position) -> tab.setText(onFormatTabTitle(position))
        );

        // Link the tabs with the pager.
        tabLayoutMediator.attach();

    }

    /**
     * The up arrow behaves like the back key. Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Same as pressing back button
        onBackPressed();
        return true;
    }

    /**
     * Adapter for ViewPager
     */
    private class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * FragmentStateAdapter may call this again for a page whose fragment was destroyed.
         * onGetTabPage must therefore return a new instance each time.
         */
        @Override
        public Fragment createFragment(int position) {
            // Creates a new Fragment for each page number
            return onGetTabPage(position);
        }

        @Override
        public int getItemCount() {
            // The count is independent of mTabTitles. Extra pages reuse titles through the wrap in
            // onFormatTabTitle.
            return onGetTabCount();
        }

    }

}
