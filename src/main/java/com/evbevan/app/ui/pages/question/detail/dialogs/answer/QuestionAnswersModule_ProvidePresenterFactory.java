/*
 * Exposes QuestionAnswersModule.providePresenter as a Factory. Each get call resolves the
 * DataManager and fragment providers and passes their values to the module. The module builds a
 * new presenter, sets its query parameter and binds it to the fragment, so repeated get calls each
 * rebind the fragment to a fresh presenter. The static create and providePresenter helpers build
 * the factory or call the provider without a factory instance.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersFragment;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments.QuestionAnswersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionAnswersModule_ProvidePresenterFactory
    implements Factory<QuestionAnswersPresenter> {
  private final QuestionAnswersModule module;

  /**
   * Providers are held rather than values, so each get call fetches whatever instances they return
   * at that time.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<QuestionAnswersFragment> fragmentProvider;

  public QuestionAnswersModule_ProvidePresenterFactory(QuestionAnswersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionAnswersFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public QuestionAnswersPresenter get() {
    // Both providers are queried, DataManager first, before the module method runs.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionAnswersModule_ProvidePresenterFactory create(QuestionAnswersModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<QuestionAnswersFragment> fragmentProvider) {
    return new QuestionAnswersModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * A null from the module makes Preconditions throw here instead of passing null on to the
   * caller.
   */
  public static QuestionAnswersPresenter providePresenter(QuestionAnswersModule instance,
      DataManager dataManager, QuestionAnswersFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
