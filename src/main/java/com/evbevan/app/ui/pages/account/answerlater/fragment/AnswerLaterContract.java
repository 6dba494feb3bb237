/*
 * Pairs the answer-later view and presenter. The presenter loads pages and deletes a question at a
 * list position, and the view is told either that position on success or the error on failure.
 */
package com.evbevan.app.ui.pages.account.answerlater.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Question;

/**
 * <p>
 * Contract used in the mvp architecture
 */
public interface AnswerLaterContract {

    interface View extends BaseView<Presenter> {

        void showOnDeleteAnswerLaterSuccess(int position);

        void showOnDeleteAnswerLaterFailed(Throwable throwable);

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void deleteItem(int position, Question question);

    }

}
