/*
 * Callbacks the host activity implements to receive publish-button state, publish results and
 * draft saves.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

public interface OnAskAnswerEditorActivityEventListener {
    void onUpdatePublishButton(boolean enabled);
    void onPublishSuccess(boolean success);
    void onSaveDraftSuccess();
}
