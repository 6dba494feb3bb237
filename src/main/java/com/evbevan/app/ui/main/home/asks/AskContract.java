/*
 * Declares the agreement between the home ask list screen and its presenter. The view receives
 * load and refresh results, failures and an ask-edit presenter. The presenter holds the query
 * parameter and drives load, refresh and paging.
 */
package com.evbevan.app.ui.main.home.asks;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.HomeAsks;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

public interface AskContract {

    interface View extends BaseView<Presenter> {

        void setAskEditPresenter(AskEditPresenter askEditPresenter);

        void showOnLoadSuccess(HomeAsks homeAsks);

        void showOnRefreshSuccess(HomeAsks homeAsks);

        void showOnRefreshFailed(Throwable throwable);

    }

    interface Presenter extends BasePresenter {

        AskItemQueryParameter getQueryParameter();

        void setQueryParameter(AskItemQueryParameter queryParameter);

        void load();

        void refresh();

        void loadMore();

    }

}
