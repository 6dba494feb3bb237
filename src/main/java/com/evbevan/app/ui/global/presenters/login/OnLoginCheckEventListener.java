package com.evbevan.app.ui.global.presenters.login;

import android.app.Activity;

import com.evbevan.app.ui.global.helpers.LoginHelper;

/**
 * Event listener for the login check presenter
 */

public interface OnLoginCheckEventListener {
    /**
     * Called when the user is logged in
     */
    void onLoggedIn();

    /**
     * Called when checking the login status failed
     *
     * @param activity Current activity
     */
    default void onLoginCheckFailed(Activity activity) {
        // By default a failed check starts the login flow from the given activity.
        LoginHelper.login(activity);
    }
}
