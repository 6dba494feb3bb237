/*
 * Receives the chosen report reason tag and the description text whenever either changes.
 */
package com.evbevan.app.ui.pages.report.dialogs.report.fragments;

public interface OnReportFragmentEventListener {
    void onDescriptionChanged(String description);
    void onReasonSelected(String reason);
}
