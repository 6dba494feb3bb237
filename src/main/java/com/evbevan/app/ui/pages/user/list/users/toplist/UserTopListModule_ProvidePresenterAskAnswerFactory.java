/*
 * Builds the UserListPresenter that UserTopListModule.providePresenterAskAnswer returns, passing
 * it a DataManager and a UserListFragment. The two values come from providers kept as fields, and
 * each get() pulls both anew, the data manager first, then the fragment, before the module is
 * called. Whether either object is reused across calls depends on how those providers are scoped.
 * The static method takes already resolved values directly and rejects a null presenter with an
 * exception.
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
public final class UserTopListModule_ProvidePresenterAskAnswerFactory implements Factory<UserListPresenter> {
  private final UserTopListModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserListFragment> fragmentAskAnswerProvider;

  public UserTopListModule_ProvidePresenterAskAnswerFactory(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentAskAnswerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentAskAnswerProvider = fragmentAskAnswerProvider;
  }

  // The providers are read only here, when a presenter is requested, not when the factory is
  // constructed.
  @Override
  public UserListPresenter get() {
    return providePresenterAskAnswer(module, dataManagerProvider.get(), fragmentAskAnswerProvider.get());
  }

  public static UserTopListModule_ProvidePresenterAskAnswerFactory create(UserTopListModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserListFragment> fragmentAskAnswerProvider) {
    return new UserTopListModule_ProvidePresenterAskAnswerFactory(module, dataManagerProvider, fragmentAskAnswerProvider);
  }

  public static UserListPresenter providePresenterAskAnswer(UserTopListModule instance,
      DataManager dataManager, UserListFragment fragmentAskAnswer) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterAskAnswer(dataManager, fragmentAskAnswer));
  }
}
