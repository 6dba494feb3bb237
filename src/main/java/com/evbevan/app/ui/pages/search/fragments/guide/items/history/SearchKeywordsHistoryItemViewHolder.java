/*
 * Binds a keyword-history item to a row that holds a nested RecyclerView and a clear view. The
 * constructor sets up the nested list once through BaseItemHelper.initListView and relays taps on
 * single keywords to this holder's own item listener. onSetItemData refreshes that list with the
 * item's keywords every time the row is bound, so one holder can be reused for different history
 * items.
 */
package com.evbevan.app.ui.pages.search.fragments.guide.items.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SearchKeywordsHistoryItemViewHolder extends BaseItemViewHolder {

    private final RecyclerView mListView;
    private final TextView mTextClear;

    public SearchKeywordsHistoryItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mListView = itemView.findViewById(R.id.item_search_keywords_history_list_view);
        mTextClear = itemView.findViewById(R.id.item_search_keywords_history_clear);
        BaseItemHelper.initListView(mListView, new OnBaseItemListEventListener() {
            @Override
            public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
                // A ROW direction with WRAP places keywords side by side and starts a new line
                // when the width runs out, so keywords of different lengths pack tightly.
                // FLEX_START keeps each line against the start edge and each keyword against the
                // top of its line.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
                rv.setLayoutManager(flexboxLayoutManager);

                adapter.setViewVersion(BaseItemAdapter.VIEW_VERSION_LITE);
            }

            @Override
            public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
                // A tap on a keyword is forwarded only when a listener is set; with no listener
                // the tap is dropped.
                if (mItemEventListener != null) {
                    mItemEventListener.onListItemClick(position, item, adapter);
                }
            }
        });
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items of any other type are ignored, and the views keep whatever they showed before.
        if (!(baseItem instanceof SearchKeywordsHistoryItem)) {
            return;
        }

        // Registered again on each bind with the current position and item, because a recycled
        // holder may now be showing a different row.
        addSubViewClickListeners(position, baseItem, mTextClear);

        SearchKeywordsHistoryItem item = (SearchKeywordsHistoryItem) baseItem;

        // Hands the item's live keyword list to the nested adapter, so a later updateKeywords on
        // the same item changes what this list shows the next time it is bound.
        BaseItemHelper.updateListView(mListView, item.getKeywords());
    }
}
