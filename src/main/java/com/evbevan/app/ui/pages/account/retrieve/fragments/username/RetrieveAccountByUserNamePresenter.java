/*
 * Runs the login request through the DataManager and maps its single result onto the fragment. On
 * success it saves the returned login info before telling the view, and on error it clears any
 * stored login info before showing the failure. Each subscription goes into one
 * CompositeDisposable, and dispose cancels them all.
 */
package com.evbevan.app.ui.pages.account.retrieve.fragments.username;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.LoginInfo;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RetrieveAccountByUserNamePresenter implements RetrieveAccountByUserNameContract.Presenter {

    private final DataManager mDataManager;
    private final RetrieveAccountByUserNameFragment mView;
    /**
     * Holds every login subscription. After dispose, RxJava disposes any newly added subscription
     * at once, so later login calls are cancelled as they start.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public RetrieveAccountByUserNamePresenter(DataManager dataManager, RetrieveAccountByUserNameFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void login(String usernameOrEmailOrPhone, String password) {

        // The loading indicator is shown on subscribe and hidden in doFinally, so it is cleared on
        // success, on error and on disposal alike. observeOn moves the results to the main thread
        // before they touch the view.
        mDataManager.legacyLogin(usernameOrEmailOrPhone, password)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }
                    @Override
                    public void onSuccess(LoginInfo loginInfo) {
                        // Login info is saved before navigation, so the next screen can already
                        // read it.
                        mDataManager.saveLoginInfo(loginInfo);
                        mView.showOnLoginSuccess();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Clearing on failure keeps a failed attempt from leaving an earlier login
                        // in place.
                        mDataManager.clearLoginInfo();
                        mView.showOnLoginFailed(e);
                    }
                });

    }

    /**
     * Drops a pending login, whose result would reach a destroyed form.
     */
    @Override
    public void dispose() {
        mDisposables.dispose();
    }
}
