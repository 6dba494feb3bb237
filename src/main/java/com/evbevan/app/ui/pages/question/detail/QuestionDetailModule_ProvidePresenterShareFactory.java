/*
 * Provides the SharePresenter for the question detail screen by calling
 * QuestionDetailModule.providePresenterShare with a DataManager and the QuestionDetailFragment.
 * The factory keeps the module and two Providers and resolves them on each get(). The static
 * providePresenterShare serves callers that pass the values in directly.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.question.detail.fragments.QuestionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDetailModule_ProvidePresenterShareFactory implements Factory<SharePresenter> {
  private final QuestionDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionDetailFragment> fragmentProvider;

  public QuestionDetailModule_ProvidePresenterShareFactory(QuestionDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionDetailFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SharePresenter get() {
    // Each call pulls a new DataManager and fragment from the providers, and this class caches no
    // presenter.
    return providePresenterShare(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionDetailModule_ProvidePresenterShareFactory create(
      QuestionDetailModule module, Provider<DataManager> dataManagerProvider,
      Provider<QuestionDetailFragment> fragmentProvider) {
    return new QuestionDetailModule_ProvidePresenterShareFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SharePresenter providePresenterShare(QuestionDetailModule instance,
      DataManager dataManager, QuestionDetailFragment fragment) {
    // A null presenter from the module is rejected with a NullPointerException instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterShare(dataManager, fragment));
  }
}
