/*
 * Sets up the nested list inside a daily question group row. It turns off nested scrolling and has
 * BaseItemHelper build the list with a listener. Once the adapter exists, that listener picks the
 * square item layout. It also forwards each inner item click to the outer list's listener.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemGroupViewHolder;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * 问题项：日常（组）视图保持器
 */
public class QuestionGroupItemDailyViewHolder extends BaseItemGroupViewHolder {

    public QuestionGroupItemDailyViewHolder(View itemView,
                                            OnBaseItemListEventListener itemEventListener,
                                            int subType) {
        super(itemView, itemEventListener, subType);
    }

    @Override
    protected void onInitListView(Context context,
                                  RecyclerView listView,
                                  OnBaseItemListEventListener parentListEventListener) {
        // Nested scrolling is turned off here and again inside onListViewInit, so it is off both
        // before and after BaseItemHelper sets up the list.
        listView.setNestedScrollingEnabled(false);
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                listView.setNestedScrollingEnabled(false);
                // Daily groups use VIEW_VERSION_SQUARE for their inner items, while lite groups use
                // VIEW_VERSION_LITE.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_SQUARE);
            }
            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                // When there is no parent listener, inner clicks are dropped. Otherwise the inner
                // position, item and inner adapter are passed up, not the group row's.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, baseItem, adapter);
                }
            }
        });
    }

}
