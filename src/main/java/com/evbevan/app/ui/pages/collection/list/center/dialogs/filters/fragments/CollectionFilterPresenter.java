/*
 * Loads the collection filter data from the data manager and hands it to the base list loading,
 * with the filter dialog as conversion params, so items are built by
 * CollectionFilterDataConverter. setDialog has to run before load for any items to appear.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.CollectionFilterDialog;

/**
 * Implementation of collection filter list fragment page presenter
 */
public class CollectionFilterPresenter extends LoadPresenterList<CollectionFilterDataConverter>
    implements CollectionFilterContract.Presenter {

    CollectionFilterDialog mDialog;

    /**
     * Constructor
     */
    public CollectionFilterPresenter(
        DataManager dataManager,
        LoadFragmentList view,
        Class<CollectionFilterDataConverter> dataConverterClass
    ) {
        super(dataManager, view, dataConverterClass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDialog(CollectionFilterDialog dialog) {
        mDialog = dialog;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load() {
        // The dialog passed here reaches the converter's onConvertItems as params, and a null
        // dialog produces an empty list.
        loadListData(
            mDataManager.getCollectionFilters(),
            mDialog
        );
    }

}
