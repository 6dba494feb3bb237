/*
 * Declares the activity-scoped injector for the help detail activity. It takes the data manager
 * from DataManagerComponent and everything else from HelpDetailModule.
 */
package com.evbevan.app.ui.pages.help.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = HelpDetailModule.class
)
public interface HelpDetailComponent {
    void inject(HelpDetailActivity activity);
}
