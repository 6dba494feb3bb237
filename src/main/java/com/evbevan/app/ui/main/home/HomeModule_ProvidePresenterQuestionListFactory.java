/*
 * Builds the QuestionPresenter for the home question list by calling
 * HomeModule.providePresenterQuestionList with a DataManager and the QuestionFragment. Both
 * providers are resolved only when get() runs. The result passes through a null check in the
 * static method, which other code can also call directly with a module instance.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.home.questions.QuestionFragment;
import com.evbevan.app.ui.main.home.questions.QuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterQuestionListFactory implements Factory<QuestionPresenter> {
  private final HomeModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionFragment> fragmentProvider;

  public HomeModule_ProvidePresenterQuestionListFactory(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuestionPresenter get() {
    // Every call resolves both providers again and asks the module for a new presenter.
    return providePresenterQuestionList(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static HomeModule_ProvidePresenterQuestionListFactory create(
      HomeModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionFragment> fragmentProvider) {
    return new HomeModule_ProvidePresenterQuestionListFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static QuestionPresenter providePresenterQuestionList(HomeModule instance,
      DataManager dataManager, QuestionFragment fragment) {
    // An exception is raised here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterQuestionList(dataManager, fragment));
  }
}
