/*
 * Sends an AskEdit to the DataManager as either a draft save or a publish request, passing its
 * category id, title, content and the publish, ask and draft ids. Both requests show the view's
 * loading indicator when subscribed and hide it in doFinally, which runs after success or error.
 * Results are observed on the Android main thread and delivered by casting the view to
 * AskEditorFragment, so the view given to the constructor must be that class. A successful draft
 * save also marks the login info as outdated and sends LOGIN_USER_UPDATED before the view is
 * notified.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.SaveDraftResult;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AskEditorPresenter extends LoadPresenter implements AskEditorContract.Presenter {

    /**
     * Constructor
     * @param dataManager data manager
     * @param view view
     */
    public AskEditorPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    // Save draft

    @Override
    public void saveDraft(AskEdit askEdit) {
        // A draft may have no category, in which case a null id is sent.
        final Category category = askEdit.getCategory();
        mDataManager.saveAskDraft(
                category != null ? category.getId() : null,
                askEdit.getTitle(),
                askEdit.getContent(),
                askEdit.getPublishId(),
                askEdit.getAskId(),
                askEdit.getDraftId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SaveDraftResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(SaveDraftResult saveDraftResult) {
                        // These two steps run before the view's success callback, so any listeners
                        // see the update before the activity handles the result.
                        mDataManager.setLoginInfoOutdated(true);
                        EventHelper.send(Event.LOGIN_USER_UPDATED);
                        ((AskEditorFragment) mView).showOnSaveDraftSuccess(saveDraftResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ((AskEditorFragment) mView).showOnSaveDraftFailed(t);
                    }
                });
    }

    // Publish

    @Override
    public void publish(AskEdit askEdit) {
        // The category is dereferenced without a null check; AskEditorFragment.publish rejects a
        // null category before calling this.
        mDataManager.publishAsk(
                askEdit.getCategory().getId(),
                askEdit.getTitle(),
                askEdit.getContent(),
                askEdit.getPublishId(),
                askEdit.getAskId(),
                askEdit.getDraftId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PublishAskResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(PublishAskResult publishAskResult) {
                        ((AskEditorFragment) mView).showOnPublishSuccess(publishAskResult);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ((AskEditorFragment) mView).showOnPublishFailed(t);
                    }
                });
    }

}
