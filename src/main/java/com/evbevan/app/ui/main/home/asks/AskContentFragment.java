/*
 * Child fragment that shows the home ask list: a category chip group, an add button and a
 * RecyclerView of asks. It takes its listeners from the parent fragment in onAttach, so the add
 * button and filter chips only report to the parent and change nothing themselves. The parent
 * calls loadData with the first result, which builds the filter chips and fills the list.
 * Afterwards it calls updateData, which replaces only the list items.
 */
package com.evbevan.app.ui.main.home.asks;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.AskFilters;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeAsks;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;

import java.util.ArrayList;
import java.util.List;

public class AskContentFragment extends Fragment implements OnBaseItemListEventListener {

    private RecyclerView mListView;

    private ChipGroup mChipGroupCategory;

    private OnAskFragmentEventListener mAskFragmentEventListener;

    private OnBaseItemListEventListener mBaseItemListEventListener;

    public AskContentFragment() {
        // Required empty public constructor
    }

    public static AskContentFragment newInstance() {

        Bundle args = new Bundle();

        AskContentFragment fragment = new AskContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Listeners come only from the parent fragment. If the parent implements neither
        // interface, add clicks and filter changes are dropped by the null checks further down.
        if (getParentFragment() instanceof OnAskFragmentEventListener) {
            mAskFragmentEventListener = (OnAskFragmentEventListener) getParentFragment();
        }

        if (getParentFragment() instanceof OnBaseItemListEventListener) {
            mBaseItemListEventListener = (OnBaseItemListEventListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_home_asks, container, false);

        mChipGroupCategory = view.findViewById(R.id.fragment_home_asks_category_group);

        TextView btnAdd = view.findViewById(R.id.fragment_home_asks_add);
        // The debounced listener limits rapid repeated taps, and the null check keeps a tap
        // harmless when no parent listener is attached.
        btnAdd.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAskFragmentEventListener != null) {
                    mAskFragmentEventListener.onCreateAsk();
                }
            }
        });

        mListView = view.findViewById(R.id.fragment_home_asks_list_view);
        // Uses the parent listener captured in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        BaseItemHelper.initListView(mListView, mBaseItemListEventListener);

        return view;
    }

    /**
     * Requires onCreateView to have run, because it uses mChipGroupCategory and mListView without
     * null checks.
     */
    public void loadData(HomeAsks homeAsks) {
        Filter filterCategory = null;
        List<Filter> filterListCategory;
        // filters
        if (homeAsks.getQueryFilters() != null) {
            // The first query filter whose type equals "category" becomes the chip marked as
            // checked; with no such filter, or no query filters at all, it stays null.
            filterCategory = homeAsks.getQueryFilters()
                    .stream()
                    .filter(filter -> filter.getType() != null && filter.getType().equals("category"))
                    .findFirst()
                    .orElse(null);
        }
        AskFilters askFilters = homeAsks.getAllFilters();
        // A missing filter set becomes an empty list further down, so the group still shows the
        // prepended "all" chip.
        filterListCategory = askFilters != null ? askFilters.getCategories() : null;
        FilterItemHelper.showFilterGroup(
                LayoutInflater.from(requireContext()),
                mChipGroupCategory,
                FilterItemHelper.prependAllFilter(
                        filterListCategory == null ? new ArrayList<>() : filterListCategory,
                        getString(R.string.filter_all)
                ),
                new Filter[]{
                        filterCategory
                },
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mAskFragmentEventListener != null) {
                            mAskFragmentEventListener.onUpdateCategoryFilter(filter);
                        }
                    }
                }
        );
        // asks
        BaseItemHelper.listUpdateData(mListView, homeAsks.getAsks());
    }

    /**
     * Swaps only the list contents and leaves the chips as they are. It then scrolls to position 0
     * so a refreshed or refiltered list starts from its first item.
     */
    public void updateData(HomeAsks homeAsks) {
        BaseItemHelper.listUpdateData(mListView, homeAsks.getAsks());
        mListView.scrollToPosition(0);
    }

    /**
     * The parent fragment uses this list as the target for its list events.
     */
    public RecyclerView getListView() {
        return mListView;
    }
}
