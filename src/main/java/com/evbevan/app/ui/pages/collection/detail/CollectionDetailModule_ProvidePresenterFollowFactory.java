/*
 * Supplies a FollowPresenter by passing a DataManager to the module's providePresenterFollow. get
 * resolves the DataManager provider on every call and delegates to the static helper. The
 * component uses that helper directly.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionDetailModule_ProvidePresenterFollowFactory implements Factory<FollowPresenter> {
  private final CollectionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  public CollectionDetailModule_ProvidePresenterFollowFactory(CollectionDetailModule module,
      Provider<DataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FollowPresenter get() {
    return providePresenterFollow(module, dataManagerProvider.get());
  }

  public static CollectionDetailModule_ProvidePresenterFollowFactory create(
      CollectionDetailModule module, Provider<DataManager> dataManagerProvider) {
    return new CollectionDetailModule_ProvidePresenterFollowFactory(module, dataManagerProvider);
  }

  public static FollowPresenter providePresenterFollow(CollectionDetailModule instance,
      DataManager dataManager) {
    // A null FollowPresenter from the module becomes a NullPointerException here instead of a null
    // field in the activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollow(dataManager));
  }
}
