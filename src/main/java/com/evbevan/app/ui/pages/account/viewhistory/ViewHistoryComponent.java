/*
 * Builds the view history screen's object graph from ViewHistoryModule, takes DataManager from
 * DataManagerComponent, and injects the activity's fields.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = ViewHistoryModule.class)
public interface ViewHistoryComponent {

    void inject(ViewHistoryActivity viewHistoryActivity);
}
