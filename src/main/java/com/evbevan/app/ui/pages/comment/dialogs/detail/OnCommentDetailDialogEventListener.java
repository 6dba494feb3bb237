/*
 * Receives the comment id, the dialog outcome and the net sub-comment count change when the dialog
 * closes.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail;

public interface OnCommentDetailDialogEventListener {

    void onCommentDetailDialogResult(Long commentId, CommentDetailDialog.DialogResult result, int changes);

}
