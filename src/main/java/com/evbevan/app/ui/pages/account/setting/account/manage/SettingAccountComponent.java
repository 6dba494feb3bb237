/*
 * Declares the activity-scoped component that injects SettingAccountActivity. It takes its
 * DataManager from DataManagerComponent and its fragment and presenter from SettingAccountModule.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@Component(
    modules = SettingAccountModule.class,
    dependencies = DataManagerComponent.class
)
@ActivityScoped
public interface SettingAccountComponent {

    void inject(SettingAccountActivity activity);
}
