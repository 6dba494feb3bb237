/*
 * Feeds the publish list fragment with pages of items and withdraws single items.
 * BaseItemHelper.loadPublishList builds each page request from the data manager, the stored query
 * parameter and a page number, and the request then goes to the base class. Withdrawal calls the
 * data manager directly and reports back to the view.
 */
package com.evbevan.app.ui.pages.publish.list.fragments;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.components.fragments.base.LoadPresenterList;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.publish.PublishItemQueryParameter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class PublishListPresenter
    extends LoadPresenterList<ListDataConverter>
    implements PublishListContract.Presenter {

  /**
   * Stays null until setQueryParameter is called; load and loadMore pass it on unchanged.
   */
  private PublishItemQueryParameter mQueryParameter;

  public PublishListPresenter(
      DataManager dataManager,
      LoadFragmentList view,
      Class<ListDataConverter> targetClass) {
    super(dataManager, view, targetClass);
  }

  @Override
  public void load() {
    // Always requests page 1, whatever page was shown before.
    loadListData(BaseItemHelper.loadPublishList(mDataManager, mQueryParameter, 1), null);
  }

  @Override
  public void loadMore() {
    // Requests the page after mCurrentPage, which the base class keeps. For example, with page 2
    // shown, page 3 is requested.
    loadMoreListData(BaseItemHelper.loadPublishList(mDataManager,
        mQueryParameter, mCurrentPage + 1), null);
  }

  @Override
  public void cancelPublish(Publish publish) {
    // The loading indicator appears on subscription and is hidden in doFinally, which runs after
    // both success and error. Results are observed on the Android main thread.
    mDataManager.cancelPublish(publish.getId())
        .doOnSubscribe(disposable -> mView.showApiRequestLoading())
        .doFinally(mView::hideApiRequestLoading)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<Boolean>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          // Both callbacks cast mView, so the view given to the constructor must be a
          // PublishListFragment, or a ClassCastException is thrown.
          @Override
          public void onSuccess(Boolean success) {
            ((PublishListFragment) mView).showOnCancelPublishSuccess(publish, success);
          }

          @Override
          public void onError(Throwable e) {
            ((PublishListFragment) mView).showOnCancelPublishFailed(publish, e);
          }
        });
  }

  @Override
  public void setQueryParameter(PublishItemQueryParameter queryParameter) {
    mQueryParameter = queryParameter;
  }
}
