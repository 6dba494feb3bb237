/*
 * Callbacks that the context menu calls with the chosen comment or sub-comment, one for each of
 * its actions: copy, report and delete.
 */
package com.evbevan.app.ui.pages.comment.dialogs.helpers.menu;

import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;

public interface OnCommentContextMenuEventListener {
    void onCopyComment(Comment comment);
    void onReportComment(Comment comment);
    void onDeleteComment(Comment comment);
    void onCopySubComment(SubComment subComment);
    void onReportSubComment(SubComment subComment);
    void onDeleteSubComment(SubComment subComment);
}
