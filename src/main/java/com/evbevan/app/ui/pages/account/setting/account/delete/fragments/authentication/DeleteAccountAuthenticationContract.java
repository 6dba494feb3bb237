/*
 * Pairs the authentication step's presenter and view: the presenter reads the logged-in user and
 * submits an SMS verification code, and the view reports whether that check succeeded or failed.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.authentication;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

public interface DeleteAccountAuthenticationContract {

    interface Presenter extends BasePresenter {

        void load();

        void submit(String verificationCode);
    }

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(User loginUser);

        void showOnAuthenticationSuccess();

        void showOnAuthenticationFailed(Throwable e);
    }
}
