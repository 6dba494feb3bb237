/*
 * Pairs the agreements step's presenter and view: the presenter loads a page and can later cancel
 * that fetch, and the view receives either the page or the error.
 */
package com.evbevan.app.ui.pages.account.setting.account.delete.fragments.agreements;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.PageDetail;

public interface DeleteAccountAgreementsContract {

    interface Presenter extends BasePresenter {

        void load();

        /**
         * Called from the fragment's onDestroy; it cancels any page fetch still running.
         */
        void dispose();
    }

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(PageDetail result);

        void showOnLoadFailed(Throwable e);
    }
}
