/*
 * Dagger factory for the main AskDetailPresenter. get resolves DataManager and the fragment, then
 * calls the module's provider method. That method creates the presenter, sets the ask id on it and
 * attaches it to the fragment. Because nothing is cached, each get creates and attaches a new
 * presenter.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from AskDetailModule.
 */
public final class AskDetailModule_ProvidePresenterFactory implements Factory<AskDetailPresenter> {
  private final AskDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskDetailFragment> fragmentProvider;

  public AskDetailModule_ProvidePresenterFactory(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskDetailPresenter get() {
    // Each call asks both providers again and builds a new presenter, which becomes the fragment's
    // current one.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskDetailModule_ProvidePresenterFactory create(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    return new AskDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskDetailPresenter providePresenter(AskDetailModule instance, DataManager dataManager,
      AskDetailFragment fragment) {
    // A null result from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
