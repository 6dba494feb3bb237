/*
 * Declares the activity-scoped injector for the phone-settings screen. It takes DataManager from
 * DataManagerComponent and everything else from SettingPhoneModule.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = {DataManagerComponent.class},
    modules = {SettingPhoneModule.class}
)
public interface SettingPhoneComponent {

    void inject(SettingPhoneActivity activity);

}
