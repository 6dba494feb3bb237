/*
 * Pairs the view and presenter of the collection management list. The presenter loads pages,
 * creates and deletes collections; the view receives each create or delete outcome, and the
 * failure callbacks also carry the error.
 */
package com.evbevan.app.ui.pages.collection.list.manage.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;

/**
 * Presenter contract for collection management list screen.
 */
public interface CollectionListManageContract {

    interface View extends BaseView<Presenter> {

        void showOnDeleteSuccess(Collection collection);

        void showOnDeleteFailed(Collection collection, Throwable e);

        void showOnCreateSuccess(Collection collection);

        void showOnCreateFailed(Throwable e);
    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void setQueryParameter(CollectionItemQueryParameter queryParameter);

        /**
         * The fragment passes the private flag as 1 for private and 0 otherwise.
         */
        void create(String title, Integer isPrivate);

        void delete(Collection collection);
    }
}
