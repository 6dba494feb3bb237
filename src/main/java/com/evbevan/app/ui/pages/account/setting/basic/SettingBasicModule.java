/*
 * Provides the fragment it was constructed with and creates the two presenters for it. Each
 * presenter method builds a new presenter around the data manager and that fragment, then sets it
 * on the fragment. As a result, the fragment always holds whichever presenter of each kind was
 * provided last.
 */
package com.evbevan.app.ui.pages.account.setting.basic;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.logout.LogoutPresenter;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicFragment;
import com.evbevan.app.ui.pages.account.setting.basic.fragment.SettingBasicPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingBasicModule {

    /**
     * This is the single fragment given to every presenter this module creates.
     */
    private final SettingBasicFragment mFragment;

    public SettingBasicModule(SettingBasicFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    SettingBasicFragment provideFragment() {
        return mFragment;
    }

    @Provides
    SettingBasicPresenter providePresenter(DataManager dataManager, SettingBasicFragment fragment) {
        SettingBasicPresenter presenter = new SettingBasicPresenter(dataManager, fragment);
        // Setting the presenter here means that providing one also wires it into the view, so
        // callers never do this step themselves.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    LogoutPresenter providePresenterLogout(DataManager dataManager, SettingBasicFragment fragment) {
        LogoutPresenter presenter = new LogoutPresenter(dataManager, fragment);
        fragment.setLogoutPresenter(presenter);
        return presenter;
    }
}
