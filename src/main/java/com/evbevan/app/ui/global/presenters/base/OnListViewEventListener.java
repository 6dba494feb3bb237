/*
 * Forwards load-more states of a paged list (loading, items received, failure) to BaseItemHelper
 * for the RecyclerView that onGetTargetListView returns. Since that hook returns null by default,
 * all three callbacks do nothing until an implementer overrides it to supply its list.
 */
package com.evbevan.app.ui.global.presenters.base;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;

import java.util.List;

public interface OnListViewEventListener {

    default RecyclerView onGetTargetListView() {
        return null;
    }

    default void showOnListViewLoadMoreLoading() {
        RecyclerView listView = onGetTargetListView();
        if (listView == null)
            return;
        BaseItemHelper.listShowLoadMoreLoadingIndicator(listView);
    }

    default void showOnListViewLoadMoreSuccess(List<? extends BaseItem> items) {
        RecyclerView listView = onGetTargetListView();
        if (listView == null)
            return;
        BaseItemHelper.listLoadMoreData(listView, items);
    }

    default void showOnListViewLoadMoreFailed(Throwable throwable) {
        RecyclerView listView = onGetTargetListView();
        if (listView == null)
            return;
        BaseItemHelper.listShowLoadMoreFailed(listView, throwable);
    }

}
