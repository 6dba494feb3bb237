/*
 * Shows the editable question filter groups and keeps the user's choices in a working query
 * parameter. onAttach reads the filters and the starting parameter from arguments and fills a new
 * parameter from that starting one. onLoad builds the groups through QuestionFilterDataConverter
 * with this fragment as listener, so each check updates the working parameter. Reset clears the
 * parameter and rebuilds the list, and the dialog reads it back on confirm.
 */
package com.evbevan.app.ui.main.home.questions.dialogs.filter.fragments;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.QuestionFilters;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

public class QuestionFilterFragment extends LoadFragmentList implements OnQuestionFilterFragmentEventListener {

    private static final String DATA_KEY_QUESTION_FILTERS = "DATA_KEY_QUESTION_FILTERS";
    private static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    private QuestionFilters mQuestionFilters;
    /**
     * Created in onAttach and edited in place; getEditingParameter returns this same object.
     */
    private QuestionItemQueryParameter mEditingParameter;

    public QuestionFilterFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param filters QuestionFilters
     * @return QuestionFilterFragment
     */
    public static QuestionFilterFragment newInstance(QuestionFilters filters, QuestionItemQueryParameter queryParameter) {
        Bundle args = new Bundle();

        args.putParcelable(DATA_KEY_QUESTION_FILTERS, filters);
        args.putParcelable(DATA_KEY_QUERY_PARAMETER, queryParameter);

        QuestionFilterFragment fragment = new QuestionFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args != null) {
            mQuestionFilters = args.getParcelable(DATA_KEY_QUESTION_FILTERS);

            QuestionItemQueryParameter queryParameter = args.getParcelable(DATA_KEY_QUERY_PARAMETER);

            // A new object receives the starting filters, so edits land here rather than in the
            // parameter object held by the arguments.
            mEditingParameter = new QuestionItemQueryParameter();
            mEditingParameter.updateFilters(queryParameter);
        }
    }

    @Override
    public void onLoad() {
        showFilters();
    }

    @Override
    public void onFilterSelected(Filter selectedFilter, int sourceFilterType) {
        // Checks that arrive before onAttach has built the parameter are ignored.
        if (mEditingParameter != null) {
            mEditingParameter.updateFilter(selectedFilter, sourceFilterType);
        }
    }

    private void showFilters() {
        // Nothing is shown when the arguments were missing. Building from the working parameter
        // makes the preselected filters follow the current edits, which is what makes a reset
        // visible.
        if (mQuestionFilters != null && mEditingParameter != null) {
            QuestionFilterDataConverter converter = new QuestionFilterDataConverter(
                    mQuestionFilters, mEditingParameter, this);

            showOnLoadSuccess(converter.getItems());
        }
    }

    public void resetFilters() {
        // Assumes onAttach found arguments; the groups are then rebuilt so their selections match
        // the reset parameter.
        mEditingParameter.reset();
        showFilters();
    }

    public QuestionItemQueryParameter getEditingParameter() {
        return mEditingParameter;
    }
}
