/*
 * Declares what the phone-change validation screen and its presenter offer each other. The
 * presenter takes the current number, the target number and the SMS code. The view receives SMS
 * and logout presenters and is shown the result of the update.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;

public interface SettingPhoneValidateContract {

    interface Presenter extends BasePresenter {

        void submit(String currentPhone, String targetPhone, String verificationCode);
    }

    interface View extends BaseView<Presenter> {

        void setSmsPresenter(SmsPresenter presenter);

        void setLogoutPresenter(LogoutPresenter presenter);

        void showOnUpdatePhoneNumberSuccess(Boolean data);

        void showOnUpdatePhoneNumberFailed(Throwable e);
    }
}
