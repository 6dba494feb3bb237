/*
 * Loads the explore feed from the data manager and hands it to the list base class, which converts
 * it with ExploreMainDataConverter.
 */
package com.evbevan.app.ui.main.explore.main;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class ExploreMainPresenter extends LoadPresenterList<ExploreMainDataConverter> implements
        ExploreMainContract.Presenter {

    public ExploreMainPresenter(DataManager dataManager,
            LoadFragmentList view,
            Class<ExploreMainDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        // Pages start at 1. load always requests page 1, while loadMore requests mCurrentPage + 1;
        // with mCurrentPage at 2, it fetches page 3.
        loadListData(mDataManager.getExplore(1), null);
    }

    @Override
    public void loadMore() {
        loadMoreListData(mDataManager.getExplore(mCurrentPage + 1), null);
    }
}
