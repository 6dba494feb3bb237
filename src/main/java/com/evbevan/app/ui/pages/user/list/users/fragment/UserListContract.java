/*
 * Declares the pair of interfaces that link a user list fragment and its presenter: the view
 * receives its list presenter and a shared follow presenter, and the presenter loads page one,
 * further pages, and takes the query to run.
 */
package com.evbevan.app.ui.pages.user.list.users.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

public interface UserListContract {

    interface View extends BaseView<Presenter> {

        void setFollowPresenter(FollowPresenter presenter);
    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void setQueryParameter(UserItemQueryParameter parameter);
    }
}
