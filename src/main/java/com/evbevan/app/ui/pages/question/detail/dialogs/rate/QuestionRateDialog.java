/*
 * Bottom sheet for rating a question: it hosts a rating fragment as its content and a submit
 * action. onInject creates the content fragment, which onGetContentView returns and the submit
 * handler reads, so onInject has to run before both. Submitting passes the fragment's score to a
 * parent fragment that implements the question detail listener, then dismisses the sheet.
 * onUpdateActionButton lets the submit action be switched on or off.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.rate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.pages.question.detail.dialogs.rate.fragment.QuestionRateFragment;
import com.evbevan.app.ui.pages.question.detail.fragments.OnQuestionDetailEventListener;

/**
 * Dialog for rating a question.
 */
public class QuestionRateDialog extends BottomSheetDialogSimple implements OnQuestionRateDialogEventListener {

    public static final String TAG = "QUESTION_RATE_DIALOG";

    /**
     * Null unless the parent fragment implements the listener; in that case the score is dropped
     * but the sheet still dismisses.
     */
    private OnQuestionDetailEventListener mQuestionDetailEventListener;

    private TextView mActionView;

    private QuestionRateFragment mContentFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (getParentFragment() instanceof OnQuestionDetailEventListener) {
            mQuestionDetailEventListener = (OnQuestionDetailEventListener) getParentFragment();
        }
    }

    @Override
    protected void onInject() {
        mContentFragment = QuestionRateFragment.newInstance();
    }

    @Override
    protected void onSetDialogTitle(TextView textView) {
        textView.setText(getString(R.string.dialog_title_question_rate));
    }

    @Override
    protected void onSetAction(TextView actionView) {
        // Kept so that onUpdateActionButton can enable or disable the action later; updates that
        // arrive before this hook runs are ignored.
        mActionView = actionView;

        actionView.setText(R.string.submit);
        // Debounced listener guards the submit against repeated taps.
        actionView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mQuestionDetailEventListener != null) {
                    mQuestionDetailEventListener.onRateQuestion(mContentFragment.getScore());
                }
                dismiss();
            }
        });
    }

    @Override
    public Fragment onGetContentView() {
        return mContentFragment;
    }

    @Override
    public void onUpdateActionButton(boolean enabled) {
        if (mActionView != null) {
            mActionView.setClickable(enabled);
            mActionView.setEnabled(enabled);
        }
    }
}
