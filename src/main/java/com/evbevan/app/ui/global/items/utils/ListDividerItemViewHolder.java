/*
 * Sizes a divider view from a ListDividerItem. It sets the view's height to the item's pixel size,
 * zeroes the left and right margins when margins are disabled, then requests a new layout.
 */
package com.evbevan.app.ui.global.items.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ListDividerItemViewHolder extends BaseItemViewHolder {

    private final View mViewDivider;

    public ListDividerItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mViewDivider = itemView.findViewById(R.id.item_list_divider);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof ListDividerItem)) {
            return;
        }
        final ListDividerItem item = (ListDividerItem) baseItem;
        // The layout params are edited in place. Changing their fields does not trigger a layout
        // pass by itself, which is why requestLayout follows. The margin casts require the
        // divider's params to be MarginLayoutParams.
        final ViewGroup.LayoutParams layoutParams = mViewDivider.getLayoutParams();
        // Update divider height
        layoutParams.height = item.getDividerSize();
        // Remove margins
        if (!item.isEnableMargin()) {
            ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = 0;
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = 0;
        }
        // Margins are only cleared here and never set. A holder reused for an item with margins
        // enabled keeps whatever margins its params already hold.
        mViewDivider.requestLayout();
    }
}
