/*
 * Declares the group item type for simple collection rows by passing its own class token to
 * BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.collection;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

public class CollectionGroupItemSimple extends BaseItemGroup<CollectionGroupItemSimple> {

    public CollectionGroupItemSimple() {
        super(CollectionGroupItemSimple.class);
    }
}
