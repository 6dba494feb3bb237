/*
 * Loads and saves the feedback edit for FeedbackEditorFragment through DataManager, using RxJava
 * Singles observed on the Android main thread. Each request shows an indicator when subscribed and
 * hides one in doFinally. The result or error then goes to the view.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.FeedbackEdit;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FeedbackEditorPresenter extends LoadPresenter implements FeedbackEditorContract.Presenter {

    /**
     * The callbacks cast the view to FeedbackEditorFragment, so that is the only view type that
     * works here.
     */
    public FeedbackEditorPresenter(DataManager dataManager, LoadFragment view) {
        super(dataManager, view);
    }

    @Override
    public void load() {
        // doFinally runs after both success and error, so the indicator is hidden either way.
        mDataManager.getFeedbackEdit().doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .doFinally(mView::hideRefreshIndicator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FeedbackEdit>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The loaded edit goes to the fragment, which builds the form items from it.
                    @Override
                    public void onSuccess(FeedbackEdit feedbackEdit) {
                        ((FeedbackEditorFragment)mView).showOnLoadSuccess(feedbackEdit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showOnLoadFailed(e);
                    }
                });
    }

    @Override
    public void save(FeedbackEdit feedbackEdit) {
        // Requires a non-null category, which FeedbackEditorFragment.onSubmit checks before
        // calling save. The category is sent as its id, along with the content, the contacts and
        // the app source.
        mDataManager.saveFeedback(
                feedbackEdit.getCategory().getId(),
                feedbackEdit.getContent(),
                feedbackEdit.getContacts(),
                ApplicationHelper.getAppSource()
        )
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ((FeedbackEditorFragment)mView).showOnSaveFeedbackSuccess(aBoolean);
                    }

                    // Save errors reach the fragment, which passes them to its API failure
                    // handling.
                    @Override
                    public void onError(Throwable e) {
                        ((FeedbackEditorFragment)mView).showOnSaveFeedbackFailed(e);
                    }
                });
    }

}
