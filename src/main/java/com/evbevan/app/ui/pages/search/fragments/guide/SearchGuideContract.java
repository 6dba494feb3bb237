/*
 * Pairs the search guide view with its presenter: the presenter loads the guide and saves,
 * refreshes or clears search history, and reports history results back through the two view
 * callbacks.
 */
package com.evbevan.app.ui.pages.search.fragments.guide;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;

import java.util.List;

public interface SearchGuideContract {

    interface View extends BaseView<Presenter> {
        void showOnUpdateSearchHistorySuccess(List<SearchHistoryItem> historyItems);

        void showOnClearSearchHistorySuccess();
    }

    interface Presenter extends BasePresenter {
        void load();

        void saveSearchHistory(String keyword);

        void updateSearchHistory();

        void clearSearchHistory();
    }
}
