/*
 * Carries out the comment detail screen's requests through the data manager: it fetches comment
 * detail pages for the stored comment id and submits replies and deletions, reporting each outcome
 * to the fragment. Each write request shows the view's loading indicator on subscribe, hides it
 * when the request finishes, and delivers its result on the Android main thread. The callbacks
 * cast the view to CommentDetailFragment, so the presenter must be constructed with that fragment.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CommentDetailPresenter extends LoadPresenterList<CommentDetailDataConverter> implements CommentDetailContract.Presenter {

  /**
   * Id of the comment being shown; set through setCommentId before loading, and used for loads,
   * replies to the comment and comment deletion.
   */
  private Long mCommentId;

  public CommentDetailPresenter(DataManager dataManager, LoadFragmentList view, Class<CommentDetailDataConverter> dataConverter) {
    super(dataManager, view, dataConverter);
  }

  @Override
  public void load() {
    // Always requests page 1 through the base class's list loading, with no extra params.
    loadListData(mDataManager.getCommentDetail(mCommentId, 1), null);
  }

  @Override
  public void loadMore() {
    // Requests the page after the base class's current page, for example page 3 when mCurrentPage
    // is 2.
    loadMoreListData(mDataManager.getCommentDetail(mCommentId, mCurrentPage + 1), null);
  }

  @Override
  public void setCommentId(Long commentId) {
    mCommentId = commentId;
  }

  @Override
  public void replyToComment(String content) {
    mDataManager.submitSubComment(mCommentId, content, null)
      .doOnSubscribe(disposable -> mView.showApiRequestLoading())
      .doFinally(mView::hideApiRequestLoading)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<SubComment>() {
        @Override
        public void onSubscribe(Disposable d) {}

        @Override
        public void onSuccess(SubComment subComment) {
          ((CommentDetailFragment) mView).showOnReplyCommentSuccess(subComment);
        }

        @Override
        public void onError(Throwable e) {
          ((CommentDetailFragment) mView).showOnReplyCommentFailed(e);
        }
      });
  }

  @Override
  public void replyToSubComment(SubComment comment, String content) {
    // Sends the reply to the sub-comment's parent comment id, with the sub-comment author's id as
    // the user replied to; replyToComment passes null in that place.
    mDataManager.submitSubComment(comment.getCommentId(), content, comment.getOwner().getId())
      .doOnSubscribe(disposable -> mView.showApiRequestLoading())
      .doFinally(mView::hideApiRequestLoading)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<SubComment>() {
        @Override
        public void onSubscribe(Disposable d) {}

        @Override
        public void onSuccess(SubComment comment) {
          ((CommentDetailFragment) mView).showOnReplySubCommentSuccess(comment);
        }

        @Override
        public void onError(Throwable e) {
          ((CommentDetailFragment) mView).showOnReplySubCommentFailed(e);
        }
      });
  }

  @Override
  public void deleteSubComment(SubComment subComment) {
    mDataManager.deleteSubComment(subComment.getId())
      .doOnSubscribe(disposable -> mView.showApiRequestLoading())
      .doFinally(mView::hideApiRequestLoading)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {}

        // The Boolean result is not inspected, so any success removes the sub-comment from the
        // list.
        @Override
        public void onSuccess(Boolean deleted) {
          ((CommentDetailFragment) mView).showOnDeleteSubCommentSuccess(subComment);
        }

        @Override
        public void onError(Throwable e) {
          ((CommentDetailFragment) mView).showOnDeleteSubCommentFailed(e);
        }
      });
  }

  @Override
  public void deleteComment() {
    mDataManager.deleteComment(mCommentId)
      .doOnSubscribe(disposable -> mView.showApiRequestLoading())
      .doFinally(mView::hideApiRequestLoading)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<Boolean>() {
        @Override
        public void onSubscribe(Disposable d) {}

        @Override
        public void onSuccess(Boolean deleted) {
          ((CommentDetailFragment) mView).showOnDeleteCommentSuccess();
        }

        @Override
        public void onError(Throwable e) {
          ((CommentDetailFragment) mView).showOnDeleteCommentFailed(e);
        }
      });
  }
}
