package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header;

import android.view.View;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

/**
 * ViewHolder class for collection chooser list header item view.
 */
public class CollectionChooserHeaderItemViewHolder extends BaseItemViewHolder {

    /**
     * Constructor
     *
     * @param itemView          Instance of item view.
     * @param listEventListener Item list event listener.
     * @param subType           Sub ViewHolder type.
     */
    public CollectionChooserHeaderItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int subType) {
        super(itemView, listEventListener, subType);
    }

    /**
     * The header has no per-item data to bind, so position and baseItem are ignored and the
     * inflated layout is shown as is.
     */
    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Nothing to do for now
    }
}
