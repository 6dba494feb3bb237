/*
 * Pairs the account settings view with its presenter: the presenter's load call is answered by the
 * view receiving the logged-in user.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

public interface SettingAccountContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(final User loginUser);

    }

    interface Presenter extends BasePresenter {

        void load();

    }

}
