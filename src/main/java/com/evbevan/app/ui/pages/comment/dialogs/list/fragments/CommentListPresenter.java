/*
 * Drives a comment list screen: it pages comments through BaseItemHelper using a stored query
 * parameter, and sends create, delete and reply requests to DataManager, passing each result back
 * to the view. setQueryParameter has to be called before load, loadMore or create, because all
 * three read the stored parameter. Each write request follows the same pattern. It shows the
 * request loading indicator on subscribe and hides it when the Single ends. It then delivers the
 * outcome on the Android main thread and casts the view to CommentListFragment to call the
 * matching success or failure callback.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * presenter for comment lists
 */
public class CommentListPresenter extends LoadPresenterList<ListDataConverter> implements CommentListContract.Presenter {

    /**
     * Selects what the list shows and which submit call create uses; it stays null until
     * setQueryParameter is called.
     */
    private CommentItemQueryParameter mQueryParameter;

    public CommentListPresenter(DataManager dataManager, LoadFragmentList view, Class<ListDataConverter> converter) {
        super(dataManager, view, converter);
    }

    @Override
    public void load() {
        // A fresh load always asks for page 1, whatever page is loaded now.
        loadListData(BaseItemHelper.loadCommentList(mDataManager, mQueryParameter, 1), null);
    }

    @Override
    public void loadMore() {
        // Asks for the page after the inherited current page counter, so after page 3 has loaded
        // this requests page 4.
        loadMoreListData(BaseItemHelper.loadCommentList(mDataManager, mQueryParameter, mCurrentPage + 1), null);
    }

    @Override
    public void setQueryParameter(CommentItemQueryParameter queryParameter) {
        // Only stores the parameter and triggers no request; call load afterwards to show data for
        // it.
        mQueryParameter = queryParameter;
    }

    @Override
    public void create(String comment) {
        // Chooses the endpoint from the query type; a null result means the type is none of the
        // three known ones.
        Single<Comment> single = submitComment(comment);
        if (single == null) {
            // For an unknown query type nothing is sent, no loading indicator appears and the view
            // gets no callback.
            return;
        }
        // The loading indicator is shown when the request is subscribed and hidden in doFinally,
        // which runs on success or error. observeOn moves only the onSuccess and onError callbacks
        // below it to the main thread. The view must be a CommentListFragment, or the casts in the
        // callbacks throw.
        single
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Comment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Comment comment) {
                        ((CommentListFragment) mView).showOnCreateSuccess(comment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommentListFragment) mView).showOnCreateFailed(e);
                    }
                });
    }

    @Override
    public void delete(Comment comment) {
        // On failure the same comment is passed back with the error, so the view can tell which
        // item the delete was for.
        mDataManager
                .deleteComment(comment.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean bool) {
                        ((CommentListFragment) mView).showOnDeleteSuccess(comment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommentListFragment) mView).showOnDeleteFailed(comment, e);
                    }
                });
    }

    @Override
    public void replyToComment(Comment comment, String text) {
        // Posts the reply under the comment's own id and passes the id of the comment's owner, who
        // is the person being replied to.
        mDataManager
                .submitSubComment(comment.getId(), text, comment.getOwner().getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(SubComment subComment) {
                        ((CommentListFragment) mView).showOnReplyToCommentSuccess(subComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommentListFragment) mView).showOnReplyToCommentFailed(e);
                    }
                });
    }

    @Override
    public void replyToSubComment(SubComment comment, String text) {
        // A reply to a sub-comment is attached to its parent comment, through getCommentId, not to
        // the sub-comment itself. The sub-comment owner's id is sent as the reply target.
        mDataManager
                .submitSubComment(comment.getCommentId(), text, comment.getOwner().getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubComment>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(SubComment subComment) {
                        ((CommentListFragment) mView).showOnReplyToSubCommentSuccess(subComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommentListFragment) mView).showOnReplyToSubCommentFailed(e);
                    }
                });
    }

    @Override
    public void deleteSubComment(SubComment subComment) {
        // As with delete, the sub-comment is handed back to the view on both success and failure.
        mDataManager
                .deleteSubComment(subComment.getId())
                .doOnSubscribe(disposable -> mView.showApiRequestLoading())
                .doFinally(mView::hideApiRequestLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Boolean bool) {
                        ((CommentListFragment) mView).showOnDeleteSubCommentSuccess(subComment);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((CommentListFragment) mView).showOnDeleteSubCommentFailed(subComment, e);
                    }
                });
    }

    // query type: QUERY_TYPE_QUESTION, QUERY_TYPE_ASK_ANSWER or QUERY_TYPE_ARTICLE
    private Single<Comment> submitComment(String comment) {
        // The commentable id is passed unchanged to whichever submit method matches the query
        // type.
        switch (mQueryParameter.getQueryType()) {
            case CommentItemQueryParameter.QUERY_TYPE_QUESTION:
                return mDataManager.submitQuestionComment(mQueryParameter.getCommentableId(), comment);
            case CommentItemQueryParameter.QUERY_TYPE_ASK_ANSWER:
                return mDataManager.submitAskAnswerComment(mQueryParameter.getCommentableId(), comment);
            case CommentItemQueryParameter.QUERY_TYPE_ARTICLE:
                return mDataManager.submitArticleComment(mQueryParameter.getCommentableId(), comment);
            // Any other query type yields null, which create treats as "do nothing".
            default:
                return null;
        }
    }
}
