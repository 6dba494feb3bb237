package com.evbevan.app.ui.global.helpers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.ui.global.presenters.login.OnLoginCheckEventListener;

/**
 * Static entry points that forward to presenters held by EvbevanApplication. This class keeps no
 * state of its own.
 */
public class LoginHelper {

    /**
     * Init (login by) one key.
     *
     * @param context Context object.
     */
    public static void initLogin(Context context) {
        // Only prepares login and accepts any Context. login() below starts it and needs an
        // Activity.
        EvbevanApplication.getInstance().getOneKeyLoginPresenter().initLogin(context);
    }

    /**
     * Login by one key.
     *
     * @param activity Activity object to initiate login.
     */
    public static void login(Activity activity) {
        EvbevanApplication.getInstance().getOneKeyLoginPresenter().startLogin(activity);
    }

    /**
     * Check login status.
     *
     * @param activity      Activity object.
     * @param eventListener Listener of the check result.
     */
    public static void checkLogin(Activity activity, @Nullable OnLoginCheckEventListener eventListener) {
        // eventListener may be null and is passed to the presenter unchanged.
        EvbevanApplication.getInstance().getLoginCheckPresenter().checkLogin(activity, eventListener);
    }

    /**
     * Set the flag of login info out dated or not, to re-login later.
     *
     * @param outdated Whether login info is outdated.
     */
    public static void setLoginInfoOutdated(boolean outdated) {
        EvbevanApplication.getInstance().getLoginCheckPresenter().setLoginInfoOutdated(outdated);
    }

    /**
     * Check whether current login user is vip or not.
     *
     * @return Whether current login user is vip or not.
     */
    public static boolean isNotVip() {
        // Negated so callers can gate VIP-only features with a single check.
        return !EvbevanApplication.getInstance().getLoginCheckPresenter().isVip();
    }
}
