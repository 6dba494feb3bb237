/*
 * Pairs the user quiz-actions list view with a presenter that loads the first page, loads later
 * pages, and takes the user id to query.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.quizactions;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface UserDetailQuizActionsContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        void load();
        void loadMore();

        void setUserId(Long userId);
    }
}
