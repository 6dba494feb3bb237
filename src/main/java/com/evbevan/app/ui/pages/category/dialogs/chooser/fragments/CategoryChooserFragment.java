/*
 * Shows categories as one checkable filter group and relays selection changes to its parent
 * fragment. onAttach keeps the parent as listener only when it implements
 * OnCategoryChooserFragmentEventListener. onCreate then reads the group options from the arguments
 * and reports the default filters. onLoad asks the presenter to load, and the presenter builds
 * items from getGroupOptions with this fragment as the filter listener. Later check changes
 * therefore arrive in onCheckedItemsChanged, which converts them to categories for the parent.
 */
package com.evbevan.app.ui.pages.category.dialogs.chooser.fragments;

import android.content.Context;
import android.os.Bundle;

import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryChooserFragment extends LoadFragmentList implements
        OnBaseItemListEventListener,
        CategoryChooserContract.View,
        OnFilterGroupEventListener {

    private static final String DATA_KEY_FILTER_GROUP_OPTIONS = "DATA_KEY_FILTER_GROUP_OPTIONS";

    private OnCategoryChooserFragmentEventListener mFragmentEventListener;

    private CategoryChooserContract.Presenter mPresenter;

    private FilterGroupOptions mGroupOptions;

    /**
     * The options travel in the arguments bundle, which the platform keeps across fragment
     * recreation, rather than in a field.
     */
    public static CategoryChooserFragment newInstance(FilterGroupOptions filterGroupOptions) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA_KEY_FILTER_GROUP_OPTIONS, filterGroupOptions);
        CategoryChooserFragment fragment = new CategoryChooserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(CategoryChooserContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null) {

            // Stays null if the fragment was created without options, and getGroupOptions then
            // returns null to the presenter.
            mGroupOptions = bundle.getParcelable(DATA_KEY_FILTER_GROUP_OPTIONS);

            // Android calls onAttach before onCreate, so the parent listener is already known
            // here. Without a listener or options, no default selection is reported.
            if (mFragmentEventListener != null && mGroupOptions != null) {
                // Inform parent of the default filter-group selection
                List<Filter> defaultFilters = new ArrayList<>(Arrays.asList(mGroupOptions.getDefaultFilters()));
                // The initial report always passes false, whereas user check changes pass their
                // checkAll flag through.
                mFragmentEventListener.onCategorySelectionUpdated(FilterItemHelper.convertFiltersToCategories(defaultFilters), false);
            }

        }

    }

    @Override
    public void onLoad() {
        // Without a presenter set through setPresenter, loading does nothing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onCheckedItemsChanged(List<Filter> checkedItems, boolean checkAll) {
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onCategorySelectionUpdated(FilterItemHelper.convertFiltersToCategories(checkedItems), checkAll);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked; a hosting activity that implements the interface is
        // not picked up.
        if (this.getParentFragment() instanceof OnCategoryChooserFragmentEventListener) {
            mFragmentEventListener = (OnCategoryChooserFragmentEventListener) this.getParentFragment();
        }

    }

    public FilterGroupOptions getGroupOptions() {
        return mGroupOptions;
    }

}
