/*
 * Binds a DividerItemSectionTitle to a list row by copying its title into the row's title
 * TextView. The view is looked up once when the holder is created and reused on every later bind.
 */
package com.evbevan.app.ui.global.items.divider;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for dynamic list item: section title
 */
public class DividerItemSectionTitleViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;

    public DividerItemSectionTitleViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_divider_section_title);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items of any other type are ignored, so the row keeps whatever text it showed before.
        if (!(baseItem instanceof DividerItemSectionTitle)) {
            return;
        }

        DividerItemSectionTitle item = (DividerItemSectionTitle) baseItem;

        mTextTitle.setText(item.getTitle());
    }
}
