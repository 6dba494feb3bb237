/*
 * Callbacks for user actions on an article detail screen: voting up with the checked view, and
 * opening the menu, share, comment and report dialogs.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import android.widget.CheckedTextView;

public interface OnArticleDetailFragmentEventListener {

    void onVoteUp(CheckedTextView voteUpView);

    void onOpenMenuDialog();

    void onOpenShareDialog();

    void onOpenCommentDialog(boolean isArticleComment);

    void onOpenReportDialog();
}
