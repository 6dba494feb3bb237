/*
 * Builds the month presenter by passing a DataManager and a RefreshableListFragment to the
 * module's providePresenterMonth. The factory holds the module and one provider for each
 * dependency, and resolves both providers only when get() runs. The static providePresenterMonth
 * helper lets a component pass already-resolved values and skip the Provider wrappers.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionListLatestModule_ProvidePresenterMonthFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionListLatestModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public QuestionListLatestModule_ProvidePresenterMonthFactory(QuestionListLatestModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Both providers are queried on every get() call before the module runs. Unless those
    // providers cache, each call can assemble a new presenter from new dependencies.
    return providePresenterMonth(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionListLatestModule_ProvidePresenterMonthFactory create(
      QuestionListLatestModule module, Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new QuestionListLatestModule_ProvidePresenterMonthFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterMonth(
      QuestionListLatestModule instance, DataManager dataManager,
      RefreshableListFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    // Injection sites therefore always get a real presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterMonth(dataManager, fragment));
  }
}
