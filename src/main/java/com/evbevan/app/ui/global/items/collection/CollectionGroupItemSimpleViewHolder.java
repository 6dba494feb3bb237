/*
 * Sets up the nested list of a simple collection group row as a horizontal strip.
 * BaseItemHelper.initListView receives a listener. Its init callback switches the adapter to the
 * simple view version, installs a horizontal LinearLayoutManager and adds spacing taken from
 * card_padding. Its click callback passes taps on to the parent listener, when there is one.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.itemdecoration.SpaceItemDecoration;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionGroupItemSimpleViewHolder extends BaseItemGroupViewHolder {

    public CollectionGroupItemSimpleViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
    }

    @Override
    protected void onInitListView(final Context context, final RecyclerView listView, final OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {

            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // The simple view version selects the compact simple layout for every item in this
                // list.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_SIMPLE);
                // Set layout manager
                listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                // Add item decoration
                int padding = context.getResources().getDimensionPixelSize(R.dimen.card_padding);
                // The first spacing argument is 0, and the other three all use card_padding. Each
                // call to this init callback adds one more decoration, so calling it twice would
                // double the spacing.
                listView.addItemDecoration(
                    new SpaceItemDecoration(
                        0,
                        padding,
                        padding,
                        padding
                    )
                );
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // With no parent listener, item clicks inside the strip do nothing.
                if (null != parentListEventListener) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }
}
