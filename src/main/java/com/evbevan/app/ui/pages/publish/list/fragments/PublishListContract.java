/*
 * Pairs the publish list presenter, which loads pages for a query parameter and withdraws items,
 * with a view that learns the outcome of each withdrawal as either a Boolean or the Throwable that
 * ended it.
 */
package com.evbevan.app.ui.pages.publish.list.fragments;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.ui.global.items.publish.PublishItemQueryParameter;

public interface PublishListContract {

  interface Presenter extends BasePresenter {
    void load();

    void loadMore();

    void cancelPublish(Publish publish);

    void setQueryParameter(PublishItemQueryParameter queryParameter);
  }

  interface View extends BaseView<Presenter> {
    void showOnCancelPublishSuccess(Publish publish, Boolean success);

    void showOnCancelPublishFailed(Publish publish, Throwable throwable);
  }
}
