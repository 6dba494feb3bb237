/*
 * Loads an answer for editing by question id and reports the outcome to a listener supplied at
 * construction. The listener is the only output: it receives the loaded answer or a failure, plus
 * loading show and hide signals around the remote request. A stored draft skips the request
 * entirely.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.presenter;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskAnswerEdit;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AskAnswerEditPresenter {

    private final DataManager mDataManager;
    private final OnAskAnswerEditPresenterEventListener mPresenterEventListener;

    public AskAnswerEditPresenter(DataManager dataManager, OnAskAnswerEditPresenterEventListener presenterEventListener) {
        mDataManager = dataManager;
        mPresenterEventListener = presenterEventListener;
    }

    public void editAnswer(final Long askId) {
        // A locally saved draft takes precedence over the server copy
        AskAnswerEdit askAnswerDraft = mDataManager.getAskAnswerDraft(askId);
        // When a draft exists, the listener gets it synchronously and no loading indicator is
        // shown, because the remote call is never made.
        if (askAnswerDraft != null) {
            mPresenterEventListener.showOnLoadEditAskAnswerSuccess(askAnswerDraft);
            return;
        }
        // Listener callbacks run on the Android main thread. doFinally hides the indicator after
        // either onSuccess or onError, so an indicator shown by doOnSubscribe is always hidden
        // again.
        mDataManager.getAskAnswerEdit(askId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> mPresenterEventListener.showApiRequestLoading())
                .doFinally(mPresenterEventListener::hideApiRequestLoading)
                .subscribe(new SingleObserver<AskAnswerEdit>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(AskAnswerEdit answerEdit) {
                        mPresenterEventListener.showOnLoadEditAskAnswerSuccess(answerEdit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mPresenterEventListener.showOnLoadEditAskAnswerFailed(e);
                    }
                });
    }
}
