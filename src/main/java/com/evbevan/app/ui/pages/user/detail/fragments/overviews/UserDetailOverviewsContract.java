/*
 * Pairs the user overviews presenter, which stores a user id and a query type and then loads, with
 * the view it drives.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.overviews;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface UserDetailOverviewsContract {
    interface Presenter extends BasePresenter {
        void load();

        void setUserId(Long userId);

        void setQueryType(String queryType);
    }

    interface View extends BaseView<Presenter> {
    }
}
