package com.evbevan.app.ui.pages.question.detail.dialogs.rate;

/**
 * Interface for QuestionRateDialog events.
 */
public interface OnQuestionRateDialogEventListener {
    /**
     * Switches both clickability and the enabled state of the dialog's submit action.
     */
    void onUpdateActionButton(boolean enabled);
}
