/*
 * Default UI reactions to API requests for any screen that implements this listener: a loading
 * dialog around a request, and a dispatcher that turns a failure into a message or dialog. Each
 * handler looks up the host activity itself and returns quietly when there is none, so one handler
 * can be overridden without touching the others. showOnApiRequestFailed is the single entry point;
 * it picks a handler by exception type and, for HTTP errors, by status code.
 */
package com.evbevan.app.ui.global.presenters.base;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.api.ApiResponseErrorException;
import com.evbevan.app.common.api.HttpResponseErrorException;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.net.ConnectException;

public interface OnApiRequestEventListener extends OnBaseEventListener {

    default void showApiRequestLoading() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showLoadingDialog(activity);
    }

    /**
     * Unlike the other defaults, this does not look up the activity, so the close call is made
     * even when that lookup returns null.
     */
    default void hideApiRequestLoading() {
        UiHelper.closeLoadingDialog();
    }

    default void showOnApiRequestFailed(Throwable throwable) {
        Activity activity = onGetEventActivity();
        // For a Fragment, onGetEventActivity calls requireActivity, which throws rather than
        // returning null when the fragment is detached. This check only returns early for
        // implementers that are neither a Fragment nor an Activity.
        if (activity == null)
            return;
        // The type checks run top to bottom, and only ConnectException or its subclasses count as
        // a network failure. Other IO errors, such as a read timeout, fall through to the
        // unhandled branch and show their own message.
        if (throwable instanceof ConnectException) {
            // Request failed due to network issues
            onApiRequestErrorConnection();
        } else if (throwable instanceof HttpResponseErrorException) {
            HttpResponseErrorException exception = (HttpResponseErrorException) throwable;
            // Example: an HttpResponseErrorException with code 419 opens the banned dialog, while
            // a 403 has no case and goes to the default branch, which shows the exception's own
            // message.
            switch (exception.getCode()) {
                case 401: // Unauthorized
                    onApiRequestErrorHttpUnauthorized();
                    break;
                case 404: // Not Found
                    onApiRequestErrorHttpNotFound();
                    break;
                case 405: // Method Not Allowed
                    onApiRequestErrorHttpMethodNotAllowed();
                    break;
                case 418: // Account muted
                    onApiRequestErrorMuted(exception);
                    break;
                case 419: // Account banned
                    onApiRequestErrorBanned(exception);
                    break;
                case 420: // Need confirmation
                    onApiRequestErrorNeedConfirmation(exception);
                    break;
                case 429: // Too Many Requests
                    onApiRequestErrorHttpTooManyRequests();
                    break;
                case 500: // Internal Server Error
                    onApiRequestErrorHttpInternalServerError();
                    break;
                default:
                    onApiRequestErrorHttpUnhandled(exception);
                    break;
            }
        } else if (throwable instanceof ApiResponseErrorException) {
            onApiRequestErrorServerResponse(throwable.getMessage());
        } else {
            onApiRequestErrorUnHandled(throwable);
        }
    }

    default void onApiRequestErrorHttpInternalServerError() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_http_500));
    }

    default void onApiRequestErrorHttpNotFound() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_http_400));
    }

    default void onApiRequestErrorHttpUnauthorized() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_http_401));
    }

    default void onApiRequestErrorHttpMethodNotAllowed() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_http_405));
    }

    default void onApiRequestErrorMuted(HttpResponseErrorException exception) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        // The dialog cannot be dismissed by back or an outside tap. The user must pick Appeal,
        // which opens the appeal page, or Confirm, whose null listener just lets the dialog close.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.alert_dialog_title_account_muted)
                .setMessage(exception.getMessage())
                .setCancelable(false)
                .setNegativeButton(R.string.appeal, (dialog, which) -> {
                    ActivityHelper.startPageDetailActivity(activity, "account-muted-appeal");
                })
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    default void onApiRequestErrorBanned(HttpResponseErrorException exception) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        // Same dialog shape as the muted case, but Appeal opens the banned-account appeal page.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.alert_dialog_title_account_banned)
                .setMessage(exception.getMessage())
                .setCancelable(false)
                .setNegativeButton(R.string.appeal, (dialog, which) -> {
                    ActivityHelper.startPageDetailActivity(activity, "account-banned-appeal");
                })
                .setPositiveButton(R.string.confirm, null)
                .show();
    }

    default void onApiRequestErrorNeedConfirmation(HttpResponseErrorException exception) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        // The text comes from the exception, so the server decides what the user is asked.
        UiHelper.showMessageConfirm(activity, exception.getMessage(), null);
    }

    default void onApiRequestErrorHttpTooManyRequests() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_http_429));
    }

    default void onApiRequestErrorHttpUnhandled(HttpResponseErrorException exception) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, exception.getMessage());
    }

    default void onApiRequestErrorConnection() {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, activity.getString(R.string.error_message_connection));
    }

    default void onApiRequestErrorServerResponse(String message) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        UiHelper.showMessage(activity, message);
    }

    default void onApiRequestErrorUnHandled(Throwable throwable) {
        Activity activity = onGetEventActivity();
        if (activity == null)
            return;
        // A null throwable shows nothing. This is the final fallback of showOnApiRequestFailed,
        // reached by any exception type not matched there.
        if (throwable != null) {
            UiHelper.showMessage(activity, throwable.getMessage());
        }
    }

}
