/*
 * Declares the two sides of the basic settings screen. The presenter loads the login state and
 * dark-mode preference and clears the cache, and the view shows the results; the view also
 * receives a separate logout presenter.
 */
package com.evbevan.app.ui.pages.account.setting.basic.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.ui.global.items.setting.SettingItemAdapter;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;

public interface SettingBasicContract {
    interface View extends BaseView<Presenter> {
        void showOnLoadSuccess(LoginInfo loginInfo, boolean isDarkModeFollowSystem);
        void showOnClearCacheSuccess(SettingItemAdapter adapter, int position);

        void setLogoutPresenter(LogoutPresenter presenter);
    }

    interface Presenter extends BasePresenter {
        void load();
        void clearCache(SettingItemAdapter adapter, int position);
    }
}
