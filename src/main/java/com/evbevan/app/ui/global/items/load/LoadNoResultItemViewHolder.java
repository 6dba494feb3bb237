/*
 * Shows a LoadNoResultItem's message in one text view, found once in the constructor, with the
 * item's icon drawn above the text.
 */
package com.evbevan.app.ui.global.items.load;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class LoadNoResultItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public LoadNoResultItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextMessage = itemView.findViewById(R.id.item_load_no_result_message);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem baseItem) {

        if (!(baseItem instanceof LoadNoResultItem)) {
            return;
        }

        LoadNoResultItem item = (LoadNoResultItem) baseItem;

        mTextMessage.setText(item.getMessage());
        // The icon goes in the top slot; the three zero ids clear start, end and bottom, and an
        // item icon id of 0 also removes any icon from an earlier bind.
        mTextMessage.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
    }

}
