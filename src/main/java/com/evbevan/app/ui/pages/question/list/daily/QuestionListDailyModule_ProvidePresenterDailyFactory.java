/*
 * Provides the "Daily" ListPresenter through the module's providePresenterDaily method. The
 * instance form pulls a DataManager and a fragment from its two providers on every get, so each
 * get creates a new presenter and hands it to the fragment. The static form takes those values
 * directly and is the path the daily component calls.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionListDailyModule_ProvidePresenterDailyFactory implements Factory<ListPresenter<QuestionListDailyDataConverter>> {
  private final QuestionListDailyModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentDailyProvider;

  public QuestionListDailyModule_ProvidePresenterDailyFactory(QuestionListDailyModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentDailyProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentDailyProvider = fragmentDailyProvider;
  }

  @Override
  public ListPresenter<QuestionListDailyDataConverter> get() {
    // Dependencies are fetched in parameter order, DataManager first.
    return providePresenterDaily(module, dataManagerProvider.get(), fragmentDailyProvider.get());
  }

  public static QuestionListDailyModule_ProvidePresenterDailyFactory create(
      QuestionListDailyModule module, Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentDailyProvider) {
    return new QuestionListDailyModule_ProvidePresenterDailyFactory(module, dataManagerProvider, fragmentDailyProvider);
  }

  public static ListPresenter<QuestionListDailyDataConverter> providePresenterDaily(
      QuestionListDailyModule instance, DataManager dataManager,
      RefreshableListFragment fragmentDaily) {
    // A null presenter from the module raises a NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterDaily(dataManager, fragmentDaily));
  }
}
