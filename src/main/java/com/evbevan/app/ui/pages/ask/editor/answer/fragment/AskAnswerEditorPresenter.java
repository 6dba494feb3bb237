/*
 * Publishes an answer and saves drafts through the data manager. publish subscribes to a Single
 * from publishAskAnswer with the ask id and content. A loading indicator shows while it runs, and
 * the result is handled on the main thread. On success the ask's draft is deleted and the result
 * goes to the fragment; on failure the error goes to the fragment. Both methods cast the view to
 * AskAnswerEditorFragment, so the presenter must be given that fragment type.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AskAnswerEditorPresenter extends LoadPresenter implements AskAnswerEditorContract.Presenter {

    public AskAnswerEditorPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void publish(AskAnswerEdit answerEdit) {
        // doOnSubscribe shows the loading indicator and doFinally hides it after success, error or
        // disposal, so each outcome clears it.
        mDataManager.publishAskAnswer(answerEdit.getAskId(), answerEdit.getContent())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // The draft is removed whenever the call succeeds, whatever Boolean it
                        // returns, before the fragment is notified.
                        mDataManager.deleteAskAnswerDraft(answerEdit.getAskId());
                        ((AskAnswerEditorFragment) mView).showOnPublishSuccess(aBoolean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((AskAnswerEditorFragment) mView).showOnPublishFailed(e);
                    }
                });
    }

    @Override
    public void saveDraft(AskAnswerEdit answerEdit) {
        // Success is reported straight after the save call returns, with no result checked.
        mDataManager.saveAskAnswerDraft(answerEdit.getAskId(), answerEdit);
        ((AskAnswerEditorFragment) mView).showOnSaveDraftSuccess();
    }
}
