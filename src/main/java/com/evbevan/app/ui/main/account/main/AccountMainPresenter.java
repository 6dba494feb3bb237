/*
 * Loads the account shown by AccountMainFragment, choosing between the cached login user and a
 * fresh request. A network fetch happens only when a user is stored locally and DataManager
 * reports that user's info as outdated. Otherwise the cached user, possibly null, goes straight to
 * showUserInfo. Both outcomes of the request clear the outdated flag, so a failed fetch is not
 * retried on the next load. The view passed to the constructor must be an AccountMainFragment,
 * because results are delivered through casts to that class.
 */
package com.evbevan.app.ui.main.account.main;

import androidx.annotation.NonNull;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 账户页面
 */
public class AccountMainPresenter
    extends LoadPresenter
    implements AccountMainContract.Presenter {

    /**
     * 构造
     * @param dataManager 数据管理器
     * @param view 账户页面
     */
    public AccountMainPresenter(@NonNull DataManager dataManager, @NonNull LoadFragment view) {
        super(dataManager, view);
    }

    /**
     * 加载数据
     */
    @Override
    public void load() {
        // A null login user means signed out, so no request is made and the header shows its login
        // prompt.
        User loginUser = mDataManager.getLoginUser();
        // 本地用户凭据存在且信息已过期
        if (loginUser != null && mDataManager.isLoginInfoOutdated()) {
            // 从数据服务获取用户信息
            mDataManager.getAccount()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<User>() {
                            // Results are observed on the main thread so the callbacks below can
                            // update views through showUserInfo.
                            @Override
                            public void onSubscribe(@NonNull Disposable disposable) {}

                            @Override
                            public void onSuccess(@NonNull User user) {
                                // 保存用户信息
                                mDataManager.updateLoginInfo(user);
                                // 标记为最新数据
                                mDataManager.setLoginInfoOutdated(false);
                                // 绑定到视图
                                ((AccountMainFragment)mView).showUserInfo(user);
                            }

                            // On failure the header is shown signed out and the local session is
                            // ended before the error is reported, so the screen no longer shows
                            // the cached user.
                            @Override
                            public void onError(@NonNull Throwable th) {
                                // 绑定到视图
                                ((AccountMainFragment)mView).showUserInfo(null);
                                // 终止登录状态
                                mDataManager.localLogout();
                                // 标记为已处理
                                mDataManager.setLoginInfoOutdated(false);

                                mView.showOnApiRequestFailed(th);
                            }
                        });
        } else {
            // 绑定到视图
            ((AccountMainFragment) mView).showUserInfo(loginUser);
        }
    }
}
