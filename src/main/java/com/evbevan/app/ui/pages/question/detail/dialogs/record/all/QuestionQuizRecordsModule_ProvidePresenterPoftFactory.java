/*
 * Wraps QuestionQuizRecordsModule.providePresenterPoft as a Factory, so a component can get a
 * ListPresenter over ListDataConverter either through an instance or through the static call. Each
 * get() pulls a DataManager and a SimpleListFragment from its two providers and hands them to the
 * module. A null result from the module raises a NullPointerException instead of being returned.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class QuestionQuizRecordsModule_ProvidePresenterPoftFactory implements Factory<ListPresenter<ListDataConverter>> {
  /**
   * Module whose providePresenterPoft builds the presenter; the same instance serves every get()
   * call.
   */
  private final QuestionQuizRecordsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SimpleListFragment> fragmentProvider;

  public QuestionQuizRecordsModule_ProvidePresenterPoftFactory(
      QuestionQuizRecordsModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    return providePresenterPoft(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionQuizRecordsModule_ProvidePresenterPoftFactory create(
      QuestionQuizRecordsModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    return new QuestionQuizRecordsModule_ProvidePresenterPoftFactory(module, dataManagerProvider, fragmentProvider);
  }

  /**
   * Static route for callers that already hold the dependencies, skipping the providers;
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static ListPresenter<ListDataConverter> providePresenterPoft(
      QuestionQuizRecordsModule instance, DataManager dataManager, SimpleListFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterPoft(dataManager, fragment));
  }
}
