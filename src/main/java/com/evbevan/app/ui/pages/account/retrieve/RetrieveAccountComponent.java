/*
 * Declares the Dagger component that injects RetrieveAccountActivity, taking DataManager from a
 * DataManagerComponent dependency and everything else from RetrieveAccountModule.
 */
package com.evbevan.app.ui.pages.account.retrieve;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    modules = RetrieveAccountModule.class,
    dependencies = DataManagerComponent.class
)
public interface RetrieveAccountComponent {
    void inject(RetrieveAccountActivity activity);
}
