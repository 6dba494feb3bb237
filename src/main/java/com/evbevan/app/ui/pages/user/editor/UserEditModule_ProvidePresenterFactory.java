/*
 * Wraps the module's presenter method as a factory. get pulls a data manager and fragment from
 * their providers and passes them with the module to the static providePresenter, which the
 * component also calls directly. Each get call yields a new presenter, since the module method
 * creates one every time.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment;
import com.evbevan.app.ui.pages.user.editor.fragments.UserEditPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserEditModule_ProvidePresenterFactory implements Factory<UserEditPresenter> {
  private final UserEditModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UserEditFragment> fragmentProvider;

  public UserEditModule_ProvidePresenterFactory(UserEditModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserEditFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public UserEditPresenter get() {
    // The providers are read on each call, so the arguments are whatever they supply at that
    // moment.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static UserEditModule_ProvidePresenterFactory create(UserEditModule module,
      Provider<DataManager> dataManagerProvider, Provider<UserEditFragment> fragmentProvider) {
    return new UserEditModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static UserEditPresenter providePresenter(UserEditModule instance,
      DataManager dataManager, UserEditFragment fragment) {
    // A null presenter from the module throws here. The module call also sets the new presenter on
    // the fragment as a side effect.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
