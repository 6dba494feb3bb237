/*
 * Callback through which the report dialog hands the chosen reason and the description to its
 * host.
 */
package com.evbevan.app.ui.pages.report.dialogs.report;

public interface OnReportDialogEventListener {

    void OnReportSubmit(String reason, String description);
}
