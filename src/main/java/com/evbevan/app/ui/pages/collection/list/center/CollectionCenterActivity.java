/*
 * Shows three collection lists in tabs: category, official and top. Each tab has its own fragment
 * and its own injected presenter. onActivityInjection creates the fragments and then gives them to
 * the module, so each presenter is built around and attached to the same instance that
 * onGetTabPage later returns for its position.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class CollectionCenterActivity extends BasicTabActivity {

    /**
     * Positions are 0 for category (through the default branch of onGetTabPage), 1 for official
     * and 2 for top.
     */
    public static final int PAGE_DEFAULT = 0;
    public static final int PAGE_TOP = 2;

    private static final int TAB_COUNT = 3;

    @Inject
    @Named("Category")
    CollectionListPresenter mPresenterCategory;

    @Inject
    @Named("Top")
    CollectionListPresenter mPresenterTop;

    @Inject
    @Named("Official")
    CollectionListPresenter mPresenterOfficial;

    private CollectionListFragment mFragmentCategory;
    private CollectionListFragment mFragmentTop;
    private CollectionListFragment mFragmentOfficial;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.collections_activity_title);
    }

    @Override
    protected void onActivityInjection() {
        // The fragments must exist before the component is built, because the module keeps these
        // exact instances and the presenter providers call setPresenter on them.
        mFragmentCategory = CollectionListFragment.newInstance();
        mFragmentTop = CollectionListFragment.newInstance();
        mFragmentOfficial = CollectionListFragment.newInstance();

        DaggerCollectionCenterComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .collectionCenterModule(new CollectionCenterModule(mFragmentCategory, mFragmentTop, mFragmentOfficial))
                .build()
                .inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_collection_center);
    }

    @Override
    protected CharSequence onFormatTabTitle(int position) {
        // Indexes the titles array directly, so position must be less than its length.
        return mTabTitles[position];
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        Fragment fragment;
        // Position 1 gives official, 2 (PAGE_TOP) gives top, and any other value gives category,
        // including 0 and out-of-range numbers such as 5.
        switch (position) {
            case 1:
                fragment = mFragmentOfficial;
                break;
            case PAGE_TOP:
                fragment = mFragmentTop;
                break;
            default:
                fragment = mFragmentCategory;
        }
        return fragment;
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected int onGetTabCount() {
        // Three pages match the three fragments at positions 0 to 2.
        return TAB_COUNT;
    }

}
