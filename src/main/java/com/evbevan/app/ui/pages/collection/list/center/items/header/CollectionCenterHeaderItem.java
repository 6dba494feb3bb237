/*
 * List item that carries the text shown in the collection list header; the converter fills it with
 * the query title.
 */
package com.evbevan.app.ui.pages.collection.list.center.items.header;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.base.BaseItemUiComponent;

/**
 * Implementation of collection center header list item
 */
public class CollectionCenterHeaderItem extends BaseItem implements BaseItemUiComponent {

    /**
     * Set once in the constructor and never changed.
     */
    private final String mFilterResult;

    /**
     * Constructor
     */
    public CollectionCenterHeaderItem(String filterResult) {
        mFilterResult = filterResult;
    }

    public String getFilterResult() {
        return mFilterResult;
    }

}
