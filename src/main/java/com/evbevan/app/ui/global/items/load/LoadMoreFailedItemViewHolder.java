/*
 * Shows a LoadMoreFailedItem's message in one text view, found once in the constructor, and
 * reports taps on the whole row to the shared list listener.
 */
package com.evbevan.app.ui.global.items.load;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class LoadMoreFailedItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public LoadMoreFailedItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextMessage = itemView.findViewById(R.id.item_load_more_failed_message);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem baseItem) {

        // Any other item type returns at once and leaves the text and click listener from an
        // earlier bind in place.
        if (!(baseItem instanceof LoadMoreFailedItem)) {
            return;
        }

        itemView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // The item is passed on as the uncast BaseItem, while the end row passes a cast
                // LoadMoreEndItem; the listener is replaced on every bind, so it reports this
                // bind's position.
                mItemEventListener.onListLoadMoreFailedItemClick(position, baseItem);
            }
        });

        LoadMoreFailedItem item = (LoadMoreFailedItem) baseItem;

        mTextMessage.setText(item.getMessage());
    }

}
