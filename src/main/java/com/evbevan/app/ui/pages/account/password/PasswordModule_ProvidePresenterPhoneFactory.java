/*
 * Wraps PasswordModule.providePresenterPhone as a Factory. get() resolves a DataManager and a
 * fragment from its providers and passes them, together with the module, to the static method. The
 * component also calls that static method directly, and it throws if the module returns null. The
 * module builds a new presenter on each call, so each get creates one and registers it on the
 * fragment again.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhoneFragment;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordModule_ProvidePresenterPhoneFactory implements Factory<PasswordByPhonePresenter> {
  private final PasswordModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PasswordByPhoneFragment> fragmentProvider;

  public PasswordModule_ProvidePresenterPhoneFactory(
      PasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<PasswordByPhoneFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PasswordByPhonePresenter get() {
    // The providers are resolved on every call, in argument order, with DataManager first.
    return providePresenterPhone(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static PasswordModule_ProvidePresenterPhoneFactory create(
      PasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<PasswordByPhoneFragment> fragmentProvider) {
    return new PasswordModule_ProvidePresenterPhoneFactory(
        module, dataManagerProvider, fragmentProvider);
  }

  /** Proxies {@link PasswordModule#providePresenterPhone(DataManager, PasswordByPhoneFragment)}. */
  public static PasswordByPhonePresenter providePresenterPhone(
      PasswordModule instance, DataManager dataManager, PasswordByPhoneFragment fragment) {
    // A null result fails here instead of being injected into the activity.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenterPhone(dataManager, fragment));
  }
}
