/*
 * Fetches one published item's detail and posts review replies for it, using the publish id set
 * through setPublishId. Each request shows a loading indicator on subscribe and moves delivery to
 * the main thread. Results are pushed back to the view, which the load-success and reply callbacks
 * cast to PublishDetailFragment. Edit requests for articles and questions only show a hint.
 */
package com.evbevan.app.ui.pages.publish.detail.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.PublishDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenter;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PublishDetailPresenter extends LoadPresenter implements PublishDetailContract.Presenter {

    /**
     * Used by both load and replyPublishReview, so it must be set before either runs.
     */
    private Long mPublishId;

    public PublishDetailPresenter(DataManager dataManager, LoadFragment view) {

        super(dataManager, view);

    }

    @Override
    public void load() {

        // Shows the load indicator while the request is pending and hides the refresh indicator
        // when it ends, whether it succeeded or failed.
        mDataManager.getPublishDetail(mPublishId)
                .doOnSubscribe(disposable -> mView.showLoadLoadingIndicator())
                .doFinally(mView::hideRefreshIndicator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PublishDetail>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(PublishDetail publishDetail) {

                        ((PublishDetailFragment) mView).showOnLoadSuccess(publishDetail);

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures go through the generic load-failure view instead of a
                        // detail-specific callback.
                        mView.showOnLoadFailed(e);

                    }

                });

    }

    @Override
    public void setPublishId(Long publishId) {

        mPublishId = publishId;

    }

    @Override
    public void editPublishArticle() {

        // Articles and questions are not edited in the app; both edit methods only show the same
        // hint.
        UiHelper.showEditOnPcHint(mView.requireContext());

    }

    @Override
    public void editPublishQuestion() {

        UiHelper.showEditOnPcHint(mView.requireContext());

    }

    @Override
    public void replyPublishReview(String comment) {

        // Uses the API request loading indicator instead of the load one; success and failure both
        // go to the fragment, which reloads on success.
        mDataManager.replyPublishReview(mPublishId, comment)
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean result) {

                        ((PublishDetailFragment) mView).showOnReplyPublishReviewSuccess(result);

                    }

                    @Override
                    public void onError(Throwable e) {

                        ((PublishDetailFragment) mView).showOnReplyPublishReviewFailed(e);

                    }

                });

    }

}
