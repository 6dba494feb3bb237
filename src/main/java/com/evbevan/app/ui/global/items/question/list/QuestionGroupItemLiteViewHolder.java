/*
 * Sets up the nested list inside a lite question group row. BaseItemHelper builds the list with a
 * listener that turns off nested scrolling and selects the lite item layout once the adapter
 * exists. The listener also relays each inner item click to the outer list's listener. Unlike the
 * daily group, nested scrolling is disabled only from inside that callback.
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
 * 问题项：简化（组）视图保持器
 */
public class QuestionGroupItemLiteViewHolder extends BaseItemGroupViewHolder {

    public QuestionGroupItemLiteViewHolder(View itemView,
                                           OnBaseItemListEventListener itemEventListener,
                                           int subType) {
        super(itemView, itemEventListener, subType);
    }

    @Override
    protected void onInitListView(Context context,
                                  RecyclerView listView,
                                  OnBaseItemListEventListener parentListEventListener) {
        BaseItemHelper.initListView(listView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView listView, BaseItemAdapter adapter) {
                // Keeps the inner list from taking part in nested scrolling with the outer list.
                listView.setNestedScrollingEnabled(false);
                // Lite groups use VIEW_VERSION_LITE, while the daily group passes
                // VIEW_VERSION_SQUARE.
                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
            }
            @Override
            public void onListItemClick(int position, BaseItem baseItem, RecyclerView.Adapter<?> adapter) {
                // When there is no parent listener, the click is dropped. Otherwise the inner
                // position, item and adapter go up unchanged.
                if (parentListEventListener != null) {
                    parentListEventListener.onListItemClick(position, baseItem, adapter);
                }
            }
        });
    }

}
