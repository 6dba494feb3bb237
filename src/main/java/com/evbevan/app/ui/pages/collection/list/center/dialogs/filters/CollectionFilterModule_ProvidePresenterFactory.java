/*
 * Dagger-generated factory for the filter presenter binding. get() pulls a DataManager and a
 * fragment from its providers on each call and passes them to the static providePresenter. That
 * method calls the module and rejects a null result. The component skips the provider form and
 * calls the static method with values it has already resolved.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterFragment;
import com.evbevan.app.ui.pages.collection.list.center.dialogs.filters.fragments.CollectionFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionFilterModule_ProvidePresenterFactory implements Factory<CollectionFilterPresenter> {
  private final CollectionFilterModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CollectionFilterFragment> fragmentProvider;

  public CollectionFilterModule_ProvidePresenterFactory(CollectionFilterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionFilterFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectionFilterPresenter get() {
    // The DataManager and the fragment are fetched anew on each get(), so caching depends entirely
    // on those providers.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CollectionFilterModule_ProvidePresenterFactory create(
      CollectionFilterModule module, Provider<DataManager> dataManagerProvider,
      Provider<CollectionFilterFragment> fragmentProvider) {
    return new CollectionFilterModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static CollectionFilterPresenter providePresenter(CollectionFilterModule instance,
      DataManager dataManager, CollectionFilterFragment fragment) {
    // Because the module's providePresenter also calls setPresenter on the fragment, each call
    // re-links the fragment to the newly built presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
