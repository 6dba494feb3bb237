/*
 * Declares how the search result list and its presenter talk: the presenter takes a query and a
 * type and loads the first or next page, and the view receives each first-page result plus the
 * presenter that handles follow toggling.
 */
package com.evbevan.app.ui.pages.search.fragments.results.result;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.SearchResult;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

public interface SearchResultContract {

    interface View extends BaseView<Presenter> {
        void showOnLoadSearchResultSuccess(SearchResult data);
        void setFollowPresenter(FollowPresenter presenter);
    }

    interface Presenter extends BasePresenter {
        void setSearchString(String q);
        void setSearchType(String type);
        void load();
        void loadMore();
    }
}
