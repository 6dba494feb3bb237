/*
 * Pairs the password-change screen with its presenter. The view asks the presenter to load the
 * signed-in user and to submit a new password with an SMS code, and the presenter reports back
 * through the view's show callbacks.
 */
package com.evbevan.app.ui.pages.account.setting.account.password.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;

public interface SettingPasswordContract {

    interface Presenter extends BasePresenter {

        void load();

        void submit(String password, String verificationCode);

    }

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(User user);

        void showOnUpdatePasswordSuccess(boolean success);

        void showOnUpdatePasswordFailed(Throwable error);

        void setSmsPresenter(SmsPresenter presenter);

    }

}
