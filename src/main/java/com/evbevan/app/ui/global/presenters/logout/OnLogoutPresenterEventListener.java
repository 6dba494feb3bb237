package com.evbevan.app.ui.global.presenters.logout;

import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

/**
 * Event listener for logout presenter
 */
public interface OnLogoutPresenterEventListener
        extends OnApiRequestEventListener {

    /**
     * Called when logout request success
     */
    default void showOnLogoutSuccess() {
    }

    /**
     * Called when logout request failed
     *
     * @param e Throwable
     */
    default void showOnLogoutFailed(Throwable e) {
        // By default a logout failure is handled like any other failed API request.
        showOnApiRequestFailed(e);
    }
}
