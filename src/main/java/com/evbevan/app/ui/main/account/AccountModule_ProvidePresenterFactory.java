/*
 * Builds an AccountMainPresenter through AccountModule.providePresenter, taking DataManager and
 * the fragment from Providers. Each get() asks both providers and calls the module again. So every
 * call yields a new presenter and calls setPresenter on the fragment once more. The static
 * providePresenter lets a component pass in arguments it has already resolved.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.account.main.AccountMainFragment;
import com.evbevan.app.ui.main.account.main.AccountMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePresenterFactory implements Factory<AccountMainPresenter> {
  private final AccountModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AccountMainFragment> fragmentProvider;

  public AccountModule_ProvidePresenterFactory(AccountModule module,
      Provider<DataManager> dataManagerProvider, Provider<AccountMainFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AccountMainPresenter get() {
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static AccountModule_ProvidePresenterFactory create(AccountModule module,
      Provider<DataManager> dataManagerProvider, Provider<AccountMainFragment> fragmentProvider) {
    return new AccountModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static AccountMainPresenter providePresenter(AccountModule instance,
      DataManager dataManager, AccountMainFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
