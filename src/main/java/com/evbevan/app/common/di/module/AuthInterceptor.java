/*
 * Reads the stored login for every request. When a login is present, it replaces any existing
 * Authorization header with a Bearer token before passing the request on; without a login, the
 * original request goes through unchanged.
 */
package com.evbevan.app.common.di.module;

import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.data.prefs.PreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a Bearer token header to requests when the user is logged in.
 */
class AuthInterceptor implements Interceptor {

    private final PreferencesHelper mPreferenceHelper;

    public AuthInterceptor(PreferencesHelper preferenceHelper) {
        mPreferenceHelper = preferenceHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // The login is read per request, so a changed stored login takes effect on the next call
        // without rebuilding the client.
        LoginInfo loginInfo = mPreferenceHelper.getLoginInfo();
        Request request = original;
        if (loginInfo != null) {
            request = original.newBuilder()
                    .header("Authorization", "Bearer " + loginInfo.getToken())
                    .build();
        }
        return chain.proceed(request);
    }
}
