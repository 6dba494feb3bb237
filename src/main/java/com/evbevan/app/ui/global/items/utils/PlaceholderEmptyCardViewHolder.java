/*
 * Binds a PlaceholderEmptyCard by putting its message into the card's one TextView. Any other item
 * type is ignored and leaves the previous text in place.
 */
package com.evbevan.app.ui.global.items.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class PlaceholderEmptyCardViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public PlaceholderEmptyCardViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        // Looked up once at creation and reused on every bind.
        mTextMessage = itemView.findViewById(R.id.item_placeholder_empty_card_message);
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        if (!(baseItem instanceof PlaceholderEmptyCard)) {
            return;
        }
        final PlaceholderEmptyCard itemData = ((PlaceholderEmptyCard) baseItem);
        mTextMessage.setText(itemData.getMessage());
    }
}
