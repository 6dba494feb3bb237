/*
 * Declares the group item type for full collection rows by passing its own class token to
 * BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.collection;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class CollectionGroupItem extends BaseItemGroup<CollectionGroupItem> {

    public CollectionGroupItem() {
        super(CollectionGroupItem.class);
    }
}
