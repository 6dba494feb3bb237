/*
 * Supplies a FollowPresenter to a Dagger graph by delegating to
 * UserTopListModule.providePresenterFollowUser. The constructor captures the module instance and
 * six providers. Each get() call pulls a DataManager and four UserListFragment instances from
 * those providers and hands them to the static helper. The helper calls the module method and
 * rejects a null result. Nothing is cached here, so every get() runs the module method again, and
 * any sharing of fragments or presenters depends on how the providers are scoped.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvidePresenterFollowUserFactory implements Factory<FollowPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentCombinedProvider;

  private final Provider<UserListFragment> fragmentSuccessProvider;

  private final Provider<UserListFragment> fragmentPoftProvider;

  private final Provider<UserListFragment> fragmentQuizProvider;

  public UserTopListModule_ProvidePresenterFollowUserFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentCombinedProvider,
      Provider<UserListFragment> fragmentSuccessProvider,
      Provider<UserListFragment> fragmentPoftProvider,
      Provider<UserListFragment> fragmentQuizProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentCombinedProvider = fragmentCombinedProvider;
    this.fragmentSuccessProvider = fragmentSuccessProvider;
    this.fragmentPoftProvider = fragmentPoftProvider;
    this.fragmentQuizProvider = fragmentQuizProvider;
  }

  @Override
  public FollowPresenter get() {
    // The providers are read in argument order: data manager, then the combined, success, Poft and
    // quiz fragments. All four fragment providers have the same type, so swapping two of them
    // would still compile but would hand the module the wrong fragment.
    return providePresenterFollowUser(module, dataManagerProvider.get(), fragmentCombinedProvider.get(), fragmentSuccessProvider.get(), fragmentPoftProvider.get(), fragmentQuizProvider.get());
  }

  public static UserTopListModule_ProvidePresenterFollowUserFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentCombinedProvider,
      Provider<UserListFragment> fragmentSuccessProvider,
      Provider<UserListFragment> fragmentPoftProvider,
      Provider<UserListFragment> fragmentQuizProvider) {
    return new UserTopListModule_ProvidePresenterFollowUserFactory(module, dataManagerProvider, fragmentCombinedProvider, fragmentSuccessProvider, fragmentPoftProvider, fragmentQuizProvider);
  }

  // Static, so a caller that already holds the values can build the presenter without a factory.
  // Preconditions.checkNotNullFromProvides throws a NullPointerException here if the module
  // returns null, so a null never reaches the object being injected.
  public static FollowPresenter providePresenterFollowUser(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentCombined, UserListFragment fragmentSuccess,
      UserListFragment fragmentPoft, UserListFragment fragmentQuiz) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterFollowUser(dataManager, fragmentCombined, fragmentSuccess, fragmentPoft, fragmentQuiz));
  }
}
