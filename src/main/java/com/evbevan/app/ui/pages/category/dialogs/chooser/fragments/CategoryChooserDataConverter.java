/*
 * Turns a fetched category list into the items the chooser displays. Every category becomes a
 * filter inside one filter group item, so the list always holds exactly one element.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser.fragments;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.items.filter.FilterGroupItem;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;

import java.util.ArrayList;
import java.util.List;

class CategoryChooserDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public CategoryChooserDataConverter(List<Category> categories,
                                        FilterGroupOptions filterGroupOptions,
                                        OnFilterGroupEventListener itemCheckedEventListener) {
        // Categories are converted to filters because the group item works on filters, not
        // categories.
        List<Filter> filters = FilterItemHelper.convertCategoriesToFilters(categories);
        // The options and listener are passed straight through, so check changes inside the group
        // reach the given listener.
        FilterGroupItem groupItem = new FilterGroupItem(filters, filterGroupOptions, itemCheckedEventListener);
        mItems.add(groupItem);
    }

    public List<BaseItem> getItems() {
        // Returns the internal list itself, so changes made by a caller affect this converter's
        // items.
        return mItems;
    }

}
