/*
 * Holds the current collection query and turns it into paged data manager requests. load fetches
 * page 1 and hands the results to the base class as a fresh list, while loadMore fetches the page
 * after mCurrentPage and appends it. The query parameter is also passed as conversion params, so
 * the converter can decide whether to show the header.
 */
package com.evbevan.app.ui.pages.collection.list.center.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;

import io.reactivex.Single;

import java.util.List;

/**
 * Implementation of collection list fragment page presenter
 */
public class CollectionListPresenter extends LoadPresenterList<CollectionListDataConverter>
    implements CollectionListContract.Presenter {

    /**
     * This must be set before any load, because fetchData reads it directly.
     */
    private CollectionItemQueryParameter mQueryParameter;

    /**
     * Constructor
     */
    public CollectionListPresenter(
        DataManager dataManager,
        LoadFragmentListRefreshable view,
        Class<CollectionListDataConverter> dataConverterClass
    ) {
        super(dataManager, view, dataConverterClass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load() {
        loadListData(fetchData(1), mQueryParameter);
    }

    @Override
    public void loadMore() {
        // For example, with mCurrentPage at 2 this requests page 3.
        loadMoreListData(fetchData(mCurrentPage + 1), mQueryParameter);
    }

    @Override
    public CollectionItemQueryParameter getQueryParameter() {
        return mQueryParameter;
    }

    @Override
    public void setQueryParameter(CollectionItemQueryParameter queryParameter) {
        mQueryParameter = queryParameter;
    }

    private Single<List<Collection>> fetchData(int page) {
        // The category filter is reduced to its code through FilterItemHelper, while top and
        // official are passed as stored, possibly null.
        return mDataManager.getCollections(
            page,
            mQueryParameter.getTop(),
            mQueryParameter.getOfficial(),
            FilterItemHelper.getFilterCode(mQueryParameter.getCategoryFilter())
        );
    }

}
