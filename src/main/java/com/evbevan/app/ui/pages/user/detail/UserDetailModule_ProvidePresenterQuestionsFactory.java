/*
 * Dagger factory for the Questions UserDetailOverviewsPresenter. get pulls a DataManager and a
 * fragment from their providers and passes both, with the stored module, to the static
 * providePresenterQuestions. That method calls the module and throws if the module returns null.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModule_ProvidePresenterQuestionsFactory
    implements Factory<UserDetailOverviewsPresenter> {
  private final UserDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Unqualified here, so the caller must supply the Questions fragment provider; the module links
   * whatever fragment arrives to a presenter whose query type is questions.
   */
  private final Provider<UserDetailOverviewsFragment> fragmentProvider;

  public UserDetailModule_ProvidePresenterQuestionsFactory(
      UserDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserDetailOverviewsFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserDetailOverviewsPresenter get() {
    // Every get queries both providers again and yields a new presenter, which the module also
    // installs on the fragment, replacing the previous one.
    return providePresenterQuestions(
        module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserDetailModule_ProvidePresenterQuestionsFactory create(
      UserDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserDetailOverviewsFragment> fragmentProvider) {
    return new UserDetailModule_ProvidePresenterQuestionsFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserDetailOverviewsPresenter providePresenterQuestions(
      UserDetailModule instance, DataManager dataManager, UserDetailOverviewsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterQuestions(dataManager, fragment));
  }
}
