/*
 * Pairs the page detail view, which displays a loaded PageDetail, with a presenter that loads it
 * for a page name given through setPageName before load is called.
 */
package com.evbevan.app.ui.pages.page.detail.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.PageDetail;

public interface PageDetailContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(PageDetail page);
    }

    interface Presenter extends BasePresenter {

        void load();

        void setPageName(String pageName);
    }
}
