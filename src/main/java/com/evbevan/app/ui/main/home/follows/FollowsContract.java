/*
 * Pairs the follows list view with its presenter: the view also receives a separate
 * FollowPresenter, and the presenter offers a first-page load and a next-page load.
 */
package com.evbevan.app.ui.main.home.follows;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

public interface FollowsContract {

    interface View extends BaseView<Presenter> {

        void setFollowPresenter(FollowPresenter followUserPresenter);

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

    }

}
