/*
 * Holder for large-image ad rows whose binding does nothing. The base class receives the view,
 * listener and sub type, and onSetItemData ignores both position and item, so the row keeps its
 * inflated layout.
 */
package com.evbevan.app.ui.global.items.ad;

import android.view.View;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AdNativeImageLargeItemViewHolder extends BaseItemViewHolder {

    public AdNativeImageLargeItemViewHolder(View convertView, OnBaseItemListEventListener listEventListener, int itemSubType) {
        super(convertView, listEventListener, itemSubType);
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {

    }
}
