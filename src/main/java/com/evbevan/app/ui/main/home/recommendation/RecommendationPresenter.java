/*
 * Loads home recommendations page by page through the data manager: load always requests page 1
 * and loadMore requests the page after mCurrentPage, both passing null as the extra argument. The
 * base list presenter converts each result with the given converter class.
 */
package com.evbevan.app.ui.main.home.recommendation;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

public class RecommendationPresenter extends LoadPresenterList<RecommendationDataConverter> implements RecommendationContract.Presenter {

    public RecommendationPresenter(DataManager dataManager, LoadFragmentListRefreshable view, Class<RecommendationDataConverter> converterClass) {
        super(dataManager, view, converterClass);
    }

    @Override
    public void load() {
        loadListData(mDataManager.getHomeRecommendations(1), null);
    }

    @Override
    public void loadMore() {
        loadMoreListData(mDataManager.getHomeRecommendations(mCurrentPage + 1), null);
    }

}
