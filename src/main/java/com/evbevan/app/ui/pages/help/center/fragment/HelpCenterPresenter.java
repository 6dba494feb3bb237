/*
 * Loads help entries from DataManager into the list. load requests page 1, and loadMore requests
 * the page after mCurrentPage; both pass the same other arguments.
 */
package com.evbevan.app.ui.pages.help.center.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class HelpCenterPresenter extends LoadPresenterList<HelpCenterDataConverter> implements
        HelpCenterContract.Presenter {

    public HelpCenterPresenter(DataManager dataManager,
            LoadFragmentList view,
            Class<HelpCenterDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        loadListData(
                mDataManager.getHelps(
                        null,
                        1,
                        1
                ),
                null
        );
    }

    @Override
    public void loadMore() {
        // The page number comes from mCurrentPage in the base class. For example, with
        // mCurrentPage at 2, this call requests page 3.
        loadMoreListData(
                mDataManager.getHelps(
                        null,
                        1,
                        mCurrentPage + 1
                ),
                null
        );
    }
}
