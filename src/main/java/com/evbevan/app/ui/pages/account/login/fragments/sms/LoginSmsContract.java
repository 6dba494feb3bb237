package com.evbevan.app.ui.pages.account.login.fragments.sms;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;

/**
 * Contract for SMS login. Besides the login presenter, the view also receives a separate
 * SmsPresenter, which sends the verification code.
 */
public interface LoginSmsContract {

    /**
     * Presenter interface for login by SMS UI.
     */
    interface Presenter extends BasePresenter {

        /**
         * Login feature by phone number and verification code.
         *
         * @param phoneNumber      Phone number
         * @param verificationCode Verification code
         */
        void login(final String phoneNumber, final String verificationCode);
    }

    /**
     * View interface for login by SMS UI.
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

        /**
         * Set Presenter for smsCode.
         *
         * @param presenter SmsPresenter
         */
        void setSmsPresenter(final SmsPresenter presenter);
    }
}
