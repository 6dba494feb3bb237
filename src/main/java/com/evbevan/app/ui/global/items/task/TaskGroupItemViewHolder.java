/*
 * Sets up the nested task list inside a group row. Clicks on item sub views in that list are
 * passed on to the listener of the outer list. List init events from the nested list are dropped,
 * so only sub view clicks reach the parent.
 */
package com.evbevan.app.ui.global.items.task;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class TaskGroupItemViewHolder extends BaseItemGroupViewHolder {
    public TaskGroupItemViewHolder(View itemView, OnBaseItemListEventListener onItemListEventListener, int subType) {
        super(itemView, onItemListEventListener, subType);
    }

    @Override
    protected void onInitListView(Context context, RecyclerView rvItemList, OnBaseItemListEventListener parentListEventListener) {
        // A new listener is made on each call; it forwards to the parent listener given here.
        BaseItemHelper.initListView(rvItemList, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView recyclerView, BaseItemAdapter adapter) {
                // Nothing to do.
            }

            @Override
            public void onListItemSubViewClick(View subView, int itemPosition, BaseItem item, RecyclerView.Adapter<?> itemAdapter) {
                // With no parent listener, nested clicks do nothing.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemSubViewClick(subView, itemPosition, item, itemAdapter);
                }
            }
        });
    }
}
