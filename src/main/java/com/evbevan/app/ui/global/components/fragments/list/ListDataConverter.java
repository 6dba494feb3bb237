/*
 * Turns a fetched page of BaseItem objects into list items by passing each one through unchanged.
 */
package com.evbevan.app.ui.global.components.fragments.list;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;

import java.util.ArrayList;

public class ListDataConverter extends LoadDataConverter<ArrayList<? extends BaseItem>> {

    public ListDataConverter(ArrayList<? extends BaseItem> data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    /**
     * Appends the whole page to the inherited mItems; isFirstPage and params are not read here.
     */
    @Override
    protected void onConvertItems(ArrayList<? extends BaseItem> data, boolean isFirstPage, Object params) {
        //Just add but not convert data
        mItems.addAll(data);
    }
}
