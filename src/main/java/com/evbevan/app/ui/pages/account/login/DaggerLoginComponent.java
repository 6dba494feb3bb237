/*
 * Builds a LoginComponent from a LoginModule and a DataManagerComponent, then uses it to fill the
 * three presenter fields of a LoginActivity. The Builder collects both dependencies, rejects null
 * arguments, and refuses to build until both are set. The resulting LoginComponentImpl keeps them.
 * On each inject call it creates fresh presenters by passing the module, the data manager and a
 * fragment from the module to the module's provider methods. Nothing is cached between calls, and
 * creating a presenter also stores it in its fragment.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.sms.SmsPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.password.LoginPasswordPresenter;
import com.evbevan.app.ui.pages.account.login.fragments.sms.LoginSmsPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent {

    private DaggerLoginComponent() {

    }

    /**
     * The only way to get a Builder, since both this class and Builder have private constructors.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private LoginModule loginModule;

        private DataManagerComponent dataManagerComponent;

        private Builder() {

        }

        public Builder loginModule(LoginModule loginModule) {
            this.loginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
            this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
            return this;
        }

        /**
         * Throws if either dependency was never supplied; for example, calling build() after only
         * loginModule(...) fails on DataManagerComponent.
         */
        public LoginComponent build() {
            Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
            Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
            return new LoginComponentImpl(loginModule, dataManagerComponent);
        }
    }

    private static final class LoginComponentImpl implements LoginComponent {

        private final LoginModule loginModule;

        private final DataManagerComponent dataManagerComponent;

        private final LoginComponentImpl loginComponentImpl = this;

        private LoginComponentImpl(LoginModule loginModule,
                                   DataManagerComponent dataManagerComponentParam) {

            // initialize the properties
            this.loginModule = loginModule;
            this.dataManagerComponent = dataManagerComponentParam;
        }

        private LoginPasswordPresenter loginPasswordPresenter() {

            // The data manager must be non-null or checkNotNullFromComponent throws. The fragment
            // comes from the module, so the presenter is tied to the same LoginPasswordFragment
            // instance the activity shows.
            return LoginModule_ProvidePresenterAccountFactory.providePresenterAccount(
                    loginModule,
                    Preconditions.checkNotNullFromComponent(
                            dataManagerComponent.dataManager()
                    ),
                    LoginModule_ProvideFragmentAccountFactory.provideFragmentAccount(
                            loginModule
                    )
            );
        }

        private LoginSmsPresenter loginSmsPresenter() {

            return LoginModule_ProvidePresenterMobileFactory.providePresenterMobile(
                    loginModule,
                    Preconditions.checkNotNullFromComponent(
                            dataManagerComponent.dataManager()
                    ),
                    LoginModule_ProvideFragmentMobileFactory.provideFragmentMobile(
                            loginModule
                    )
            );
        }

        private SmsPresenter smsPresenter() {

            // Both SMS-related presenters receive the module's single LoginSmsFragment, so that
            // fragment ends up holding one LoginSmsPresenter and one SmsPresenter, each set
            // through its own setter.
            return LoginModule_ProvidePresenterSmsFactory.providePresenterSms(
                    loginModule,
                    Preconditions.checkNotNullFromComponent(
                            dataManagerComponent.dataManager()
                    ),
                    LoginModule_ProvideFragmentMobileFactory.provideFragmentMobile(
                            loginModule
                    )
            );
        }

        @Override
        public void inject(LoginActivity activity) {

            injectLoginActivity(
                    activity
            );
        }

        /**
         * Each presenter method above creates a new presenter, so injecting the same activity
         * twice replaces all three fields and rebinds the fragments to the newer presenters.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {

            LoginActivity_MembersInjector.injectMLoginPasswordPresenter(
                    instance,
                    loginPasswordPresenter()
            );

            LoginActivity_MembersInjector.injectMLoginSmsPresenter(
                    instance,
                    loginSmsPresenter()
            );

            LoginActivity_MembersInjector.injectMSmsPresenter(
                    instance,
                    smsPresenter()
            );

            return instance;
        }
    }
}
