/*
 * Shows a group row that holds a nested RecyclerView of asks rendered in the lite view version.
 * The base holder calls onInitListView, which passes BaseItemHelper.initListView a listener. When
 * the list is set up, that listener disables nested scrolling and switches the adapter to
 * VIEW_VERSION_LITE. It also forwards every item click to the parent list's listener.
 */
package com.evbevan.app.ui.global.items.ask;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AskGroupItemLiteViewHolder extends BaseItemGroupViewHolder {

    public AskGroupItemLiteViewHolder(
        final View view,
        final OnBaseItemListEventListener listEventListener,
        final int viewType
    ) {
        super(view, listEventListener, viewType);
        // The row's padding is cleared so the nested list reaches the row's edges.
        itemView.setPadding(0, 0, 0, 0);
    }

    @Override
    protected void onInitListView(
        final Context context,
        final RecyclerView listView,
        final OnBaseItemListEventListener parentListEventListener
    ) {
        BaseItemHelper.initListView(
            listView,
            new OnBaseItemListEventListener() {
                @Override
                public void onListViewInit(RecyclerView listView, BaseItemAdapter baseItemAdapter) {
                    // With nested scrolling off, the inner list does not scroll on its own but
                    // moves with the outer list.
                    listView.setNestedScrollingEnabled(false);
                    // The adapter is switched to the lite version when the list is set up, so the
                    // nested asks use the compact layout.
                    baseItemAdapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
                }

                @Override
                public void onListItemClick(int position, BaseItem itemData, RecyclerView.Adapter<?> adapter) {
                    // The parent listener may be null; clicks on nested items are then ignored.
                    if (parentListEventListener != null) {
                        parentListEventListener.onListItemClick(position, itemData, adapter);
                    }
                }
            }
        );
    }
}
