/*
 * Turns the loaded collection filters into list items for the filter dialog. It builds a single
 * group of category filters headed by an "all" option, with the dialog's current category
 * preselected and each selection reported back to the dialog. The dialog arrives as the params
 * object; when params is null or of another type, no items are added.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.CollectionFilters;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.global.items.filter.FilterGroupItem;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.CollectionFilterDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of data converter for collection filter list fragment
 */
public class CollectionFilterDataConverter extends LoadDataConverter<CollectionFilters> {

    /**
     * Constructor
     */
    public CollectionFilterDataConverter(CollectionFilters data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onConvertItems(CollectionFilters data, boolean isFirstPage, Object params) {
        // A null params also fails instanceof, so converting before the dialog is set gives an
        // empty list rather than an error.
        if (!(params instanceof CollectionFilterDialog)) {
            return;
        }
        final CollectionFilterDialog filterDialog = (CollectionFilterDialog) params;
        // The query parameter supplies the currently chosen category, which becomes the group's
        // default selection.
        final CollectionItemQueryParameter queryParameter = filterDialog.getQueryParameter();
        final Resources resources = ApplicationHelper.getResources();
        // Items are gathered in a local list and appended to mItems at the end; only one group is
        // built here.
        final List<BaseItem> list = new ArrayList<>();
        // Category Filter
        list.add(new FilterGroupItem(
            FilterItemHelper.prependAllFilter(
                data.getCategories(),
                resources.getString(
                    R.string.filter_all
                )
            ),
            new FilterGroupOptions()
                .setTitle(null)
                .setDefaultFilters(new Filter[] { queryParameter.getCategoryFilter() })
                .setSingleSelection(true)
                .setSelectionRequired(true),
            new OnFilterGroupEventListener() {

                // Forwards each checked category straight to the dialog. The group allows exactly
                // one selection and requires one, so a category is always chosen.
                @Override
                public void onFilterItemChecked(Filter filter) {
                    filterDialog.onCategoryFilterSelected(filter);
                }

        }));
        mItems.addAll(list);
    }

}
