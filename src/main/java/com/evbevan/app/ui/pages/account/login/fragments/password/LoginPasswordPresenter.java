/*
 * Runs password login through the data manager and reports the result to the fragment. Subscribing
 * shows the loading state, the loading state is hidden when the request ends either way, and
 * results arrive on the Android main thread. On success it stores the login info, marks it current
 * and broadcasts a login-state change before telling the view. On failure it clears the stored
 * login info and passes the error to the view.
 */
package com.evbevan.app.ui.pages.account.login.fragments.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LoginPasswordPresenter implements LoginPasswordContract.Presenter {

    // data
    private final DataManager mDataManager;

    // view
    private final LoginPasswordFragment mView;

    /**
     * Constructor for the obtaining necessary parameters.
     *
     * @param dataManager the data manager instance
     * @param view        the view instance
     */
    public LoginPasswordPresenter(final DataManager dataManager, final LoginPasswordFragment view) {

        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void login(final String phone, final String password) {

        // The request starts only at subscribe below. Since login is called from the fragment's
        // click handler, showApiRequestLoading runs within this call, before any result comes
        // back.
        mDataManager
                .loginByPassword(phone, password)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // no-op
                    }

                    // Order matters here: the info is saved and marked current before
                    // LOGIN_STATE_CHANGED is sent, so any receiver that reads it sees the new
                    // login.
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

                    // Runs for every kind of error, including the coded response errors that
                    // LoginFailedFragment handles specially, and clears login info in each case.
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
