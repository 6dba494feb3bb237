package com.evbevan.app.ui.main.account.main;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.User;

/**
 * 账户页面
 */
public interface AccountMainContract {

    /**
     * 显示
     */
    interface View extends BaseView<Presenter> {

        /**
         * 显示用户信息
         * @param user 用户信息
         */
        void showUserInfo(User user);
    }

    /**
     * 行为
     */
    interface Presenter extends BasePresenter {

        /**
         * 加载数据
         */
        void load();
    }
}
