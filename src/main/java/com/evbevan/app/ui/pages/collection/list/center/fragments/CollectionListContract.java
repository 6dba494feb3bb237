/*
 * Declares the collection list view and its presenter. The presenter holds the current query
 * parameter and loads either the first page or the next one.
 */
package com.evbevan.app.ui.pages.collection.list.center.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

public interface CollectionListContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        CollectionItemQueryParameter getQueryParameter();

        void setQueryParameter(CollectionItemQueryParameter queryParameter);

        void load();

        void loadMore();

    }

}
