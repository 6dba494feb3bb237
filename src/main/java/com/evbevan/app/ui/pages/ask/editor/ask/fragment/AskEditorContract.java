/*
 * Declares the MVP pair for the ask editor. The presenter takes an AskEdit and saves it as a draft
 * or publishes it, and the view receives success or failure for each action.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.SaveDraftResult;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;

public interface AskEditorContract {

    interface View extends BaseView<Presenter> {

        void showOnSaveDraftSuccess(SaveDraftResult draftResult);

        void showOnSaveDraftFailed(Throwable t);

        void showOnPublishSuccess(PublishAskResult publishAskResult);

        void showOnPublishFailed(Throwable t);

        /**
         * Gives the view the presenter that uploads attached images; the view needs it before an
         * image is picked.
         */
        void setAttachPresenter(AttachPresenter presenter);

    }

    interface Presenter extends BasePresenter {

        void saveDraft(AskEdit askEdit);

        void publish(AskEdit askEdit);

    }

}
