/*
 * Gives the notification settings graph the fragment passed to the constructor and a presenter
 * built around it.
 */
package com.evbevan.app.ui.pages.account.setting.notification;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationFragment;
import com.evbevan.app.ui.pages.account.setting.notification.fragment.SettingNotificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingNotificationModule {
    private final SettingNotificationFragment mFragment;

    public SettingNotificationModule(SettingNotificationFragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public SettingNotificationFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public SettingNotificationPresenter providePresenter(DataManager dataManager, SettingNotificationFragment fragment) {
        // Each call builds a new presenter and sets it on the fragment, so the fragment and the
        // activity hold the same instance.
        SettingNotificationPresenter presenter = new SettingNotificationPresenter(dataManager, fragment);
        fragment.setPresenter(presenter);

        return presenter;
    }
}
