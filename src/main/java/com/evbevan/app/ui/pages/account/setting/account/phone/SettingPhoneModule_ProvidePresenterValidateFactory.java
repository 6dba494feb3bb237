/*
 * Creates the SettingPhoneValidatePresenter by resolving a DataManager and a
 * SettingPhoneValidateFragment and passing them to SettingPhoneModule.providePresenterValidate.
 * Like its sibling factories, it only stores the module and providers at construction. It resolves
 * them on each get(), so any sharing or scoping of the fragment is decided by the providers handed
 * in.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidateFragment;
import com.evbevan.app.ui.pages.account.setting.account.phone.fragments.validate.SettingPhoneValidatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingPhoneModule_ProvidePresenterValidateFactory implements Factory<SettingPhoneValidatePresenter> {
  private final SettingPhoneModule module;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * This is the same fragment type the logout and SMS factories take, so all three presenters can
   * end up addressing one validate screen.
   */
  private final Provider<SettingPhoneValidateFragment> fragmentProvider;

  public SettingPhoneModule_ProvidePresenterValidateFactory(SettingPhoneModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingPhoneValidatePresenter get() {
    // Dependencies are resolved per call; the factory itself keeps no instance between calls.
    return providePresenterValidate(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPhoneModule_ProvidePresenterValidateFactory create(
      SettingPhoneModule module, Provider<DataManager> dataManagerProvider,
      Provider<SettingPhoneValidateFragment> fragmentProvider) {
    return new SettingPhoneModule_ProvidePresenterValidateFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingPhoneValidatePresenter providePresenterValidate(SettingPhoneModule instance,
      DataManager dataManager, SettingPhoneValidateFragment fragment) {
    // checkNotNullFromProvides throws when the module returns null, so callers can rely on a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenterValidate(dataManager, fragment));
  }
}
