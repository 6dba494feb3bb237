/*
 * Assigns the editor presenter into the activity's package-private mPresenter field. injectMembers
 * pulls a new instance from the provider for every call, while the static injectMPresenter lets
 * the component assign a presenter it has built itself without going through a provider.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectionEditActivity_MembersInjector implements MembersInjector<CollectionEditActivity> {
  // Source of presenters; get() is called once for each injection.
  private final Provider<CollectionEditPresenter> mPresenterProvider;

  public CollectionEditActivity_MembersInjector(Provider<CollectionEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionEditActivity> create(
      Provider<CollectionEditPresenter> mPresenterProvider) {
    return new CollectionEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionEditActivity instance) {
    // Each injection asks the provider again, so with an unscoped provider every call produces a
    // separate presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectionEditActivity instance,
      CollectionEditPresenter mPresenter) {
    // A direct field write; this works only because mPresenter is not private and this class sits
    // in the same package.
    instance.mPresenter = mPresenter;
  }
}
