package com.evbevan.app.ui.pages.ask.detail.fragments;

/**
 * Ask detail fragment event listener interface
 */

public interface OnAskDetailFragmentEventListener {
    /**
     * Actions the ask detail fragment performs on request.
     */
    void onOpenReportDialog();

    void onOpenMenuDialog();

    void onOpenUserAnswerDialog();

    void onAnswerDetailChanged();
}
