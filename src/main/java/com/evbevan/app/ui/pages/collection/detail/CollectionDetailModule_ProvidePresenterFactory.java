/*
 * Supplies the collection detail list presenter by passing a DataManager and a SimpleListFragment
 * to the module's providePresenter. get resolves both providers on each call, DataManager first
 * and then the fragment, and delegates to the static providePresenter. The component calls
 * providePresenter directly with its own arguments. A null presenter from the module is rejected
 * with a NullPointerException.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionDetailModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final CollectionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * The fragment comes from a provider rather than a stored instance. Whatever the binding
   * supplies at each get call is the fragment the presenter is built with.
   */
  private final Provider<SimpleListFragment> fragmentProvider;

  public CollectionDetailModule_ProvidePresenterFactory(CollectionDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<SimpleListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static CollectionDetailModule_ProvidePresenterFactory create(
      CollectionDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    return new CollectionDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(CollectionDetailModule instance,
      DataManager dataManager, SimpleListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
