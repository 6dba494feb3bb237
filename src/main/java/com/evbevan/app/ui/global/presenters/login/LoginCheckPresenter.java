package com.evbevan.app.ui.global.presenters.login;

import android.app.Activity;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;

/**
 * Presenter for checking login status
 */

public class LoginCheckPresenter {

    private final DataManager mDataManager;

    public LoginCheckPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * Set login info should refetch
     *
     * @param shouldRefresh True if it should refetch, otherwise false
     */
    public void setLoginInfoOutdated(boolean shouldRefresh) {
        mDataManager.setLoginInfoOutdated(shouldRefresh);
    }

    /**
     * Check login status and do next actions
     *
     * @param activity Current activity
     * @param listener Listener
     */
    public void checkLogin(Activity activity, OnLoginCheckEventListener listener) {
        // Required params
        if (listener == null) {
            // Without a listener there is nowhere to report the result, so the check is skipped
            // silently.
            return;
        }
        if (mDataManager.getLoginUser() != null) {
            listener.onLoggedIn();
        } else {
            // The activity is passed through as given, even if null.
            listener.onLoginCheckFailed(activity);
        }
    }

    /**
     * Only a logged-in user with a VIP status above 0 counts. The fallback of -1 and a missing
     * user both give false.
     */
    public boolean isVip() {
        User user = mDataManager.getLoginUser();
        return user != null && UiHelper.getLongValue(user.getVipStatus(), -1L) > 0;
    }
}
