/*
 * Supplies default reactions to one-key login outcomes: a switch request or a failure opens the
 * regular login screen, a failure first shows the error message, and success does nothing.
 */
package com.evbevan.app.ui.global.presenters.login;

import android.app.Activity;

import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

public interface OnOnKeyLoginPresenterEventListener {

    default void showOnOneKeyLoginSwitch(Activity activity) {
        ActivityHelper.startLoginActivity(activity);
    }

    default void showOnOneKeyLoginFailed(Activity activity, Throwable e) {
        UiHelper.showMessage(activity, e.getMessage());
        ActivityHelper.startLoginActivity(activity);
    }

    default void showOnOneKeyLoginSuccess() {
    }
}
