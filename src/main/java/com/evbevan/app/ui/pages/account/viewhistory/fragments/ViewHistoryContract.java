/*
 * Pairs a view-history list screen with its presenter: the presenter loads pages and deletes
 * entries, and reports each delete's outcome back through the view callbacks.
 */
package com.evbevan.app.ui.pages.account.viewhistory.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.BaseItem;

public interface ViewHistoryContract {

    interface View extends BaseView<Presenter> {
        void showOnDeleteViewHistorySuccess(int position);
        void showOnDeleteViewHistoryFailed(Throwable e);
    }

    interface Presenter extends BasePresenter {
        void load();
        void loadMore();
        void setItemType(int type);
        /**
         * The position travels with the item so that the view can later drop the matching row
         * without searching the list.
         */
        void deleteItem(int position, BaseItem item);
    }

}
