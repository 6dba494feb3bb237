package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

/**
 * QuestionAnswersDialog calls this on dismiss, and only if answers changed while it was open.
 */
public interface OnQuestionAnswersDialogEventListener {
    /**
     * When the answers of the question have been changed
     */
    void onQuestionAnswerChanged();
}
