/*
 * Pairs the feedback editor presenter, which loads and saves a FeedbackEdit, with the view
 * callbacks that receive load results, save outcomes and the attachment presenter.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.FeedbackEdit;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;

public interface FeedbackEditorContract {

    interface Presenter extends BasePresenter {

        void load();

        void save(FeedbackEdit feedbackEdit);

    }

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(FeedbackEdit feedbackEdit);

        /**
         * status carries the Boolean result of the save call.
         */
        void showOnSaveFeedbackSuccess(boolean status);

        void showOnSaveFeedbackFailed(Throwable ex);

        void setAttachPresenter(AttachPresenter presenter);

    }

}
