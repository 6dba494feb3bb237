/*
 * Callback that receives a single long comment id when a result is reported.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

public interface OnCommentListDialogEventListener {

    void onCommentDialogResult(long commentId);
}
