package com.evbevan.app.ui.pages.account.login.fragments.password;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.LoginInfo;

/**
 * Contract between the password login screen and its presenter. The presenter reports each attempt
 * through one of the two view handlers.
 */
public interface LoginPasswordContract {

    /**
     * Presenter interface for login by password UI.
     */
    interface Presenter extends BasePresenter {

        /**
         * Login feature by password.
         *
         * @param phone    Phone number
         * @param password Password
         */
        void login(final String phone, final String password);
    }

    /**
     * View interface for login by password UI.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Handler for login failed.
         *
         * @param throwable Error object
         */
        void showOnLoginFailed(final Throwable throwable);

        /**
         * Handler for login success.
         *
         * @param loginInfo Login info
         */
        void showOnLoginSuccess(final LoginInfo loginInfo);
    }
}
