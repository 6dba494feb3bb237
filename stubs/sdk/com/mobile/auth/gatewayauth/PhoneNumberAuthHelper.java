// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, served by no registry here):
// the login helper. There is no carrier gateway here, so one-key login is unavailable: every
// token request fails (on the main looper) with a code that sends the app to its regular login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {

    /**
     * The failure the stand-in reports: the device cannot use one-key login.
     */
    private static final String RESULT_UNAVAILABLE = "{\"code\":\"600024\",\"msg\":\"One-key login is unavailable\"}";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TokenResultListener mTokenResultListener;

    private PhoneNumberAuthHelper(TokenResultListener tokenResultListener) {
        mTokenResultListener = tokenResultListener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener tokenResultListener) {
        return new PhoneNumberAuthHelper(tokenResultListener);
    }

    public void setAuthSDKInfo(String authSdkInfo) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /**
     * The prefetch fails: there is no login page to prepare.
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        mHandler.post(() -> listener.onTokenFailed("", RESULT_UNAVAILABLE));
    }

    /**
     * Reports the token request failed, so no login page is shown.
     */
    public void getLoginToken(Context context, int timeout) {
        mHandler.post(() -> mTokenResultListener.onTokenFailed(RESULT_UNAVAILABLE));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
