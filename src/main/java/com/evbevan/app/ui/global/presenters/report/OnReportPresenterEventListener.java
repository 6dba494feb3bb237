package com.evbevan.app.ui.global.presenters.report;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.ReportDialog;

/**
 * Event listener for report presenter
 */
public interface OnReportPresenterEventListener
        extends OnApiRequestEventListener {

    /**
     * Called when report success
     */
    default void showOnReportSuccess() {
        // Without an activity no message can be shown, so success is silent.
        Activity activity = onGetEventActivity();
        if (activity == null) {
            return;
        }
        UiHelper.showMessage(activity, activity.getString(R.string.report_message_success));
    }

    /**
     * Called when report API request failed
     *
     * @param e Throwable
     */
    default void showOnReportFailed(Throwable e) {
        // By default a report failure is handled like any other failed API request.
        showOnApiRequestFailed(e);
    }

    /**
     * Called when the report complete, includes success and failed
     */
    default void showOnReportComplete() {
    }

    /**
     * Called when the report dialog should open
     *
     * @param title          Title
     * @param fragmentManager FragmentManager
     */
    default void showOnOpenReportDialog(String title, FragmentManager fragmentManager) {
        // A fixed tag is used, so the dialog is identified by that tag in the fragment manager.
        ReportDialog.newInstance(title)
                .show(fragmentManager, "COMMENT_DETAIL_DIALOG");
    }
}
