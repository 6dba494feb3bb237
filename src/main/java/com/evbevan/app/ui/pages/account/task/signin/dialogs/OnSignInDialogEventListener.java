/*
 * Callback a parent fragment implements to hear that sign-in was submitted.
 */
package com.evbevan.app.ui.pages.account.task.signin.dialogs;

public interface OnSignInDialogEventListener {
    void onSignIn();
}
