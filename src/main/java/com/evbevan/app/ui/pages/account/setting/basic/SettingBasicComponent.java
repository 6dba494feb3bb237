/*
 * Declares an activity-scoped injector for SettingBasicActivity. It is built from
 * SettingBasicModule and takes the data manager from DataManagerComponent.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    modules = SettingBasicModule.class,
    dependencies = {
        DataManagerComponent.class
    }
)
public interface SettingBasicComponent {

    void inject(SettingBasicActivity activity);
}
