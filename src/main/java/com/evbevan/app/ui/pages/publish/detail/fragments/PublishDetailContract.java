/*
 * Pairs the publish detail view with its presenter. The presenter receives a publish id, loads the
 * detail, replies to reviews and starts editing a question or article. The view receives the
 * loaded detail, the reply outcome and an ask-edit presenter.
 */
package com.evbevan.app.ui.pages.publish.detail.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.PublishDetail;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

public interface PublishDetailContract {

    interface View extends BaseView<Presenter> {

        void showOnLoadSuccess(PublishDetail detail);

        void showOnReplyPublishReviewSuccess(Boolean done);

        void showOnReplyPublishReviewFailed(Throwable t);

        void setAskEditPresenter(AskEditPresenter presenter);

    }

    interface Presenter extends BasePresenter {

        void setPublishId(Long publishId);

        void load();

        void replyPublishReview(String body);

        void editPublishQuestion();

        void editPublishArticle();

    }

}
