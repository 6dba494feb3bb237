/*
 * Pairs the recommendation view and presenter; the presenter offers a first-page load and a
 * next-page load.
 */
package com.evbevan.app.ui.main.home.recommendation;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;

public interface RecommendationContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

    }

}
