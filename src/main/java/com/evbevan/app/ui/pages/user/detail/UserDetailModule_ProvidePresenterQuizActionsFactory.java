/*
 * Adapts the user detail module's quiz-actions presenter method to Dagger's Factory interface. The
 * module and the providers for the data manager and fragment are held. Each get() call pulls a
 * fresh value from both providers and passes them to the module method. The static
 * providePresenterQuizActions does that call itself, so it can be used without a factory instance.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailModule_ProvidePresenterQuizActionsFactory implements Factory<UserDetailQuizActionsPresenter> {
  private final UserDetailModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserDetailQuizActionsFragment> fragmentProvider;

  public UserDetailModule_ProvidePresenterQuizActionsFactory(UserDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserDetailQuizActionsFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserDetailQuizActionsPresenter get() {
    // The providers are read on every call rather than once in the constructor, so each get()
    // hands the module whatever instances the providers return at that moment.
    return providePresenterQuizActions(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserDetailModule_ProvidePresenterQuizActionsFactory create(UserDetailModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<UserDetailQuizActionsFragment> fragmentProvider) {
    return new UserDetailModule_ProvidePresenterQuizActionsFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserDetailQuizActionsPresenter providePresenterQuizActions(
      UserDetailModule instance, DataManager dataManager, UserDetailQuizActionsFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this
    // factory never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterQuizActions(dataManager, fragment));
  }
}
