/*
 * Defines the MVP pair for the collection chooser list: the presenter loads pages of collections
 * for a query parameter and creates new collections from a title and a 1/0 private flag, and the
 * view reports whether creation succeeded or failed.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

public interface CollectionChooserContract {

    interface View extends BaseView<CollectionChooserContract.Presenter> {
        void showOnCreateSuccess(Collection collection);
        void showOnCreateFailed(Throwable throwable);
    }

    interface Presenter extends BasePresenter {
        void load();
        void loadMore();
        void setQueryParameter(CollectionItemQueryParameter queryParameter);
        void create(String title, Integer privateVal);
    }
}
