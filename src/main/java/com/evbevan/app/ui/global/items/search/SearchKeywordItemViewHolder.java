/*
 * Shows one search keyword as plain text in a list row, the TextView counterpart of the chip
 * holder in this package.
 */
package com.evbevan.app.ui.global.items.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SearchKeywordItemViewHolder extends BaseItemViewHolder {
    private final TextView mTextTitle;

    public SearchKeywordItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mTextTitle = itemView.findViewById(R.id.item_search_keyword_title);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // A non-keyword item changes nothing, so the row keeps whatever title it showed last.
        if (!(baseItem instanceof SearchKeyword)) {
            return;
        }
        SearchKeyword keyword = (SearchKeyword) baseItem;
        // The keyword string is set as is; a null keyword leaves the view empty.
        mTextTitle.setText(keyword.getKeyword());
    }
}
