/*
 * Loads the overview data for one user and hands it to the list machinery of its base class. The
 * id and query type are stored through the setters, and load() passes both to the data manager.
 * The converter class given to the constructor goes to the base class, and in this package that is
 * the class that turns the loaded UserOverview into group rows.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.overviews;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class UserDetailOverviewsPresenter extends LoadPresenterList<UserDetailOverviewsDataConverter>
        implements UserDetailOverviewsContract.Presenter {
    private Long mUserId;
    private String mQueryType;

    public UserDetailOverviewsPresenter(DataManager dataManager,
                                        LoadFragmentList view,
                                        Class<UserDetailOverviewsDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        // The values used are the ones stored at the moment load() runs. If the setters were not
        // called first, null is passed for the user id and the query type. The second argument to
        // loadListData is null.
        loadListData(mDataManager.getUserOverviews(mUserId, mQueryType), null);
    }

    // Methods

    @Override
    public void setUserId(Long userId) {
        mUserId = userId;
    }

    @Override
    public void setQueryType(String queryType) {
        mQueryType = queryType;
    }
}
