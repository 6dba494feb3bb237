/*
 * Declares the injection graph that fills LoginActivity from LoginModule and the data manager
 * exposed by DataManagerComponent.
 */
package com.evbevan.app.ui.pages.account.login;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = { LoginModule.class })
public interface LoginComponent {

    void inject(LoginActivity activity);
}
