/*
 * Receives a chosen filter together with the number of the group it came from.
 */
package com.evbevan.app.ui.main.home.questions.dialogs.filter.fragments;

import com.evbevan.app.data.model.Filter;

public interface OnQuestionFilterFragmentEventListener {

    void onFilterSelected(Filter selectedFilter, int sourceFilterType);
}
