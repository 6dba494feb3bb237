/*
 * Lets login fragments make the host activity switch screens, finish, or report its stored error.
 */
package com.evbevan.app.ui.pages.account.login;

public interface OnLoginActivityEventListener {

    void showLoginByPasswordFragment();

    void showLoginBySmsFragment();

    void onLoginComplete();

    void showLoginFailedFragment();

    Throwable onGetLoginException();
}
