/*
 * Links the home question list view to its presenter. The presenter holds the current
 * QuestionItemQueryParameter with the sort and filter choices and exposes updateSort and
 * updateFilters for changing it, while the view receives each first-page HomeQuestions response
 * through showOnLoadSuccess.
 */
package com.evbevan.app.ui.main.home.questions;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.data.model.HomeQuestions;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

/**
 * <p>This specifies the contract between the view and the presenter.</p>
 */
public interface QuestionContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(HomeQuestions homeQuestions);

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        QuestionItemQueryParameter getQueryParameter();

        void setQueryParameter(QuestionItemQueryParameter queryParameter);

        void updateSort(Filter sortFilter);

        void updateFilters(QuestionItemQueryParameter queryParameter);

    }

}
