/*
 * Pairs the notification settings screen with its presenter: the presenter loads settings and
 * sends single key/value updates, and the view is told whether each update succeeded or failed.
 */
package com.evbevan.app.ui.pages.account.setting.notification.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface SettingNotificationContract {

    interface View extends BaseView<Presenter> {

        void showOnUpdateSettingSuccess();

        void showOnUpdateSettingFailed(Throwable error);

    }

    interface Presenter extends BasePresenter {

        void load();
        void updateSetting(String key, Long value);

    }

}
