/*
 * Lets the host activity finish with RESULT_OK after feedback is saved.
 */
package com.evbevan.app.ui.pages.feedback.editor;

public interface OnFeedbackEditorActivityEventListener {

    /**
     * On feedback saved
     */
    void onFeedbackSaved();

}
