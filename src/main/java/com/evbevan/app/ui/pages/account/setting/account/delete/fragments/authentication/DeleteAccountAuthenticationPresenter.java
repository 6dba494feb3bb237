/*
 * Handles the authentication step. load() reads the logged-in user directly from DataManager
 * without a network request. submit() sends the verification code to authAccount and passes the
 * outcome to the view on the main thread. The view must also implement OnApiRequestEventListener,
 * because the loading-indicator calls cast it to that type.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DeleteAccountAuthenticationPresenter implements DeleteAccountAuthenticationContract.Presenter {

    private final DataManager mDataManager;
    private final DeleteAccountAuthenticationContract.View mView;

    public DeleteAccountAuthenticationPresenter(
            DataManager         dataManager,
            DeleteAccountAuthenticationContract.View    view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        // This is synchronous: the view gets whatever getLoginUser returns, including null.
        mView.showOnLoadSuccess(mDataManager.getLoginUser());
    }

    @Override
    public void submit(String verificationCode) {
        mDataManager.authAccount(verificationCode)
                .doOnSubscribe(disposable -> ((OnApiRequestEventListener) mView).showApiRequestLoading())
                .doFinally(((OnApiRequestEventListener) mView)::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // The Boolean result is not checked: any successful emission, true or
                        // false, moves the view on, and only an error reports failure.
                        mView.showOnAuthenticationSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnAuthenticationFailed(e);
                    }
                });
    }
}
