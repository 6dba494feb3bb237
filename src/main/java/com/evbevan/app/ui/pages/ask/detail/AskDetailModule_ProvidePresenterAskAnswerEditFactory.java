/*
 * Dagger factory for AskAnswerEditPresenter. It holds the module together with providers for
 * DataManager and the fragment. Each get resolves both dependencies and calls the module's
 * provider method. That method builds a new presenter and also sets it on the fragment, so every
 * call replaces the fragment's answer-edit presenter.
 */
package com.evbevan.app.ui.pages.ask.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.ask.detail.fragments.AskDetailFragment;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generated from AskDetailModule.
 */
public final class AskDetailModule_ProvidePresenterAskAnswerEditFactory implements Factory<AskAnswerEditPresenter> {
  private final AskDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AskDetailFragment> fragmentProvider;

  public AskDetailModule_ProvidePresenterAskAnswerEditFactory(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AskAnswerEditPresenter get() {
    // The dependencies are resolved on every call, in this order, and never cached, so each get
    // yields a separate presenter.
    return providePresenterAskAnswerEdit(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AskDetailModule_ProvidePresenterAskAnswerEditFactory create(AskDetailModule module,
      Provider<DataManager> dataManagerProvider, Provider<AskDetailFragment> fragmentProvider) {
    return new AskDetailModule_ProvidePresenterAskAnswerEditFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AskAnswerEditPresenter providePresenterAskAnswerEdit(AskDetailModule instance,
      DataManager dataManager, AskDetailFragment fragment) {
    // A null presenter returned by the module causes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskAnswerEdit(dataManager, fragment));
  }
}
