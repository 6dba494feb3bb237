/*
 * Declares the group item type for lite collection rows by passing its own class token to
 * BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.collection;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class CollectionGroupItemLite extends BaseItemGroup<CollectionGroupItemLite> {

    public CollectionGroupItemLite() {
        super(CollectionGroupItemLite.class);
    }
}
