/*
 * Exposes the module's hot presenter method as a Factory. The instance form pulls one DataManager
 * and one fragment from its providers on each get and forwards them. The static form, which the
 * component uses, takes them as arguments. Both paths build a new presenter on every call and
 * reject a null result.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionListHotModule_ProvidePresenterHotFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionListHotModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public QuestionListHotModule_ProvidePresenterHotFactory(QuestionListHotModule module,
      Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Providers are queried in argument order, data manager first and then fragment, once per get.
    return providePresenterHot(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionListHotModule_ProvidePresenterHotFactory create(QuestionListHotModule module,
      Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
    return new QuestionListHotModule_ProvidePresenterHotFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterHot(QuestionListHotModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    // The module method also attaches the presenter to the fragment, so this side effect happens
    // even if the caller discards the result.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterHot(dataManager, fragment));
  }
}
