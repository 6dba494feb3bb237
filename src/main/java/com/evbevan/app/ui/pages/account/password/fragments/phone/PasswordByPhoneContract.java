/*
 * Defines both sides of the phone form used to bind a phone or reset a password: the presenter
 * takes a mode and the submitted fields, and the view gets the SMS presenter plus one success and
 * one failure callback per mode.
 */
package com.evbevan.app.ui.pages.account.password.fragments.phone;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;

public interface PasswordByPhoneContract {

    interface Presenter extends BasePresenter {

        /**
         * Selects which request submit sends; the presenter maps the values.
         */
        void setMode(int mode);

        void submit(String phoneNumber, String password, String verificationCode);

        void exit();

        void dispose();
    }

    interface View extends BaseView<Presenter> {

        void setSmsPresenter(SmsPresenter presenter);

        void showOnBindPhoneSuccess(Boolean result);

        void showOnBindPhoneFailed(Throwable throwable);

        void showOnRetrievePasswordSuccess(Boolean result);

        void showOnRetrievePasswordFailed(Throwable throwable);
    }

}
