/*
 * Builds a CollectionDetailActivityPresenter for Dagger by passing a DataManager to the module's
 * providePresenterActivity. get pulls a fresh DataManager from the provider on every call and then
 * goes through the static helper. The component also calls that helper directly, without any
 * factory instance.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionDetailModule_ProvidePresenterActivityFactory implements Factory<CollectionDetailActivityPresenter> {
  private final CollectionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionDetailModule_ProvidePresenterActivityFactory(CollectionDetailModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionDetailActivityPresenter get() {
    return providePresenterActivity(module, dataManagerProvider.get());
  }

  public static CollectionDetailModule_ProvidePresenterActivityFactory create(
      CollectionDetailModule module, Provider<DataManager> dataManagerProvider) {
    return new CollectionDetailModule_ProvidePresenterActivityFactory(module, dataManagerProvider);
  }

  public static CollectionDetailActivityPresenter providePresenterActivity(
      CollectionDetailModule instance, DataManager dataManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. The
    // fault then shows here, where the presenter is provided, rather than later inside the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterActivity(dataManager));
  }
}
