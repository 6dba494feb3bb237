/*
 * Declares the activity-scoped component that injects HelpCenterActivity. It draws DataManager
 * from DataManagerComponent and the fragment and presenter from HelpCenterModule.
 */
package com.evbevan.app.ui.pages.help.center;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = HelpCenterModule.class)
public interface HelpCenterComponent {
    void inject(HelpCenterActivity activity);
}
