/*
 * Dagger factory for the "All" list presenter. As an instance, get() resolves the data manager and
 * the "All" fragment from their providers on every call and passes them to the module. The
 * component skips the instance and calls the static providePresenterAll with values it has already
 * resolved. Either way, each call builds a new presenter and attaches it to the fragment,
 * replacing any earlier one.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionQuizRecordsModule_ProvidePresenterAllFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionQuizRecordsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SimpleListFragment> fragmentProvider;

  public QuestionQuizRecordsModule_ProvidePresenterAllFactory(QuestionQuizRecordsModule module,
      Provider<DataManager> dataManagerProvider, Provider<SimpleListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Resolves both dependencies again on each call, so two calls can give two presenters, with
    // the fragment keeping only the later one.
    return providePresenterAll(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionQuizRecordsModule_ProvidePresenterAllFactory create(
      QuestionQuizRecordsModule module, Provider<DataManager> dataManagerProvider,
      Provider<SimpleListFragment> fragmentProvider) {
    return new QuestionQuizRecordsModule_ProvidePresenterAllFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterAll(QuestionQuizRecordsModule instance,
      DataManager dataManager, SimpleListFragment fragment) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAll(dataManager, fragment));
  }
}
