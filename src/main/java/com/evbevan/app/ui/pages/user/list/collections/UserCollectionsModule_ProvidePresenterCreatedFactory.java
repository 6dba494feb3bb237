/*
 * Wraps UserCollectionsModule's Created presenter provider as a Factory. get() takes a DataManager
 * and a fragment from its two Providers and passes them to the static method. The component also
 * calls that method directly with values it already has. Either way a new presenter is built,
 * given a query for the user's created collections, and set on the fragment.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManageFragment;
import com.evbevan.app.ui.pages.collection.list.manage.fragments.CollectionListManagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCollectionsModule_ProvidePresenterCreatedFactory implements Factory<CollectionListManagePresenter> {
  private final UserCollectionsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CollectionListManageFragment> fragmentProvider;

  public UserCollectionsModule_ProvidePresenterCreatedFactory(UserCollectionsModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<CollectionListManageFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CollectionListManagePresenter get() {
    // Both providers are asked on every get(), so each call returns a separate presenter and
    // rebinds the fragment to it.
    return providePresenterCreated(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserCollectionsModule_ProvidePresenterCreatedFactory create(
      UserCollectionsModule module, Provider<DataManager> dataManagerProvider,
      Provider<CollectionListManageFragment> fragmentProvider) {
    return new UserCollectionsModule_ProvidePresenterCreatedFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static CollectionListManagePresenter providePresenterCreated(UserCollectionsModule instance,
      DataManager dataManager, CollectionListManageFragment fragment) {
    // A null presenter returned by the module is rejected here.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterCreated(dataManager, fragment));
  }
}
