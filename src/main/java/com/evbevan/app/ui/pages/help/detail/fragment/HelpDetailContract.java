/*
 * Pairs the help detail view and presenter: the presenter takes a help id and loads it, and the
 * view shows the result.
 */
package com.evbevan.app.ui.pages.help.detail.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.HelpDetail;

public interface HelpDetailContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(HelpDetail help);

    }

    interface Presenter extends BasePresenter {

        /**
         * Must be called before load(), which fetches by this id.
         */
        void setHelpId(Long helpId);

        void load();

    }

}
