/*
 * Runs SMS-code login through the data manager and reports the result to the fragment. The loading
 * state is shown when the request is subscribed and hidden when it ends either way, and the
 * observer runs on the Android main thread. On success it saves the login info, clears its
 * outdated flag and sends a login-state change before notifying the view. On error it clears the
 * stored login info and forwards the error.
 */
package com.evbevan.app.ui.pages.account.login.fragments.sms;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LoginSmsPresenter implements LoginSmsContract.Presenter {

    // data
    private final DataManager mDataManager;

    // view
    private final LoginSmsFragment mView;

    /**
     * Constructor for the obtaining necessary parameters.
     *
     * @param dataManager the data manager instance
     * @param view        the view instance
     */
    public LoginSmsPresenter(final DataManager dataManager, final LoginSmsFragment view) {

        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void login(final String phoneNumber, final String verificationCode) {

        // Nothing runs until subscribe at the end. Because the call comes from the fragment's
        // submit handler, the loading state appears within that call.
        mDataManager
                .loginBySms(phoneNumber, verificationCode)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // no-op
                    }

                    // Saving and marking current come before the LOGIN_STATE_CHANGED broadcast, so
                    // receivers that read the login info see the new one.
                    @Override
                    public void onSuccess(final LoginInfo loginInfo) {

                        // save login info
                        mDataManager.saveLoginInfo(loginInfo);
                        // unset outdated status of login info
                        mDataManager.setLoginInfoOutdated(false);
                        // finally dispatch event
                        EventHelper.send(Event.LOGIN_STATE_CHANGED);

                        // return success and login info
                        mView.showOnLoginSuccess(loginInfo);
                    }

                    // Every error clears the login info first and then goes to the view's shared
                    // error display.
                    @Override
                    public void onError(final Throwable throwable) {

                        // clear anyway
                        mDataManager.clearLoginInfo();
                        // return error
                        mView.showOnLoginFailed(throwable);
                    }
                });
    }
}
