/*
 * Pairs the phone-change view and presenter. The presenter loads the logged-in user and submits a
 * current-to-target number change, and it reports back through the three view callbacks.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone.fragments.change;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

public interface SettingPhoneChangeContract {

    interface View extends BaseView<Presenter> {
        void showOnLoadSuccess(User user);

        void showOnChangePhoneNumberSuccess(Boolean result, String currentPhone, String targetPhone);

        void showOnChangePhoneNumberFailed(Throwable e);
    }

    interface Presenter extends BasePresenter {
        void load();

        void submit(String currentPhone, String targetPhone);
    }
}
