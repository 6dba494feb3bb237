/*
 * Events the host activity handles for the question editor: content validity for the publish
 * button, and completed draft-save or publish results.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.SaveDraftResult;

public interface OnAskEditorActivityEventListener {

    void onUpdatePublishButton(boolean isContentValid);

    void onSaveDraftSuccess(SaveDraftResult data);

    void onPublishSuccess(PublishAskResult data);
}
