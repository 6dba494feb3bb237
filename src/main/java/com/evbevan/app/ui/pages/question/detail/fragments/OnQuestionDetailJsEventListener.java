package com.evbevan.app.ui.pages.question.detail.fragments;

/**
 * Event handler that the hosting component needs to implement for callback the response from the quiz.
 */

public interface OnQuestionDetailJsEventListener {

    void jsOnQuizAnswerSubmit(String answer);

    void jsOnAnswerQuestion();

    /**
     * The height limits arrive as strings, so implementations must parse them or pass them on as
     * given.
     */
    void jsOnOpenInputEditor(String placeholderText, String minHeight, String maxHeight);

    void jsOnQuizCountdownStart();

    void jsOnCountdownTimeout();

    void jsOnBeforeCountdownTick(int duration);

    void jsOnCountdownTick(int duration);
}
