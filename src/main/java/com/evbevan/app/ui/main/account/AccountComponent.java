/*
 * Dagger component that combines AccountModule with DataManagerComponent's DataManager to inject
 * AccountFragment's presenter.
 */
package com.evbevan.app.ui.main.account;

import com.evbevan.app.common.di.defs.FragmentScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@FragmentScoped
@Component(modules = AccountModule.class,
        dependencies = DataManagerComponent.class)
public interface AccountComponent {

    void inject(AccountFragment fragment);
}
