/*
 * Factory for the password presenter. It holds the module plus providers for the data manager and
 * fragment, and on each get pulls both and calls the module's provider. The static
 * providePresenter is the path the component uses, passing values it has already resolved.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordFragment;
import com.evbevan.app.ui.pages.account.setting.account.password.fragment.SettingPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingPasswordModule_ProvidePresenterFactory implements Factory<SettingPasswordPresenter> {
  private final SettingPasswordModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SettingPasswordFragment> fragmentProvider;

  public SettingPasswordModule_ProvidePresenterFactory(SettingPasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPasswordFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingPasswordPresenter get() {
    // Each get asks both providers again and creates a new presenter, which also sets that
    // presenter on the fragment again.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static SettingPasswordModule_ProvidePresenterFactory create(SettingPasswordModule module,
      Provider<DataManager> dataManagerProvider,
      Provider<SettingPasswordFragment> fragmentProvider) {
    return new SettingPasswordModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static SettingPasswordPresenter providePresenter(SettingPasswordModule instance,
      DataManager dataManager, SettingPasswordFragment fragment) {
    // A null from the module fails here rather than later inside the injected activity.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
