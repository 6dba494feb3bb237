/*
 * Sends the phone form to DataManager as one of two requests, chosen by the stored mode, and
 * passes the single Boolean result or error to the fragment. Each request shows loading when it is
 * subscribed and hides it when it ends, delivers its result on the main thread, and registers its
 * subscription in mDisposables so dispose() can cancel it. exit() logs out and clears the stored
 * login info only if logout succeeds.
 */
package com.evbevan.app.ui.pages.account.password.fragments.phone;

import com.evbevan.app.data.DataManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PasswordByPhonePresenter implements PasswordByPhoneContract.Presenter {

    private final DataManager mDataManager;
    private final PasswordByPhoneFragment mView;
    /**
     * Holds the bind and retrieve subscriptions; once disposed, a CompositeDisposable disposes
     * anything added later right away, so a submit after dispose() is cancelled at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    // 1 = bind phone, 2 = retrieve password
    private int mMode = 2;

    public PasswordByPhonePresenter(DataManager dataManager, PasswordByPhoneFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    /**
     * doFinally hides the loading state on success, error or disposal alike, and observeOn sends
     * the view callbacks to the main thread.
     */
    private void bindPhone(String phoneNumber, String password, String verificationCode) {
        mDataManager
                .bindPhone(phoneNumber, password, verificationCode)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription is what lets dispose() cut off this
                        // request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mView.showOnBindPhoneSuccess(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnBindPhoneFailed(e);
                    }

                });
    }

    /**
     * Same pipeline as bindPhone, but it uses the retrieve request and reports to the retrieve
     * callbacks.
     */
    private void retrievePassword(String phoneNumber, String password, String verificationCode) {
        mDataManager
                .retrievePassword(phoneNumber, password, verificationCode)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        mView.showOnRetrievePasswordSuccess(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnRetrievePasswordFailed(e);
                    }

                });
    }

    @Override
    public void submit(String phoneNumber, String password, String verificationCode) {
        // Mode 1 binds and mode 2 retrieves; any other value matches no case, so after setMode(0)
        // a submit sends nothing.
        switch (mMode) {
            case 1:
                bindPhone(phoneNumber, password, verificationCode);
                break;
            case 2:
                retrievePassword(phoneNumber, password, verificationCode);
                break;
        }
    }

    @Override
    public void exit() {
        // The login info is cleared only in onSuccess, so a failed logout leaves it stored; this
        // subscription is not added to mDisposables.
        mDataManager.logout().observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                mDataManager.clearLoginInfo();
            }

            @Override
            public void onError(Throwable e) {

            }

        });
    }

    /**
     * Drops a pending bind or retrieve request, whose result would reach a destroyed screen. The
     * logout of exit() is left to finish.
     */
    @Override
    public void dispose() {
        mDisposables.dispose();
    }

    /**
     * Should be called before submit; until then the mode stays 2.
     */
    @Override
    public void setMode(int mode) {
        mMode = mode;
    }
}
