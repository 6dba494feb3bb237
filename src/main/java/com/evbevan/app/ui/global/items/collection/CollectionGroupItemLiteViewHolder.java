/*
 * Sets up the nested RecyclerView inside a lite collection group row. It hands the list to
 * BaseItemHelper.initListView with a listener. That listener turns off nested scrolling and puts
 * the adapter in the COLLECTION_ITEM_MANAGEABLE view version. It then passes every item click on
 * to the parent listener given to this holder.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionGroupItemLiteViewHolder extends BaseItemGroupViewHolder {

    public CollectionGroupItemLiteViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
    }

    @Override
    protected void onInitListView(Context context, final RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {

            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // With nested scrolling off, the inner list does not take part in nested
                // scrolling, so the outer scrolling container handles the scroll.
                listView.setNestedScrollingEnabled(false);
                adapter.setViewVersion(CollectionItemHelper.COLLECTION_ITEM_MANAGEABLE);
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // A null parent listener means clicks on the nested items are silently ignored.
                if (null != parentListEventListener) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }
}
