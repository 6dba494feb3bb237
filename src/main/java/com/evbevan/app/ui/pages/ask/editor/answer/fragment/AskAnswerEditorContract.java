/*
 * Pairs the answer editor view and presenter. The presenter publishes or saves an AskAnswerEdit.
 * The view is told of publish success or failure and of a saved draft, and it receives the attach
 * presenter used for image uploads.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;

public interface AskAnswerEditorContract {
    interface View extends BaseView<Presenter> {
        void showOnPublishSuccess(Boolean result);
        void showOnPublishFailed(Throwable e);
        void showOnSaveDraftSuccess();
        void setAttachPresenter(AttachPresenter presenter);
    }

    interface Presenter extends BasePresenter {
        void publish(AskAnswerEdit question);
        void saveDraft(AskAnswerEdit data);
    }
}
