/*
 * Supplies the UserListPresenter for the quiz list to a Dagger graph. get() pulls a DataManager
 * and the quiz UserListFragment from the providers captured at construction and hands them, with
 * the module, to UserTopListModule.providePresenterQuiz. Nothing is cached, so each get() calls
 * the module method again.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListFragment;
import com.evbevan.app.ui.pages.user.list.users.fragment.UserListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTopListModule_ProvidePresenterQuizFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentQuizProvider;

  public UserTopListModule_ProvidePresenterQuizFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentQuizProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentQuizProvider = fragmentQuizProvider;
  }

  @Override
  public UserListPresenter get() {
    return providePresenterQuiz(module, dataManagerProvider.get(), fragmentQuizProvider.get());
  }

  // Stores the providers without calling them, so nothing is resolved until get() runs.
  public static UserTopListModule_ProvidePresenterQuizFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentQuizProvider) {
    return new UserTopListModule_ProvidePresenterQuizFactory(module, dataManagerProvider, fragmentQuizProvider);
  }

  public static UserListPresenter providePresenterQuiz(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentQuiz) {
    // If the module method returns null, a NullPointerException is thrown here rather than passing
    // on a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterQuiz(dataManager, fragmentQuiz));
  }
}
