/*
 * Builds AccountComponent instances. The Builder collects an AccountModule and a
 * DataManagerComponent, build() requires both, and the resulting AccountComponentImpl injects
 * AccountFragment. Injection reads DataManager from DataManagerComponent and the fragment from
 * AccountModule, builds a presenter from them, and writes it into the fragment through
 * AccountFragment_MembersInjector. Nothing is cached, so each inject call makes a new presenter.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.main.account.main.AccountMainPresenter;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent {
  private DaggerAccountComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountModule accountModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder accountModule(AccountModule accountModule) {
      // A null argument is rejected here at once; a setter that is never called is caught later by
      // build().
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public AccountComponent build() {
      // Each call throws if the matching setter was never called, naming the missing class.
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new AccountComponentImpl(accountModule, dataManagerComponent);
    }
  }

  private static final class AccountComponentImpl implements AccountComponent {
    private final DataManagerComponent dataManagerComponent;

    private final AccountModule accountModule;

    private final AccountComponentImpl accountComponentImpl = this;

    private AccountComponentImpl(AccountModule accountModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.accountModule = accountModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private AccountMainPresenter accountMainPresenter() {
      // checkNotNullFromComponent throws if DataManagerComponent hands back a null DataManager.
      return AccountModule_ProvidePresenterFactory.providePresenter(accountModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), AccountModule_ProvideFragmentFactory.provideFragment(accountModule));
    }

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectMPresenter(instance, accountMainPresenter());
      return instance;
    }
  }
}
