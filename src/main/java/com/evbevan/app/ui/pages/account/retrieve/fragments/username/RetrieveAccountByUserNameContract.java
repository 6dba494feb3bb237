/*
 * Declares the two sides of the username-and-password login screen: the view asks its presenter to
 * log in or to dispose, and the presenter reports success or failure back.
 */
package com.evbevan.app.ui.pages.account.retrieve.fragments.username;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface RetrieveAccountByUserNameContract {

    interface Presenter extends BasePresenter {

        void login(String usernameOrEmailOrPhone, String password);

        void dispose();

    }

    interface View extends BaseView<Presenter> {

        void showOnLoginSuccess();

        void showOnLoginFailed(Throwable error);

    }
}
