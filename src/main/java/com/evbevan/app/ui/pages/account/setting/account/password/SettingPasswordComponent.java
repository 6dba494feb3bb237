/*
 * Declares the activity-scoped injector for the password screen, needing the data manager
 * component as a dependency and the password module for its bindings.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = SettingPasswordModule.class
)
public interface SettingPasswordComponent {

    void inject(final SettingPasswordActivity activity);

}
