/*
 * Binds a DividerItemSpacedHeader to a list row by writing its title into the header TextView. The
 * view is found once in the constructor and reused each time the holder is rebound to a new
 * position.
 */
package com.evbevan.app.ui.global.items.divider;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * View holder for dynamic list item: large header
 */
public class DividerItemSpacedHeaderViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;

    public DividerItemSpacedHeaderViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);

        mTextTitle = itemView.findViewById(R.id.item_divider_spaced_header_title);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Any other item type returns early and leaves the previously bound text unchanged.
        if (!(baseItem instanceof DividerItemSpacedHeader)) {
            return;
        }

        DividerItemSpacedHeader item = (DividerItemSpacedHeader) baseItem;

        mTextTitle.setText(item.getTitle());
    }
}
