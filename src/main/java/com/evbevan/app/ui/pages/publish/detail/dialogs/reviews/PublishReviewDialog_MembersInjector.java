/*
 * Writes the injected presenter into a PublishReviewDialog. It works either through a stored
 * Provider via injectMembers, or directly through the static injectMPresenter, which is the path
 * the component uses.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishReviewDialog_MembersInjector implements MembersInjector<PublishReviewDialog> {
  private final Provider<ListPresenter<ListDataConverter>> mPresenterProvider;

  public PublishReviewDialog_MembersInjector(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishReviewDialog> create(
      Provider<ListPresenter<ListDataConverter>> mPresenterProvider) {
    return new PublishReviewDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishReviewDialog instance) {
    // Pulls a fresh value from the provider on every call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      PublishReviewDialog instance, ListPresenter<ListDataConverter> mPresenter) {
    // Direct field write, so mPresenter must stay non-private and in this package.
    instance.mPresenter = mPresenter;
  }
}
