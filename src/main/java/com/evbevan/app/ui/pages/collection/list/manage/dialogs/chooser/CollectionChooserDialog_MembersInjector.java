/*
 * Assigns the presenter to a CollectionChooserDialog's injected field, either through a stored
 * provider or through the static helper the component calls directly.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionChooserDialog_MembersInjector implements MembersInjector<CollectionChooserDialog> {
  private final Provider<CollectionChooserPresenter> mPresenterProvider;

  public CollectionChooserDialog_MembersInjector(
      Provider<CollectionChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionChooserDialog> create(
      Provider<CollectionChooserPresenter> mPresenterProvider) {
    return new CollectionChooserDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionChooserDialog instance) {
    // Calls the provider on each injection, so the dialog gets whatever instance the provider
    // returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(CollectionChooserDialog instance,
      CollectionChooserPresenter mPresenter) {
    // Writes the package-private field directly; it is the only field this injector sets.
    instance.mPresenter = mPresenter;
  }
}
