/*
 * Shows a non-cancelable alert that sums up a quiz answer submission and sends the user's button
 * choice back to the parent fragment. newInstance puts the result into the fragment arguments as a
 * Parcelable. onCreate reads it back, and onCreateDialog inflates the layout, binds the views and
 * then fills them according to the result's code. Three codes are handled: a processed answer
 * (success, failure or timeout, with an optional rating), limited access, and required access,
 * where the user's points are compared with the cost. Events go only to a parent fragment that
 * implements the listener; without one, the buttons just dismiss.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.quiz;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.data.model.QuestionQuizResult;
import com.evbevan.app.ui.global.helpers.UiHelper;

/**
 * Question quiz result dialog for answer submission result.
 */
public class QuestionQuizResultAlertDialog extends DialogFragment {

    public static final String TAG = "QUESTION_QUIZ_RESULT_ALERT_DIALOG";

    /**
     * Argument key under which newInstance stores the result and onCreate reads it back.
     */
    private static final String DATA_KEY_QUIZ_RESULT = "DATA_KEY_QUIZ_RESULT";

    /**
     * Set in onAttach only when the parent fragment implements the listener and stays null
     * otherwise, which is why every click handler null-checks it.
     */
    private OnQuestionQuizResultAlertDialogEventListener mDialogEventListener;

    /**
     * Null when no arguments were supplied; parseQuizResult then leaves the inflated layout as it
     * is.
     */
    private QuestionQuizResult mQuizResult;

    /**
     * The view references below are bound in onCreateDialog and must be set before parseQuizResult
     * writes to them.
     */
    private ImageView mImageIcon;

    private TextView mTextTitle;

    private TextView mTextMessage;

    /**
     * Section holding the hint and rating bar; it is hidden together with the hint whenever no
     * hint is shown.
     */
    private View mViewSection;

    private TextView mTextHint;

    private RatingBar mRatingBar;

    private MaterialButton mButtonCancel;

    private MaterialButton mButtonConfirm;

    /**
     * Creates an instance {@link QuestionQuizResultAlertDialog}.
     *
     * @param quizResult quiz result
     * @return {@link QuestionQuizResultAlertDialog}
     */
    public static QuestionQuizResultAlertDialog newInstance(QuestionQuizResult quizResult) {
        // Passing the result through arguments lets the fragment framework restore it when the
        // dialog is recreated, whereas a plain field would be lost.
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_QUIZ_RESULT, quizResult);
        QuestionQuizResultAlertDialog dialog = new QuestionQuizResultAlertDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked, not the host activity, so events are delivered only
        // when the dialog is shown as a child of a fragment that implements the listener.
        if (getParentFragment() instanceof OnQuestionQuizResultAlertDialogEventListener) {
            mDialogEventListener = (OnQuestionQuizResultAlertDialogEventListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is read here so that it is available before onCreateDialog binds it to the
        // views.
        Bundle args = getArguments();
        if (args != null) {
            mQuizResult = args.getParcelable(DATA_KEY_QUIZ_RESULT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The root is null because the dialog builder attaches the view itself.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_alert_question_quiz_result, null, false);

        mImageIcon = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_icon);
        mTextTitle = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_title);
        mTextMessage = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_message);
        mViewSection = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_extra_section);
        mTextHint = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_hint);
        mRatingBar = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_rating);
        mButtonCancel = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_cancel_button);
        mButtonConfirm = dialogView.findViewById(R.id.dialog_alert_question_quiz_result_confirm_button);

        // Must come after the view lookups, since it writes to the bound views.
        parseQuizResult();

        // Back-press and outside-touch dismissal are turned off, so the user has to leave through
        // the buttons wired in parseQuizResult.
        setCancelable(false);

        return new MaterialAlertDialogBuilder(requireContext())
                .setView(dialogView)
                .create();
    }

    /**
     * Parses the quiz result from submission and updates dialog UI.
     */
    private void parseQuizResult() {
        if (mQuizResult == null) {
            return;
        }

        // An unrecognised code falls through to default, which leaves the layout as inflated and
        // attaches no button handlers.
        switch (mQuizResult.getCode()) {
            case "ANSWER_PROCESSED": {
                // The sign of answerResult picks the outcome: positive means success, zero means
                // failure and negative means timeout; for example, -1 shows the timeout title with
                // the failed-reward message.
                Long answerResult = mQuizResult.getAnswerResult();

                CharSequence detailInfo;

                if (answerResult > 0) {
                    mImageIcon.setImageResource(R.drawable.ic_alert_dialog_icon_success);
                    mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_answer_success));
                    // Math.abs shows the points and score as magnitudes whatever their sign, so -5
                    // is displayed as 5 and the string resource supplies the wording.
                    detailInfo = UiHelper.buildHtml(
                            getString(
                                    R.string.question_quiz_result_alert_message_rewards_success,
                                    Math.abs(mQuizResult.getRewardPoints()),
                                    Math.abs(mQuizResult.getRewardScore())));
                } else if (answerResult == 0) {
                    mImageIcon.setImageResource(R.drawable.ic_alert_dialog_icon_error);
                    mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_answer_failed));
                    detailInfo = UiHelper.buildHtml(
                            getString(
                                    R.string.question_quiz_result_alert_message_rewards_failed,
                                    Math.abs(mQuizResult.getRewardPoints()),
                                    Math.abs(mQuizResult.getRewardScore())));
                } else {
                    // A timeout reuses the failed-reward message; only the title differs from a
                    // failure.
                    mImageIcon.setImageResource(R.drawable.ic_alert_dialog_icon_error);
                    mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_answer_timeout));
                    detailInfo = UiHelper.buildHtml(
                            getString(
                                    R.string.question_quiz_result_alert_message_rewards_failed,
                                    Math.abs(mQuizResult.getRewardPoints()),
                                    Math.abs(mQuizResult.getRewardScore())));
                }

                // The time line is added, ending with a newline, only when timeUsed is positive;
                // with zero, the message starts directly with the reward details.
                CharSequence timeUsedInfo = mQuizResult.getTimeUsed() > 0
                        ? TextUtils.concat(
                        UiHelper.buildHtml(
                                getString(
                                        R.string.question_quiz_result_alert_message_time_used,
                                        UiHelper.formatSeconds(mQuizResult.getTimeUsed()))),
                        "\n")
                        : "";

                CharSequence userStatusInfo = UiHelper.buildHtml(
                        getString(
                                R.string.question_quiz_result_alert_message_user_status,
                                mQuizResult.getUserPoints(),
                                mQuizResult.getUserScore()));

                // The message reads in this order: time used, reward details, then the user's
                // points and score.
                mTextMessage.setText(TextUtils.concat(timeUsedInfo, detailInfo, userStatusInfo));

                // When a rating is asked for, the hint is centred and the bar stays visible;
                // otherwise the whole extra section is hidden.
                if (mQuizResult.getShowRating()) {
                    mTextHint.setText(getString(R.string.question_quiz_result_alert_hint_rating));
                    mTextHint.setGravity(Gravity.CENTER);
                } else {
                    mViewSection.setVisibility(View.GONE);
                    mTextHint.setVisibility(View.GONE);
                    mRatingBar.setVisibility(View.GONE);
                }

                mButtonConfirm.setText(R.string.confirm);
                // Dismisses first and then reports the rating; a hidden bar still returns its
                // current value, so the listener gets a rating even when none was asked for.
                mButtonConfirm.setOnClickListener(view -> {
                    dismiss();
                    if (mDialogEventListener != null) {
                        mDialogEventListener.onQuizComplete(mRatingBar.getRating());
                    }
                });

                // A processed answer gets only the confirm button.
                mButtonCancel.setVisibility(View.GONE);

                break;
            }
            // Limited access shows the user's points against the required points and has no rating
            // or hint section.
            case "ACCESS_LIMITED": {
                mImageIcon.setImageResource(R.drawable.ic_alert_dialog_icon_warning);
                mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_access_limited));
                mTextMessage.setText(
                        UiHelper.buildHtml(
                                getString(
                                        R.string.question_quiz_result_alert_message_limited,
                                        mQuizResult.getUserPoints(),
                                        mQuizResult.getRequiredPoints())));
                mViewSection.setVisibility(View.GONE);
                mTextHint.setVisibility(View.GONE);
                mRatingBar.setVisibility(View.GONE);

                mButtonConfirm.setText(getString(R.string.question_quiz_result_alert_button_get_points));
                // Get-points cancels the pending submission first and then asks the parent to get
                // points, in that order.
                mButtonConfirm.setOnClickListener(view -> {
                    dismiss();
                    if (mDialogEventListener != null) {
                        mDialogEventListener.onCancelSubmit();
                        mDialogEventListener.onGetPoints();
                    }
                });

                mButtonCancel.setText(getString(R.string.question_quiz_result_alert_button_cancel));
                mButtonCancel.setOnClickListener(view -> {
                    dismiss();
                    if (mDialogEventListener != null) {
                        mDialogEventListener.onCancelSubmit();
                    }
                });

                break;
            }
            // Required access lists the cost and then the user's balance; the branch below depends
            // on whether the user can afford it.
            case "ACCESS_REQUIRED": {
                mImageIcon.setImageResource(R.drawable.ic_alert_dialog_icon_warning);
                mTextMessage.setText(
                        UiHelper.buildHtml(
                                getString(
                                        R.string.question_quiz_result_alert_message_require_points,
                                        mQuizResult.getRequiredPoints(),
                                        mQuizResult.getUserPoints())));

                // The comparison is strictly less than: 9 points against a cost of 10 takes the
                // insufficient branch, while exactly 10 takes the confirm branch.
                if (mQuizResult.getUserPoints() < mQuizResult.getRequiredPoints()) {
                    mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_insufficient_points));
                    mViewSection.setVisibility(View.GONE);
                    mTextHint.setVisibility(View.GONE);
                    mRatingBar.setVisibility(View.GONE);

                    mButtonConfirm.setText(getString(R.string.question_quiz_result_alert_button_get_points));
                    mButtonConfirm.setOnClickListener(view -> {
                        dismiss();
                        if (mDialogEventListener != null) {
                            mDialogEventListener.onCancelSubmit();
                            mDialogEventListener.onGetPoints();
                        }
                    });
                } else {
                    mTextTitle.setText(getString(R.string.question_quiz_result_alert_title_require_points));
                    // The no-reward hint appears when the user was already rewarded or has viewed
                    // the solution, and the extra section stays visible to hold it.
                    if (mQuizResult.getUserRewarded() || mQuizResult.getUserViewedSolution()) {
                        final CharSequence hintText = UiHelper.buildHtml(getString(R.string.question_quiz_result_alert_hint_no_reward));
                        mTextHint.setText(hintText);
                    } else {
                        mViewSection.setVisibility(View.GONE);
                        mTextHint.setVisibility(View.GONE);
                    }
                    mRatingBar.setVisibility(View.GONE);

                    mButtonConfirm.setText(getString(R.string.question_quiz_result_alert_button_confirm));
                    // Confirm goes ahead with the submission, unlike the other buttons, which
                    // cancel it.
                    mButtonConfirm.setOnClickListener(view -> {
                        dismiss();
                        if (mDialogEventListener != null) {
                            mDialogEventListener.onConfirmSubmit();
                        }
                    });
                }

                // Cancel is wired the same way for both the affordable and the unaffordable case.
                mButtonCancel.setText(getString(R.string.question_quiz_result_alert_button_cancel));
                mButtonCancel.setOnClickListener(view -> {
                    dismiss();
                    if (mDialogEventListener != null) {
                        mDialogEventListener.onCancelSubmit();
                    }
                });

                break;
            }
            default: {
                break;
            }
        }
    }
}
