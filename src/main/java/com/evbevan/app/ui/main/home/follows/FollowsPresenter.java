/*
 * Fetches follows pages from DataManager and hands them, with the FollowsDataConverter class, to
 * LoadPresenterList. load always asks for page 1; loadMore asks for the inherited mCurrentPage
 * plus one, so page 2 follows page 1.
 */
package com.evbevan.app.ui.main.home.follows;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class FollowsPresenter
        extends LoadPresenterList<FollowsDataConverter>
        implements FollowsContract.Presenter {

    public FollowsPresenter(DataManager dataManager, LoadFragmentListRefreshable fragment, Class<FollowsDataConverter> converterClass) {
        super(dataManager, fragment, converterClass);
    }

    @Override
    public void load() {
        loadListData(mDataManager.getHomeFollows(1), null);
    }

    @Override
    public void loadMore() {
        loadMoreListData(mDataManager.getHomeFollows(mCurrentPage + 1), null);
    }

}
