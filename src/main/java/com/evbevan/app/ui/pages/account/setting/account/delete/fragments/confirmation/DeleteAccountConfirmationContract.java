/*
 * Pairs the delete-account confirmation presenter and view. The view triggers deleteAccount, and
 * the presenter answers through either the success callback or the failure callback.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.confirmation;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface DeleteAccountConfirmationContract {

    interface Presenter extends BasePresenter {

        void deleteAccount();
    }

    interface View extends BaseView<Presenter> {

        void showOnDeleteAccountSuccess();

        void showOnDeleteAccountFailed(Throwable throwable);
    }
}
