/*
 * Activity-scoped graph for notification settings: it combines SettingNotificationModule with
 * DataManagerComponent's DataManager and fills the activity's presenter through inject.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = {
        SettingNotificationModule.class
    }
)
public interface SettingNotificationComponent {
    void inject(SettingNotificationActivity activity);
}
