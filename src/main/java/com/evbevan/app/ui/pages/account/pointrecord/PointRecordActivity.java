/*
 * Shows point records in three fixed tabs, one each for all records, income and outcome. Each tab
 * is a RefreshableListFragment backed by an injected ListPresenter. onActivityInjection creates
 * the fragments first, hands them to the module and then injects, which links each fragment to its
 * presenter. The tab callbacks then return those same fragment objects. TAB_COUNT, the tab title
 * array and onGetTabPage all have to agree on three positions.
 */
package com.evbevan.app.ui.pages.account.pointrecord;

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

import javax.inject.Inject;
import javax.inject.Named;

public class PointRecordActivity extends BasicTabActivity {

    /**
     * Must match the positions onGetTabPage handles, 0 to 2.
     */
    private static final int TAB_COUNT = 3;

    /**
     * Injected fields cannot be private, because PointRecordActivity_MembersInjector assigns them
     * directly.
     */
    @Inject
    @Named("All")
    ListPresenter<ListDataConverter> mPresenterAll;

    @Inject
    @Named("Income")
    ListPresenter<ListDataConverter> mPresenterIncome;

    @Inject
    @Named("Outcome")
    ListPresenter<ListDataConverter> mPresenterOutcome;

    /**
     * Created by the activity rather than injected, and then given to the module.
     */
    private RefreshableListFragment mFragmentAll;
    private RefreshableListFragment mFragmentIncome;
    private RefreshableListFragment mFragmentOutcome;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_point_record);
    }

    @Override
    protected void onActivityInjection() {
        // The same parameter object is passed to all three fragments.
        ListFragmentParameter listFragmentParameter = new ListFragmentParameter();

        mFragmentAll = RefreshableListFragment.newInstance(listFragmentParameter);
        mFragmentIncome = RefreshableListFragment.newInstance(listFragmentParameter);
        mFragmentOutcome = RefreshableListFragment.newInstance(listFragmentParameter);

        // The fragments must exist before this call. The module's providers return them and call
        // setPresenter on them, and the provider checks throw if any of them is null.
        DaggerPointRecordComponent
            .builder()
            .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
            .pointRecordModule(new PointRecordModule(mFragmentAll, mFragmentIncome, mFragmentOutcome))
            .build()
            .inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_point_record);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        // Any position outside 0 to 2 falls to the default case and shows the All tab, e.g.
        // position 5 returns mFragmentAll.
        switch (position) {
            case 0:
            default:
                return mFragmentAll;
            case 1:
                return mFragmentIncome;
            case 2:
                return mFragmentOutcome;
        }
    }

    @Override
    protected int onGetTabCount() {
        return TAB_COUNT;
    }
}
