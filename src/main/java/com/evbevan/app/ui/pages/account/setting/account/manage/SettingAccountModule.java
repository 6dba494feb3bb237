/*
 * Supplies the setting-account fragment given to its constructor and builds the presenter for it.
 */
package com.evbevan.app.ui.pages.account.setting.account.manage;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountFragment;
import com.evbevan.app.ui.pages.account.setting.account.manage.fragment.SettingAccountPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingAccountModule {

    private final SettingAccountFragment mFragment;

    public SettingAccountModule(SettingAccountFragment fragment) {
        // Initialize objects
        mFragment = fragment;
    }

    @Provides
    SettingAccountFragment provideFragment() {
        return mFragment;
    }

    @Provides
    SettingAccountPresenter providePresenter(
            DataManager dataManager,
            SettingAccountFragment fragment
    ) {
        SettingAccountPresenter presenter = new SettingAccountPresenter(dataManager, fragment);

        // Creating the presenter also passes it to the fragment's setPresenter, so each call links
        // a new presenter to the fragment in both directions.
        fragment.setPresenter(presenter);

        return presenter;
    }
}
