/*
 * Shows question filters in a bottom sheet sized to a set ratio of the screen height, with a reset
 * button and a confirm button. newInstance stores the available filters and the current query
 * parameter in arguments. onAttach reads them back and looks up the parent fragment as listener,
 * and onGetContentView passes both to a QuestionFilterFragment that does the editing. Reset and
 * confirm both act on that fragment, so they rely on onGetContentView having run first.
 */
package com.evbevan.app.ui.main.home.questions.dialogs.filter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.evbevan.app.R;
import com.evbevan.app.data.model.QuestionFilters;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogConfirm;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.main.home.questions.dialogs.filter.fragments.QuestionFilterFragment;

public class QuestionFilterDialog extends BottomSheetDialogConfirm {

    public final static String TAG = "QUESTION_FILTER_DIALOG";

    private static final String DATA_KEY_QUESTION_FILTERS = "DATA_KEY_QUESTION_FILTERS";
    private static final String DATA_KEY_QUERY_PARAMETER = "DATA_KEY_QUERY_PARAMETER";

    /**
     * Set as a side effect of onGetContentView; onCancel and onConfirm dereference it.
     */
    private QuestionFilterFragment mFragment;

    private QuestionFilters mQuestionFilters;
    private QuestionItemQueryParameter mQueryParameter;

    private OnQuestionFilterDialogEventListener mDialogEventListener;

    public QuestionFilterDialog() {
        // Required empty public constructor
    }

    public static QuestionFilterDialog newInstance(QuestionFilters filters, QuestionItemQueryParameter queryParameter) {
        Bundle args = new Bundle();

        args.putParcelable(DATA_KEY_QUESTION_FILTERS, filters);
        args.putParcelable(DATA_KEY_QUERY_PARAMETER, queryParameter);

        QuestionFilterDialog fragment = new QuestionFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked; a dialog hosted elsewhere, or a parent without the
        // interface, leaves the listener null, and confirm then reports nothing.
        if (getParentFragment() instanceof OnQuestionFilterDialogEventListener) {
            mDialogEventListener = (OnQuestionFilterDialogEventListener) getParentFragment();
        }

        Bundle args = getArguments();
        // Without arguments both fields stay null and are passed on as null to the content
        // fragment.
        if (args != null) {
            mQuestionFilters = args.getParcelable(DATA_KEY_QUESTION_FILTERS);
            mQueryParameter = args.getParcelable(DATA_KEY_QUERY_PARAMETER);
        }
    }

    @NonNull
    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    @Nullable
    @Override
    protected CharSequence getDialogTitle() {
        return getString(R.string.question_filters_dialog_title);
    }

    @Nullable
    @Override
    public Fragment onGetContentView() {
        // Keeps the created fragment so the buttons can reach its editing state.
        return mFragment = QuestionFilterFragment.newInstance(mQuestionFilters, mQueryParameter);
    }

    @Override
    protected void onSetCancelButton(@NonNull MaterialButton button) {
        // The cancel-position button serves as Reset here.
        button.setText(R.string.reset);
    }

    @Override
    protected void onSetConfirmButton(@NonNull MaterialButton button) {
        button.setText(R.string.confirm);
    }

    @Override
    protected void onCancel() {
        // Resets the fragment's edits, which also rebuilds its filter groups.
        mFragment.resetFilters();
    }

    @Override
    protected void onConfirm() {
        if (mDialogEventListener != null) {
            // Passes the fragment's own working parameter object, not the one held in the
            // arguments.
            mDialogEventListener.onFilterDialogConfirm(mFragment.getEditingParameter());
        }
    }
}
