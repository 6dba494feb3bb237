/*
 * Writes the two injected presenter fields of PublishDetailActivity. An instance pulls one value
 * from each Provider on every injectMembers call. The static methods write a given value straight
 * into the activity's package-visible fields, which is how the component injects without creating
 * an instance of this class.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDetailActivity_MembersInjector implements MembersInjector<PublishDetailActivity> {
  // Queried once per injectMembers call; whether it returns a new presenter each time depends on
  // the Provider passed in.
  private final Provider<PublishDetailPresenter> mPresenterProvider;

  private final Provider<AskEditPresenter> mPresenterAskEditProvider;

  public PublishDetailActivity_MembersInjector(Provider<PublishDetailPresenter> mPresenterProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterAskEditProvider = mPresenterAskEditProvider;
  }

  public static MembersInjector<PublishDetailActivity> create(
      Provider<PublishDetailPresenter> mPresenterProvider,
      Provider<AskEditPresenter> mPresenterAskEditProvider) {
    return new PublishDetailActivity_MembersInjector(mPresenterProvider, mPresenterAskEditProvider);
  }

  @Override
  public void injectMembers(PublishDetailActivity instance) {
    // The main presenter is fetched and set before the ask edit presenter, matching the order used
    // by the component.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterAskEdit(instance, mPresenterAskEditProvider.get());
  }

  public static void injectMPresenter(PublishDetailActivity instance,
      PublishDetailPresenter mPresenter) {
    // A direct field write works because the field is package-private and this class sits in the
    // activity's package.
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterAskEdit(PublishDetailActivity instance,
      AskEditPresenter mPresenterAskEdit) {
    instance.mPresenterAskEdit = mPresenterAskEdit;
  }
}
