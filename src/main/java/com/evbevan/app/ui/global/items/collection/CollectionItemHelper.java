/*
 * Holds the value that lite collection holders compare against their subType.
 */
package com.evbevan.app.ui.global.items.collection;

public class CollectionItemHelper {
    public final static int COLLECTION_ITEM_MANAGEABLE = 1;
}
