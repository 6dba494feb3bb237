/*
 * Shows a question's solution in a bottom sheet whose height is a screen-height ratio read from a
 * dimension resource. newInstance stores the solution in the arguments, and onGetDialogData reads
 * it back into mQuestionSolution. onGetContentView then hands that value to a
 * QuestionSolutionFragment, so the data hook has to run before the content hook or the fragment
 * receives null.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.solution;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.question.detail.dialogs.solution.fragments.QuestionSolutionFragment;

public class QuestionSolutionDialog extends BottomSheetDialogSimple {

    public static final String TAG = "QUESTION_SOLUTION_DIALOG";

    private static final String DATA_KEY_QUESTION_SOLUTION = "DATA_KEY_DIALOG_SOLUTION";

    /**
     * The solution travels in the arguments Bundle rather than a constructor, so it can be
     * restored when the system recreates the dialog through the empty constructor.
     */
    public static QuestionSolutionDialog newInstance(QuestionSolution questionSolution) {
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_QUESTION_SOLUTION, questionSolution);
        QuestionSolutionDialog fragment = new QuestionSolutionDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private QuestionSolution mQuestionSolution;

    public QuestionSolutionDialog() {
    }

    @Override
    protected void onInject() {
        // no actions
    }

    @Override
    protected void onGetDialogData(Bundle argument) {
        // Assumes a non-null Bundle, and the key must match the one newInstance writes.
        mQuestionSolution = argument.getParcelable(DATA_KEY_QUESTION_SOLUTION);
    }

    @Override
    protected void onSetDialogTitle(TextView titleView) {
        titleView.setText(getString(R.string.dialog_title_question_solution));
    }

    @Override
    public Fragment onGetContentView() {
        return QuestionSolutionFragment.newInstance(mQuestionSolution);
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }
}
