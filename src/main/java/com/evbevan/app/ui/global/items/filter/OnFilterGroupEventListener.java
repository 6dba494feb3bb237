/*
 * Filter chip group callbacks; both default to no-ops, so implementers override only what they
 * need.
 */
package com.evbevan.app.ui.global.items.filter;

import com.evbevan.app.data.model.Filter;

import java.util.List;

public interface OnFilterGroupEventListener {
    default void onFilterItemChecked(Filter filter) {}
    default void onCheckedItemsChanged(List<Filter> checkedFilters, boolean selectionChanged) {}
}
