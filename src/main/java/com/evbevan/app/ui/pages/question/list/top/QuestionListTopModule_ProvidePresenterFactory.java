/*
 * Produces the top-list presenter by resolving a DataManager and a RefreshableListFragment and
 * passing them to the module's providePresenter. Because that module method also calls
 * setPresenter on the fragment, each get() both creates a presenter and rebinds the fragment to
 * it. The static providePresenter helper does the same for callers holding concrete values, which
 * is the path the top component uses.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionListTopModule_ProvidePresenterFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final QuestionListTopModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public QuestionListTopModule_ProvidePresenterFactory(QuestionListTopModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Both providers are resolved on every call, so repeated get() calls each build and attach a
    // new presenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static QuestionListTopModule_ProvidePresenterFactory create(QuestionListTopModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<RefreshableListFragment> fragmentProvider) {
    return new QuestionListTopModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenter(
      QuestionListTopModule instance, DataManager dataManager, RefreshableListFragment fragment) {
    // A null module result raises a NullPointerException here, so the activity's presenter field
    // is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
