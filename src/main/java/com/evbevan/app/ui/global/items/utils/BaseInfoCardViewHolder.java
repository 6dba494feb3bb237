/*
 * Shows a BaseInfoCard as a single TextView whose top compound drawable is the card's image and
 * whose text is its message.
 */
package com.evbevan.app.ui.global.items.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class BaseInfoCardViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public BaseInfoCardViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        mTextMessage = itemView.findViewById(R.id.item_info_card_message);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // Other item types are ignored and leave the previous drawable and text in place.
        if (!(baseItem instanceof BaseInfoCard)) {
            return;
        }
        final BaseInfoCard itemData = ((BaseInfoCard) baseItem);
        // The image goes in the top slot at its intrinsic size. A null image clears that slot, so
        // a recycled view does not keep the previous card's picture.
        mTextMessage.setCompoundDrawablesWithIntrinsicBounds(null, itemData.getImage(), null, null);
        mTextMessage.setText(itemData.getMessage());
    }
}
