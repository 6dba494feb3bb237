/*
 * Logs out on the server, then clears the local session only if the request succeeds. The listener
 * shows a loading indicator while the request runs and hides it once it ends in any way. Success
 * clears local login data, resets the outdated flag, broadcasts LOGIN_STATE_CHANGED and notifies
 * the listener, while failure leaves local state untouched and only reports the error.
 */
package com.evbevan.app.ui.global.presenters.logout;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for logout
 */

public class LogoutPresenter {

    private final DataManager mDataManager;
    private final OnLogoutPresenterEventListener mEventListener;

    public LogoutPresenter(DataManager dataManager, OnLogoutPresenterEventListener listener) {
        mDataManager = dataManager;
        mEventListener = listener;
    }

    /**
     * Log out, the user's credential will be cleared
     */
    public void logout() {
        mDataManager.logout()
                .doOnSubscribe(disposable -> mEventListener.showApiRequestLoading())
                .doFinally(mEventListener::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Do nothing
                    }

                    @Override
                    public void onSuccess(Boolean value) {
                        // Local data is cleared before the broadcast so that receivers see the
                        // logged-out state.
                        mDataManager.localLogout();
                        mDataManager.setLoginInfoOutdated(false);
                        EventHelper.send(Event.LOGIN_STATE_CHANGED);
                        mEventListener.showOnLogoutSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mEventListener.showOnLogoutFailed(e);
                    }
                });
    }
}
