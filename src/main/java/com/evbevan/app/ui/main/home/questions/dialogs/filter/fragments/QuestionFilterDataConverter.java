/*
 * Turns the available question filters and a current query parameter into list items for the
 * filter screen. The constructor builds six filter groups in this order: answered, time, category,
 * type, difficulty and countdown. Each group lists that dimension's filters behind a leading "all"
 * entry, is marked selection-required and single-selection, and preselects the parameter's filter
 * for that dimension. Each group's check callback forwards the chosen filter to the listener with
 * a fixed group number from 1 to 6, matching that order.
 */
package com.evbevan.app.ui.main.home.questions.dialogs.filter.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.QuestionFilters;
import com.evbevan.app.ui.global.items.filter.FilterGroupItem;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

import java.util.ArrayList;
import java.util.List;

public class QuestionFilterDataConverter {

    /**
     * Filled once in the constructor and handed out as the same list instance by getItems, so
     * changes made by a caller show up here too.
     */
    private final List<BaseItem> mItems = new ArrayList<>();

    /**
     * The group callbacks read this field when a filter is checked, not when they are built, so
     * assigning it after the groups exist still reaches them; a null listener turns every callback
     * into a no-op.
     */
    private final OnQuestionFilterFragmentEventListener mEventListener;

    public QuestionFilterDataConverter(QuestionFilters filters, QuestionItemQueryParameter queryParameter, OnQuestionFilterFragmentEventListener listener) {
        // Build filter items
        mItems.addAll(buildFilterGroups(filters, queryParameter));

        mEventListener = listener;
    }

    /**
     * Returns the six groups without copying the list.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

    /**
     * filters and queryParameter must be non-null, since each group calls a getter on both. The
     * "all" label is read from resources once and shared by every group.
     */
    private List<FilterGroupItem> buildFilterGroups(QuestionFilters filters, QuestionItemQueryParameter queryParameter) {
        Resources resources = ApplicationHelper.getResources();
        String allFilterLabel = resources.getString(R.string.filter_all);

        List<FilterGroupItem> groups = new ArrayList<>();

        // Group 1: answered state, preselected from getAnsweredFilter.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getAnswered(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_answered))
                        .setDefaultFilters(queryParameter.getAnsweredFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            // 1 identifies the answered group; the other groups use 2 to 6 in the
                            // order they are added here, so reordering groups means keeping these
                            // numbers in step with what the listener expects.
                            mEventListener.onFilterSelected(filter, 1);
                        }
                    }
                }));

        // Group 2: time, preselected from getDateTimeFilter.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getTimes(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_time))
                        .setDefaultFilters(queryParameter.getDateTimeFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            mEventListener.onFilterSelected(filter, 2);
                        }
                    }
                }));

        // Group 3: category.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getCategories(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_category))
                        .setDefaultFilters(queryParameter.getCategoryFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            mEventListener.onFilterSelected(filter, 3);
                        }
                    }
                }));

        // Group 4: quiz type.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getTypes(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_type))
                        .setDefaultFilters(queryParameter.getQuizTypeFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            mEventListener.onFilterSelected(filter, 4);
                        }
                    }
                }));

        // Group 5: difficulty.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getDifficulties(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_difficulty))
                        .setDefaultFilters(queryParameter.getDifficultyFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            mEventListener.onFilterSelected(filter, 5);
                        }
                    }
                }));

        // Group 6: countdown, the last group and the last list entry.
        groups.add(new FilterGroupItem(
                FilterItemHelper.prependAllFilter(filters.getCountdowns(), allFilterLabel),
                new FilterGroupOptions()
                        .setTitle(resources.getString(R.string.question_filters_title_countdown))
                        .setDefaultFilters(queryParameter.getCountdownFilter())
                        .setSelectionRequired(true)
                        .setSingleSelection(true),
                new OnFilterGroupEventListener() {
                    @Override
                    public void onFilterItemChecked(Filter filter) {
                        if (mEventListener != null) {
                            mEventListener.onFilterSelected(filter, 6);
                        }
                    }
                }));

        // The order of this list is the display order that getItems hands out.
        return groups;
    }
}
