/*
 * Holds one group of filters for a filter-chip row, together with its display options and the
 * listener that receives check events. FilterGroupItemViewHolder reads all three when binding.
 */
package com.evbevan.app.ui.global.items.filter;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupItem extends BaseItem {

    private final List<Filter> mFilters;
    private final OnFilterGroupEventListener mItemCheckedEventListener;
    private final FilterGroupOptions mGroupOptions;

    public FilterGroupItem(List<Filter> filters, FilterGroupOptions groupOptions, OnFilterGroupEventListener itemCheckedEventListener) {
        // Copies the caller's list, so later changes to that list don't reach the item; a null
        // list yields an empty group.
        mFilters = new ArrayList<>();

        if (filters != null) {
            mFilters.addAll(filters);
        }

        mItemCheckedEventListener = itemCheckedEventListener;
        mGroupOptions = groupOptions;
    }

    public List<Filter> getFilters() {
        return mFilters;
    }

    public OnFilterGroupEventListener getItemCheckedEventListener() {
        return mItemCheckedEventListener;
    }

    public FilterGroupOptions getGroupOptions() {
        return mGroupOptions;
    }
}
