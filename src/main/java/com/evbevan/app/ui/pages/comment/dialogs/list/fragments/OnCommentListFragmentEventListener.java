package com.evbevan.app.ui.pages.comment.dialogs.list.fragments;

import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;

/**
 * Receives events from the comment list: comment count changes, load completion, and requests to
 * reply to a comment or sub-comment.
 */
public interface OnCommentListFragmentEventListener {

    /**
     * Called when the comment count changes
     *
     * @param commentCount Total comment count
     */
    void onCommentCountChanged(int commentCount);

    /**
     * Callback when load is done
     */
    void onLoaded();

    /**
     * Callback when reply to comment
     *
     * @param comment The comment
     */
    void onReplyToComment(Comment comment);

    /**
     * Callback when reply to a sub comment
     *
     * @param subComment The sub-comment
     */
    void onReplyToSubComment(SubComment subComment);

}
