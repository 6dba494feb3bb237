/*
 * Shows a LoadMoreLoadingItem's message in a text view found once in the constructor; unlike the
 * other load-more rows it sets no click listener.
 */
package com.evbevan.app.ui.global.items.load;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class LoadMoreLoadingItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextMessage;

    public LoadMoreLoadingItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);

        mTextMessage = itemView.findViewById(R.id.load_more_loading_message);
    }

    @Override
    public void onSetItemData(final int position, final BaseItem baseItem) {

        if (!(baseItem instanceof LoadMoreLoadingItem)) {
            return;
        }

        LoadMoreLoadingItem item = (LoadMoreLoadingItem) baseItem;

        // The text is set only when the shown text differs, so rebinding the same message leaves
        // the view alone; a null message never equals the shown text, so it is always set.
        if (!mTextMessage.getText().equals(item.getMessage())) {
            mTextMessage.setText(item.getMessage());
        }
    }

}
