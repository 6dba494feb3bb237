/*
 * Callbacks the quiz result dialog's buttons invoke: completion with a rating, getting points, or
 * confirming or cancelling the submission.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.quiz;

/**
 * Interface for QuestionQuizResultAlertDialog events.
 */
public interface OnQuestionQuizResultAlertDialogEventListener {
    void onQuizComplete(float userRating);

    void onGetPoints();

    void onConfirmSubmit();

    void onCancelSubmit();
}
