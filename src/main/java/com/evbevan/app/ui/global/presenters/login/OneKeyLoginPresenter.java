/*
 * Drives a one-key phone number login through the gateway auth SDK and exchanges the resulting
 * token for a session through DataManager. initLogin or startLogin lazily creates and styles one
 * shared PhoneNumberAuthHelper, and startLogin also records the activity that later callbacks
 * report to. The SDK token callback parses each result and, on success, calls loginWithToken,
 * which saves or clears the login, broadcasts LOGIN_STATE_CHANGED, closes the auth page and
 * notifies the listener. Each failure path hides the loading indicator and quits the page before
 * handing control to the listener.
 */
package com.evbevan.app.ui.global.presenters.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class OneKeyLoginPresenter {

    private final DataManager mDataManager;
    private final OnOnKeyLoginPresenterEventListener mEventListener;

    /**
     * Created lazily by initOneKeyLogin; loginWithToken and the token callbacks dereference it, so
     * it must be set before either of them runs.
     */
    private PhoneNumberAuthHelper mNumberAuthHelper;
    /**
     * Set only by startLogin; the token callbacks pass it to the listener, so outcomes reach the
     * activity that started the most recent login.
     */
    private Activity mActivity;

    public OneKeyLoginPresenter(DataManager dataManager, OnOnKeyLoginPresenterEventListener listener) {
        mDataManager = dataManager;
        mEventListener = listener;
        mActivity = null;
    }

    /**
     * Preloads the auth page only when no user is logged in and the helper has not been created
     * yet, so repeated calls do nothing after the first.
     */
    public void initLogin(Context context) {
        if (mDataManager.getLoginUser() != null) {
            return;
        }
        if (mNumberAuthHelper == null) {
            initOneKeyLogin(context);
            // The helper is given 3600 * 1000 here, and both result callbacks are empty, so a
            // failed preload is ignored and startLogin still requests the token later.
            mNumberAuthHelper.accelerateLoginPage(3600 * 1000, new PreLoginResultListener() {
                @Override
                public void onTokenSuccess(String s) {
                }

                @Override
                public void onTokenFailed(String s, String s1) {
                }
            });
        }
    }

    /**
     * Requests a login token with a 5000 timeout; the result arrives asynchronously in the
     * TokenResultListener registered in initOneKeyLogin, not here.
     */
    public void startLogin(Activity activity) {
        mActivity = activity;
        if (mNumberAuthHelper == null) {
            initOneKeyLogin(activity);
        }
        mNumberAuthHelper.getLoginToken(activity, 5000);
    }

    /**
     * Exchanges the SDK token for login info; results are observed on the main thread because they
     * drive the auth page and the UI listener.
     */
    public void loginWithToken(String token) {
        mDataManager.oneKeyLogin(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do nothing.
                    }

                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // Persisting comes first, then the outdated flag is cleared and the
                        // broadcast sent, so receivers of LOGIN_STATE_CHANGED read the new user.
                        mDataManager.saveLoginInfo(loginInfo);
                        mDataManager.setLoginInfoOutdated(false);
                        EventHelper.send(Event.LOGIN_STATE_CHANGED);
                        mNumberAuthHelper.hideLoginLoading();
                        mNumberAuthHelper.quitLoginPage();
                        mEventListener.showOnOneKeyLoginSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed exchange clears any local login state instead of keeping it,
                        // and the broadcast still fires so screens refresh to the logged-out
                        // state.
                        mDataManager.localLogout();
                        mDataManager.setLoginInfoOutdated(false);
                        EventHelper.send(Event.LOGIN_STATE_CHANGED);
                        mNumberAuthHelper.hideLoginLoading();
                        mNumberAuthHelper.quitLoginPage();
                        mEventListener.showOnOneKeyLoginFailed(mActivity, e);
                    }
                });
    }

    /**
     * Builds the auth page appearance; offsets are measured from the top of the window and the
     * terms and privacy links come from ApplicationHelper page URLs. It must run after
     * mNumberAuthHelper is assigned.
     */
    private void configOneKeyLoginUI(Context context) {
        int color = ContextCompat.getColor(context, R.color.color_primary);
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setAuthPageActIn("slide_in_right", "slide_still") // set intro animation
                .setBottomNavColor(Color.WHITE) // bottom navigation bar color
                .setLightColor(true) // set status bar color as light
                .setNavColor(Color.TRANSPARENT) // navigation bar color
                .setNavText(null) // navigation title
                .setNavReturnImgDrawable(  // navigation back button image
                        ContextCompat.getDrawable(context, R.drawable.ic_navigation_back))
                .setWebViewStatusBarColor(color) // web auth page status bar color
                .setWebNavColor(color) // web auth page navigation bar color
                .setWebNavReturnImgDrawable( // web auth page navigation back button image
                        ContextCompat.getDrawable(context, R.drawable.ic_navigation_back_light))
                .setNumFieldOffsetY(120) // phone number offset from the top of window
                .setSloganOffsetY(168) // slogan text offset from the top of window
                .setSloganTextSizeDp(12)
                .setPrivacyOffsetY(250) // agreement statement offset from the top of window
                .setAppPrivacyOne(
                        context.getString(R.string.login_number_auth_app_terms_text),
                        ApplicationHelper.getPageUrl("terms")
                ) // terms
                .setAppPrivacyTwo(
                        context.getString(R.string.login_number_auth_app_privacy_text),
                        ApplicationHelper.getPageUrl("privacy")
                ) // privacy
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSizeDp(13)
                .setLogBtnOffsetY(300) // login button offset from the top of window
                .setSwitchAccTextSizeDp(14) // switch account button text size
                .setSwitchAccTextColor(color) // switch account button text color
                .setSwitchOffsetY(380) // switch account button offset from the top of window
                .setSwitchAccText(context.getString(R.string.login_number_auth_switch_text)) // switch account button text
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)
                .setCheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_circular_on_sm))
                .setUncheckedImgDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checkbox_circular_off_sm))
                .create();
        mNumberAuthHelper.setAuthUIConfig(config);
    }

    private void initOneKeyLogin(Context context) {
        // Registers the single listener that receives every token result for this helper instance.
        mNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // Only code 600000 proceeds to the server exchange; any other code arriving
                    // here is ignored and leaves the page open.
                    if ("600000".equals(tokenRet.getCode())) { // isSuccess
                        loginWithToken(tokenRet.getToken());
                    }
                } catch (Exception e) {
                    // A result that cannot be parsed closes the page and reports the exception as
                    // a login failure.
                    mNumberAuthHelper.hideLoginLoading();
                    mNumberAuthHelper.quitLoginPage();
                    mEventListener.showOnOneKeyLoginFailed(mActivity, e);
                }
            }

            @Override
            public void onTokenFailed(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Any failure code other than 700000 closes the page and asks the listener to
                    // switch login method; for 700000 the page stays as it is and nothing is
                    // reported.
                    if (!"700000".equals(tokenRet.getCode())) {
                        mNumberAuthHelper.hideLoginLoading();
                        mNumberAuthHelper.quitLoginPage();
                        mEventListener.showOnOneKeyLoginSwitch(mActivity);
                    }
                } catch (Exception e) {
                    mNumberAuthHelper.hideLoginLoading();
                    mNumberAuthHelper.quitLoginPage();
                    mEventListener.showOnOneKeyLoginFailed(mActivity, e);
                }
            }
        });
        // UI config and SDK info are applied only after getInstance returns, because both go
        // through the newly assigned helper.
        configOneKeyLoginUI(context);
        mNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }
}
