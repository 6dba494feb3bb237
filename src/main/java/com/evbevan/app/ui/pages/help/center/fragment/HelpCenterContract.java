/*
 * Pairs the help center view, which only receives its presenter, with a presenter that loads
 * either the first page or the next one.
 */
package com.evbevan.app.ui.pages.help.center.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface HelpCenterContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();
    }
}
