/*
 * Binds the load-error row type: the constructor only hands the view, listener and sub type to the
 * base holder, and binding changes nothing in the view.
 */
package com.evbevan.app.ui.global.items.load;

import android.view.View;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class LoadErrorItemViewHolder extends BaseItemViewHolder {

    public LoadErrorItemViewHolder(View itemView, OnBaseItemListEventListener itemEventListener, int subType) {
        super(itemView, itemEventListener, subType);
    }

    /**
     * Left empty, so each bind keeps whatever the inflated layout shows.
     */
    @Override
    public void onSetItemData(final int position, final BaseItem baseItem) {

    }

}
