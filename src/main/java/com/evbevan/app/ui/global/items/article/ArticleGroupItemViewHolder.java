/*
 * Plain group row holder. Through BaseItemHelper.initListView it supplies a listener that turns
 * off nested scrolling on the inner list and leaves the adapter's view version untouched, and
 * clicks on inner items are forwarded to the parent listener.
 */
package com.evbevan.app.ui.global.items.article;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ArticleGroupItemViewHolder extends BaseItemGroupViewHolder {

    public ArticleGroupItemViewHolder(View convertView, OnBaseItemListEventListener listEventListener, int itemSubType) {
        super(convertView, listEventListener, itemSubType);
    }

    @Override
    protected void onInitListView(Context context, RecyclerView listView, OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
                // With nested scrolling off, the inner list moves with the outer list instead of
                // scrolling on its own.
                rv.setNestedScrollingEnabled(false);
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // The parent listener may be null, in which case the click goes nowhere.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }

}
