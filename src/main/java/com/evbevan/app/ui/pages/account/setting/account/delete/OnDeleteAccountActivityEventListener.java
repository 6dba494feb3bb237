/*
 * Declares four callbacks: authentication step, confirmation step, deletion success and
 * cancellation.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete;

public interface OnDeleteAccountActivityEventListener {

    void onStepAuthentication();

    void onStepConfirmation();

    void onDeleteAccountSuccess();

    void onDeleteAccountCancelled();

}
