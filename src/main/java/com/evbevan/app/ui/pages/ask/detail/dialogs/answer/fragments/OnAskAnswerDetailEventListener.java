/*
 * Callbacks from the answer detail's content views, implemented by AskAnswerDetailFragment to open
 * dialogs and toggle votes.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import android.widget.CheckedTextView;

interface OnAskAnswerDetailEventListener
{
    void onOpenCommentDialog(boolean showReply);
    void onVoteUp(CheckedTextView voteUpButton);
    void onOpenShareDialog();
    void onOpenMenuDialog();
    void onOpenReportDialog();
}
