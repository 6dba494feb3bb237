/*
 * Builds CollectionChooserPresenter from the module, using a data manager and a fragment drawn
 * from their providers, either as a provider or through a static helper.
 */
package com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserFragment;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.fragments.CollectionChooserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionChooserModule_ProvidePresenterFactory implements Factory<CollectionChooserPresenter> {
  private final CollectionChooserModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CollectionChooserFragment> fragmentProvider;

  public CollectionChooserModule_ProvidePresenterFactory(CollectionChooserModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionChooserFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectionChooserPresenter get() {
    // Both providers are read on every call and the module method creates a new presenter each
    // time, so repeated get calls yield distinct presenters that each overwrite the fragment's
    // presenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CollectionChooserModule_ProvidePresenterFactory create(
      CollectionChooserModule module, Provider<DataManager> dataManagerProvider,
      Provider<CollectionChooserFragment> fragmentProvider) {
    return new CollectionChooserModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static CollectionChooserPresenter providePresenter(CollectionChooserModule instance,
      DataManager dataManager, CollectionChooserFragment fragment) {
    // The module call runs first and sets the fragment's presenter before the null check; a null
    // result would then throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
