/*
 * Creates the list presenter through Dagger's Factory interface. The instance form pulls a
 * DataManager and a fragment from its providers on each get() and forwards them. The static
 * providePresenter is the direct path the component calls with arguments it has already resolved.
 * Both delegate to the module, so the module's side effects, setting the query parameter and
 * linking the presenter to the fragment, happen on every call.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionQuizActionModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionQuizActionModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public QuestionQuizActionModule_ProvidePresenterFactory(QuestionQuizActionModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Both providers are queried on every get(), and no instance is kept between calls.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionQuizActionModule_ProvidePresenterFactory create(
      QuestionQuizActionModule module, Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new QuestionQuizActionModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(QuestionQuizActionModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
