/*
 * Declares the activity-scoped injector for PasswordActivity, which draws DataManager from
 * DataManagerComponent and the fragment and presenters from PasswordModule.
 */
package com.evbevan.app.ui.pages.account.password;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * Password component for Dependency Injection.
 */
@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = PasswordModule.class
)
public interface PasswordComponent {

    void inject(PasswordActivity activity);
}
