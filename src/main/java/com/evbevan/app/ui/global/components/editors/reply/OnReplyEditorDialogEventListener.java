/*
 * Callback through which a parent fragment receives submitted reply text.
 */
package com.evbevan.app.ui.global.components.editors.reply;

public interface OnReplyEditorDialogEventListener {

    void onReplyEditorSubmit(ReplyEditorDialog dialog, String value);
}
