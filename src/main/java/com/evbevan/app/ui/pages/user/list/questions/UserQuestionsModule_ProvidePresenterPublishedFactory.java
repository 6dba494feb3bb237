/*
 * Wraps the module's published-presenter provider. As a Factory, each get() pulls a DataManager
 * and a fragment from its two providers and hands them to the module. The static method lets the
 * component pass values it already holds without any providers. On either path, a null presenter
 * from the module raises an exception.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserQuestionsModule_ProvidePresenterPublishedFactory implements Factory<ListPresenter<ListDataConverter>> {
  private final UserQuestionsModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<RefreshableListFragment> fragmentProvider;

  public UserQuestionsModule_ProvidePresenterPublishedFactory(UserQuestionsModule module,
      Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPresenter<ListDataConverter> get() {
    // Every call builds a new presenter and calls setPresenter on the supplied fragment. Repeated
    // calls leave the fragment bound to the most recent presenter.
    return providePresenterPublished(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserQuestionsModule_ProvidePresenterPublishedFactory create(UserQuestionsModule module,
      Provider<DataManager> dataManagerProvider, Provider<RefreshableListFragment> fragmentProvider) {
    return new UserQuestionsModule_ProvidePresenterPublishedFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ListPresenter<ListDataConverter> providePresenterPublished(UserQuestionsModule instance,
      DataManager dataManager, RefreshableListFragment fragment) {
    // The arguments are forwarded unchecked. Only the module's result is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterPublished(dataManager, fragment));
  }
}
