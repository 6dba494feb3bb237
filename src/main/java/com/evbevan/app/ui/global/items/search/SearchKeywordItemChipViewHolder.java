/*
 * Shows one search keyword as the text of a Material Chip inside a list row.
 */
package com.evbevan.app.ui.global.items.search;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class SearchKeywordItemChipViewHolder extends BaseItemViewHolder {
    private final Chip mChipTitle;

    public SearchKeywordItemChipViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        // Looked up once when the holder is created and reused on each rebind of this recycled
        // row.
        mChipTitle = itemView.findViewById(R.id.item_search_keyword_chip_title);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // Any other item type returns early and leaves the chip showing the text from the previous
        // bind.
        if (!(baseItem instanceof SearchKeyword)) {
            return;
        }
        SearchKeyword keyword = (SearchKeyword) baseItem;
        mChipTitle.setText(keyword.getKeyword());
    }
}
