/*
 * Group row holder that builds its nested article list through BaseItemHelper.initListView with a
 * listener of its own. When the list is set up, the listener turns off nested scrolling and
 * switches the adapter to the lite view version. Clicks on inner items are passed up to the
 * listener that the parent list gave this holder.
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

public class ArticleGroupItemLiteViewHolder extends BaseItemGroupViewHolder {

    public ArticleGroupItemLiteViewHolder(View convertView, OnBaseItemListEventListener listEventListener, int itemSubType) {
        super(convertView, listEventListener, itemSubType);
    }

    @Override
    protected void onInitListView(Context context, RecyclerView listView, OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
                // With nested scrolling off, the inner list does not take scroll gestures for
                // itself and moves with the outer list.
                rv.setNestedScrollingEnabled(false);
                // VIEW_VERSION_LITE is what sets this holder apart from the plain group holder,
                // which leaves the version unset.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);

            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // The parent listener may be null, in which case clicks on inner items are
                // dropped.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }

}
