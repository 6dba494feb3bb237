/*
 * Shows a ListFooterLinkItem's text in a TextView whose typeface is the application's icon font.
 */
package com.evbevan.app.ui.global.items.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ListFooterLinkItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextFooterLink;

    public ListFooterLinkItemViewHolder(@NonNull View itemView, @NonNull OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
        mTextFooterLink = itemView.findViewById(R.id.item_list_footer_link);
        // The typeface is set once at creation and persists across binds, because onSetItemData
        // only replaces the text.
        mTextFooterLink.setTypeface(ApplicationHelper.getIconFont());
    }

    @Override
    public void onSetItemData(int position, @NonNull BaseItem baseItem) {
        // Other item types are ignored and leave the previous text showing.
        if (!(baseItem instanceof ListFooterLinkItem)) {
            return;
        }
        final ListFooterLinkItem item = (ListFooterLinkItem) baseItem;
        mTextFooterLink.setText(item.getLinkText());
    }
}
