/*
 * Callbacks that the comment detail fragment sends to its parent for count changes, deletion and
 * reply requests.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail.fragments;

import com.evbevan.app.data.model.SubComment;

public interface OnCommentDetailFragmentEventListener {

  void onCommentCountChanged(int count);
  void onCommentDeleted();
  void onReplyToComment();
  void onReplyToSubComment(SubComment comment);
}
