/*
 * Pairs the draft list screen's view and presenter. The presenter loads pages, deletes drafts and
 * routes edits, and reports delete outcomes back through the view. The view also receives a
 * separate ask-edit presenter.
 */
package com.evbevan.app.ui.pages.draft.list.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;

public interface DraftListContract {

    interface View extends BaseView<Presenter> {

        void showOnDeleteDraftSuccess(Draft draft, Boolean result);

        void showOnDeleteDraftFailed(Draft draft, Throwable e);

        void setAskEditPresenter(AskEditPresenter askEditPresenter);

    }

    interface Presenter extends BasePresenter {

        void load();

        void loadMore();

        void delete(Draft draft);

        void editDraftArticle(Draft draftArticle);

        void editDraftQuestion(Draft draftQuestion);

    }

}
