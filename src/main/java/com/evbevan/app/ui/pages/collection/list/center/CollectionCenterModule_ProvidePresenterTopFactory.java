/*
 * Dagger factory for the "Top" presenter. On each get it takes a DataManager and the qualified
 * fragment from its providers and calls the module's providePresenterTop. It rejects a null result
 * with NullPointerException. Since that module method constructs a new presenter, each get gives a
 * new presenter and sets it on the fragment again.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListFragment;
import com.evbevan.app.ui.pages.collection.list.center.fragments.CollectionListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionCenterModule_ProvidePresenterTopFactory
    implements Factory<CollectionListPresenter> {
  private final CollectionCenterModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The fragment provider given here must supply the "Top" fragment, because the pairing depends
   * on what is wired in.
   */
  private final Provider<CollectionListFragment> fragmentProvider;

  public CollectionCenterModule_ProvidePresenterTopFactory(
      CollectionCenterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectionListPresenter get() {
    // Resolves both dependencies first, then builds the presenter. Two get calls create two
    // presenters, and the fragment keeps the second one.
    return providePresenterTop(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CollectionCenterModule_ProvidePresenterTopFactory create(
      CollectionCenterModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionListFragment> fragmentProvider) {
    return new CollectionCenterModule_ProvidePresenterTopFactory(
        module, dataManagerProvider, fragmentProvider);
  }

  public static CollectionListPresenter providePresenterTop(
      CollectionCenterModule instance, DataManager dataManager, CollectionListFragment fragment) {
    // Also the entry point used without a Factory instance, with dependencies already resolved.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterTop(dataManager, fragment));
  }
}
