/*
 * Fetches one user's detail from the data manager and reports the outcome to its listener on the
 * main thread. setUserId must be called before load; otherwise the request is made with a null id.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class UserDetailActivityPresenter {

    private final DataManager mDataManager;

    private final OnUserDetailActivityPresenterEventListener mPresenterEventListener;

    private Long mUserId;

    public UserDetailActivityPresenter(DataManager dataManager,
        OnUserDetailActivityPresenterEventListener presenterEventListener) {
        mDataManager = dataManager;
        mPresenterEventListener = presenterEventListener;
    }

    public void load() {
        // Results are observed on the Android main thread, so the listener may update views
        // directly.
        mDataManager.getUserDetail(mUserId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<User>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onSuccess(User user) {
                    mPresenterEventListener.showOnLoadUserDetailSuccess(user);
                }

                @Override
                public void onError(Throwable e) {
                    mPresenterEventListener.showOnLoadUserDetailFailed(e);
                }
            });
    }

    /**
     * This is the only place the id is set; each later load uses the latest value.
     */
    public void setUserId(Long userId) {
        mUserId = userId;
    }

}
