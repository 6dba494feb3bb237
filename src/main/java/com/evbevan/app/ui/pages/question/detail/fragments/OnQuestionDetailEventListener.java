package com.evbevan.app.ui.pages.question.detail.fragments;

/**
 * Event handler that the hosting component needs to implement for events from the question detail page
 */

public interface OnQuestionDetailEventListener {

    /**
     * The content fragment looks this up on its parent fragment, and skips clicks when the parent
     * doesn't implement it.
     */
    void onOpenMenuDialog();

    void onOpenSolutionDialog();

    void onOpenCollectionDialog();

    void onOpenShareMenuDialog();

    void onOpenReportDialog();

    void onOpenQuizRecordDialog();

    void onScrollToCommentSection();

    void onOpenCommentDialog(boolean hasFocus);

    void onRateQuestion(int rating);
}
