/*
 * Static helpers that turn a list of filters into checkable chips and compare filter selections.
 * Filters are identified only by their Long code. filterEquals, filtersContain and filtersEqual
 * all compare codes, never titles, so a filter with a null code, such as the "All" entry from
 * prependAllFilter, matches any other null-code filter. It also converts between Filter and
 * Category by copying code, title and type.
 */
package com.evbevan.app.ui.global.items.filter;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class FilterItemHelper {

    public static void showFilterGroup(LayoutInflater inflater,
                                       ChipGroup chipGroup,
                                       List<Filter> filters,
                                       Filter[] defaultFilters,
                                       OnFilterGroupEventListener checkedEventListener) {
        // Clears chips from a previous bind so a recycled group doesn't build up duplicates.
        chipGroup.removeAllViews();

        List<Filter> defaultList = defaultFilters == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(defaultFilters));

        for (int i = 0; i < filters.size(); i++) {
            Chip chip = (Chip) inflater.inflate(R.layout.item_filter, chipGroup, false);
            // Each chip needs a fresh id because ChipGroup tracks checked chips by view id.
            chip.setId(View.generateViewId());

            Filter filter = filters.get(i);

            chip.setText(filter.getTitle());
            // The tag carries the Filter, so the listener can map checked ids back to filters.
            chip.setTag(filter);

            chipGroup.addView(chip);

            // Defaults are checked before the listener is attached, so pre-checking fires no
            // callbacks.
            if (FilterItemHelper.filtersContain(defaultList, filter)) {
                chipGroup.check(chip.getId());
            }

            // Fires on uncheck as well as on check. Only checks reach onFilterItemChecked, but
            // every change reports the full checked set and whether it differs from the defaults.
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked && checkedEventListener != null) {
                    checkedEventListener.onFilterItemChecked(filter);
                }

                List<Integer> checkedIds = chipGroup.getCheckedChipIds();

                if (checkedEventListener != null) {
                    List<Filter> checkedItems = new ArrayList<>();

                    for (Integer checkedId : checkedIds) {
                        Chip checkedItem = chipGroup.findViewById(checkedId);

                        if (checkedItem.getTag() instanceof Filter) {
                            checkedItems.add((Filter) checkedItem.getTag());
                        }
                    }

                    // Example: with defaults [A], a checked set of [A] gives selectionChanged
                    // false; checking B as well gives true.
                    checkedEventListener.onCheckedItemsChanged(checkedItems, !FilterItemHelper.filtersEqual(defaultList, checkedItems));
                }
            });
        }
    }

    public static boolean filtersContain(List<Filter> filters, Filter filter) {
        if (filters == null || filter == null) {
            return false;
        }

        for (Filter f : filters) {
            if (FilterItemHelper.filterEquals(f, filter)) {
                return true;
            }
        }

        return false;
    }

    public static String getFiltersCode(List<Filter> filters) {
        // Drops null filters and null codes, sorts the rest numerically and joins them with no
        // separator, so codes 12 and 3 give "312" whatever the list order.
        return filters
                .stream()
                .filter(f -> f != null && f.getCode() != null)
                .map(Filter::getCode)
                .sorted()
                .map(String::valueOf)
                .collect(Collectors.joining(""));
    }

    public static boolean filtersEqual(List<Filter> filters1, List<Filter> filters2) {
        if (filters1 == null || filters2 == null) {
            return false;
        }

        // Sizes are compared first because null-code entries are missing from the code string.
        // [All] against [All] has size 1 on both sides and codes "" and "", so the two lists are
        // equal.
        if (filters1.size() != filters2.size()) {
            return false;
        }

        String s1 = getFiltersCode(filters1);
        String s2 = getFiltersCode(filters2);

        return s1.equals(s2);
    }

    public static List<Filter> prependAllFilter(List<Filter> list, String labelAll) {
        // The synthetic entry has a null code, which getFiltersCode skips and filterEquals treats
        // as equal to any other null code or null filter.
        Filter labelAllItem = new Filter();
        labelAllItem.setCode(null);
        labelAllItem.setTitle(labelAll);
        List<Filter> filters = new ArrayList<>();
        filters.add(labelAllItem);
        filters.addAll(list);

        return filters;
    }

    public static boolean filterEquals(Filter filter1, Filter filter2) {
        // Two null filters, or a null filter and one with a null code, compare equal.
        return Objects.equals(FilterItemHelper.getFilterCode(filter1), FilterItemHelper.getFilterCode(filter2));
    }

    public static Category filterToCategory(Filter filter) {
        if (filter == null) {
            return null;
        }

        Category category = new Category();
        category.setType(filter.getType());
        category.setId(filter.getCode());
        category.setTitle(filter.getTitle());

        return category;
    }

    public static Filter categoryToFilter(Category category) {
        if (category == null) {
            return null;
        }

        Filter filter = new Filter();
        filter.setCode(category.getId());
        filter.setTitle(category.getTitle());
        filter.setType(category.getType());

        return filter;
    }

    public static List<Filter> convertCategoriesToFilters(List<Category> categories) {
        List<Filter> filters = new ArrayList<>();

        if (categories != null) {
            for (Category category : categories) {
                Filter filter = FilterItemHelper.categoryToFilter(category);

                if (filter != null) {
                    filters.add(filter);
                }
            }
        }

        return filters;
    }

    public static List<Category> convertFiltersToCategories(List<Filter> filters) {
        List<Category> categories = new ArrayList<>();

        if (filters != null) {
            for (Filter filter : filters) {
                Category category = FilterItemHelper.filterToCategory(filter);

                if (category != null) {
                    categories.add(category);
                }
            }
        }

        return categories;
    }

    public static Long getFilterCode(Filter filter) {
        return filter == null ? null : filter.getCode();
    }

    public static long getCategoryId(Category category) {
        // A null category yields 0; otherwise the id goes to UiHelper.getLongValue with 0 as its
        // second argument.
        return category == null ? 0 : UiHelper.getLongValue(category.getId(), 0);
    }
}
