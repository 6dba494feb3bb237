/*
 * Assembles the password screen's dependencies and injects them into PasswordActivity. Callers set
 * a PasswordModule and a DataManagerComponent on the Builder, then call build() and inject(). The
 * component takes DataManager from the dependency component, and the fragment and both presenters
 * from the module. Nothing is cached: each inject call creates fresh presenters through the
 * module. Creating each presenter also registers it on the shared fragment, so the fragment holds
 * the pair created by the latest injection.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.password.fragments.phone.PasswordByPhonePresenter;

import dagger.internal.Preconditions;

public final class DaggerPasswordComponent {
  private DaggerPasswordComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class PasswordComponentImpl implements PasswordComponent {
    private final DataManagerComponent dataManagerComponent;

    private final PasswordModule passwordModule;

    private final PasswordComponentImpl passwordComponentImpl = this;

    private PasswordComponentImpl(PasswordModule passwordModuleParam,
        DataManagerComponent dataManagerComponentParam) {

      this.passwordModule = passwordModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;

    }

    /**
     * Passes the module's fragment and the DataManager to the module's provider. A null
     * DataManager from the dependency component fails here instead of reaching the presenter.
     */
    private PasswordByPhonePresenter passwordByPhonePresenter() {
      return PasswordModule_ProvidePresenterPhoneFactory.providePresenterPhone(
          passwordModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          PasswordModule_ProvideFragmentPhoneFactory.provideFragmentPhone(passwordModule));
    }

    private SmsPresenter smsPresenter() {
      return PasswordModule_ProvidePresenterSmsFactory.providePresenterSms(
          passwordModule,
          Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()),
          PasswordModule_ProvideFragmentPhoneFactory.provideFragmentPhone(passwordModule));
    }

    @Override
    public void inject(PasswordActivity activity) {
      injectPasswordActivity(activity);
    }

    /**
     * The phone presenter is injected before the SMS presenter, and both are built against the
     * same fragment instance.
     */
    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
      PasswordActivity_MembersInjector.injectMPresenterPhone(instance, passwordByPhonePresenter());
      PasswordActivity_MembersInjector.injectMPresenterSms(instance, smsPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private PasswordModule passwordModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder passwordModule(PasswordModule passwordModule) {
      this.passwordModule = Preconditions.checkNotNull(passwordModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    /**
     * Both setters reject null on entry, and build() fails if either setter was never called, so
     * an incomplete component cannot be created.
     */
    public PasswordComponent build() {
      Preconditions.checkBuilderRequirement(passwordModule, PasswordModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new PasswordComponentImpl(passwordModule, dataManagerComponent);
    }
  }
}
