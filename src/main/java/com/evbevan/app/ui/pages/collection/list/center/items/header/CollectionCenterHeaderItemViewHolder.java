/*
 * Binds the collection list header. It shows the item's filter result text in a scrollable text
 * view and wires the filter chip so its clicks reach the list's sub view click listener, where the
 * fragment opens the filter dialog.
 */
package com.evbevan.app.ui.pages.collection.list.center.items.header;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class CollectionCenterHeaderItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextFilterResult;
    private final Chip mChipFilterAction;

    /**
     * Constructor
     */
    public CollectionCenterHeaderItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
        // Both views are looked up once here and reused on every bind.
        mTextFilterResult = itemView.findViewById(R.id.item_collection_center_header_filter_result);
        mChipFilterAction = itemView.findViewById(R.id.item_collection_center_header_filter_action);
        // Allow scrolling long text
        mTextFilterResult.setMovementMethod(new ScrollingMovementMethod());
        // The chip gets the app's icon font, so its text is drawn as icon glyphs.
        mChipFilterAction.setTypeface(ApplicationHelper.getIconFont());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Items of another type leave the views unchanged.
        if (!(baseItem instanceof CollectionCenterHeaderItem)) {
            return;
        }
        final CollectionCenterHeaderItem item = (CollectionCenterHeaderItem) baseItem;
        // Text and click listeners are bound on each call, since a recycled holder may still carry
        // an earlier position.
        mTextFilterResult.setText(item.getFilterResult());
        // Set click listeners
        addSubViewClickListeners(position, baseItem, mChipFilterAction);
    }

}
