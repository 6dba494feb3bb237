/*
 * Decides what the main screen shows about the logged-in user. load() reads the stored user from
 * DataManager. If there is one and its login info is flagged outdated, it fetches the account and
 * observes the result on the Android main thread. On success it stores the fresh user, and on
 * error it clears the stored login; either way it resets the flag before telling MainActivity.
 * Otherwise the stored user, possibly null, goes straight to updateUserStates. The other methods
 * pass onboarding and terms flags through to DataManager.
 */
package com.evbevan.app.ui.main;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class MainPresenter implements MainContract.Presenter {

    private final DataManager mDataManager;
    private final MainActivity mView;

    MainPresenter(DataManager dataManager, MainActivity view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        User user = mDataManager.getLoginUser();
        if (user != null) {
            // Check if login info is outdated
            if (mDataManager.isLoginInfoOutdated()) {
                mDataManager
                        .getAccount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<User>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(User user) {
                                mDataManager.updateLoginInfo(user);
                                // Clearing the flag on both success and error means the next
                                // load() uses the stored state without fetching again, however
                                // this one ended.
                                mDataManager.setLoginInfoOutdated(false);
                                mView.showOnLoadSuccess(user);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mDataManager.clearLoginInfo();
                                mDataManager.setLoginInfoOutdated(false);
                                // Show message about the exception
                                mView.showOnLoadFailed(e);
                            }
                        });
                // Returning skips updateUserStates, so on this path the view hears only through
                // onSuccess or onError.
                return;
            }
        }
        mView.updateUserStates(user);
    }

    @Override
    public boolean getOnBoardingCompleted() {
        return mDataManager.getOnBoardingCompleted();
    }

    @Override
    public boolean getTermsAgreed() {
        return mDataManager.getTermsAgreed();
    }

    @Override
    public void setTermsAgreed() {
        mDataManager.setTermsAgreed();
    }

}
