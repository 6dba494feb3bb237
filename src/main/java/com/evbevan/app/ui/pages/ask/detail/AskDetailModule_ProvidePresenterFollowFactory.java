/*
 * Dagger factory for FollowPresenter. It holds the module and the providers for DataManager and
 * the fragment. get resolves both and calls the module's provider method, which creates a new
 * presenter and sets it on the fragment. Repeated calls therefore replace the fragment's follow
 * presenter.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from AskDetailModule.
 */
public final class AskDetailModule_ProvidePresenterFollowFactory implements Factory<FollowPresenter> {
  private final AskDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskDetailFragment> fragmentProvider;

  public AskDetailModule_ProvidePresenterFollowFactory(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowPresenter get() {
    // Both dependencies are fetched on every call and nothing is kept, so each get returns a
    // distinct presenter.
    return providePresenterFollow(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskDetailModule_ProvidePresenterFollowFactory create(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    return new AskDetailModule_ProvidePresenterFollowFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static FollowPresenter providePresenterFollow(AskDetailModule instance,
      DataManager dataManager, AskDetailFragment fragment) {
    // A null presenter from the module triggers a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollow(dataManager, fragment));
  }
}
