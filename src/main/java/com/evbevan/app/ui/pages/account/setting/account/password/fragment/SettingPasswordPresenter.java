/*
 * Bridges the password screen to DataManager. load hands the stored login user straight to the
 * view, and submit sends the password change as an RxJava Single. On success, the local session is
 * cleared and a login-state event is broadcast before the view shows its confirmation. Errors go
 * to the view unchanged.
 */
package com.evbevan.app.ui.pages.account.setting.account.password.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SettingPasswordPresenter implements SettingPasswordContract.Presenter {

    private final DataManager mDataManager;
    private final SettingPasswordFragment mView;

    public SettingPasswordPresenter(DataManager dataManager, SettingPasswordFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        mView.showOnLoadSuccess(mDataManager.getLoginUser());
    }

    @Override
    public void submit(String password, String verificationCode) {
        // Loading is shown on subscribe and hidden in doFinally for both outcomes. Results are
        // observed on the main thread, so the view callbacks run on the UI thread.
        mDataManager.updatePassword(password, verificationCode)
                    .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                    .doFinally(mView::hideApiRequestLoading)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Boolean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Do nothing
                        }

                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // After a password change the user is logged out locally. The outdated
                            // flag is then cleared, and other screens are notified through
                            // LOGIN_STATE_CHANGED before the dialog appears.
                            mDataManager.localLogout();
                            mDataManager.setLoginInfoOutdated(false);

                            EventHelper.send(Event.LOGIN_STATE_CHANGED);

                            mView.showOnUpdatePasswordSuccess(aBoolean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.showOnUpdatePasswordFailed(e);
                        }

                    });
    }

}
