/*
 * Pairs the explore list view with a presenter that loads the first page and appends later pages.
 */
package com.evbevan.app.ui.main.explore.main;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface ExploreMainContract {
    interface View extends BaseView<Presenter> {}
    interface Presenter extends BasePresenter {
        void load();
        void loadMore();
    }
}
