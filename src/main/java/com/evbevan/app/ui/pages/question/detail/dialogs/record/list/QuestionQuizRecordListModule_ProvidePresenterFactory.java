/*
 * Adapts QuestionQuizRecordListModule.providePresenter to a Factory. get() pulls a DataManager and
 * a SimpleListFragment from its providers and passes them to the module. The static
 * providePresenter makes the same call for callers that already hold those objects, as the
 * dialog's component does.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QuestionQuizRecordListModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionQuizRecordListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SimpleListFragment> fragmentProvider;

  public QuestionQuizRecordListModule_ProvidePresenterFactory(
      QuestionQuizRecordListModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Each get() yields a new presenter from the module, which also registers it on the fragment
    // again.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionQuizRecordListModule_ProvidePresenterFactory create(
      QuestionQuizRecordListModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    return new QuestionQuizRecordListModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(
      QuestionQuizRecordListModule instance, DataManager dataManager, SimpleListFragment fragment) {
    // A null presenter from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
