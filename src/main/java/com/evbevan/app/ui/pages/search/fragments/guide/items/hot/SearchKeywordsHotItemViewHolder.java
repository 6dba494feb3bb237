/*
 * Binds a popular-keywords item to a row containing a nested RecyclerView. The constructor
 * configures the nested list once as a two-column grid and relays taps on a keyword to this
 * holder's item listener. onSetItemData then pushes the item's keywords into that list on each
 * bind.
 */
package com.evbevan.app.ui.pages.search.fragments.guide.items.hot;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SearchKeywordsHotItemViewHolder extends BaseItemViewHolder {

    private final RecyclerView mListView;

    public SearchKeywordsHotItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mListView = itemView.findViewById(R.id.item_search_keywords_hot_list_view);

        BaseItemHelper.initListView(mListView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
                // Two columns fill left then right. For example, 5 keywords take 3 rows, and the
                // last row holds a single keyword.
                rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 2));
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // The tap is passed on only when an item listener is set.
                if (mItemEventListener != null) {
                    mItemEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Other item types leave the nested list untouched.
        if (!(baseItem instanceof SearchKeywordsHotItem)) {
            return;
        }

        SearchKeywordsHotItem item = (SearchKeywordsHotItem) baseItem;

        BaseItemHelper.updateListView(mListView, item.getKeywords());
    }
}
