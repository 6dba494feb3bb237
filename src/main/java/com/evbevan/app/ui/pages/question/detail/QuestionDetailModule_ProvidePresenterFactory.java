/*
 * Supplies the question detail presenter by asking QuestionDetailModule.providePresenter to build
 * it from a DataManager and the QuestionDetailFragment. An instance keeps the module and two
 * Providers and resolves both on every get(), so it holds no presenter between calls. The static
 * providePresenter lets a component pass ready values without going through Provider objects.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDetailModule_ProvidePresenterFactory implements Factory<QuestionDetailPresenter> {
  private final QuestionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionDetailFragment> fragmentProvider;

  public QuestionDetailModule_ProvidePresenterFactory(QuestionDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuestionDetailPresenter get() {
    // Both providers are queried again on each call, so every get() returns whatever the module
    // builds from those fresh lookups.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionDetailModule_ProvidePresenterFactory create(QuestionDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionDetailFragment> fragmentProvider) {
    return new QuestionDetailModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static QuestionDetailPresenter providePresenter(QuestionDetailModule instance,
      DataManager dataManager, QuestionDetailFragment fragment) {
    // If the module returns null, this throws a NullPointerException here, before the value can
    // reach any field that expects a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
