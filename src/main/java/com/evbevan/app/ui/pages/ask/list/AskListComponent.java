/*
 * Dagger component that injects AskListActivity. It takes the DataManager from
 * DataManagerComponent and the fragment and presenter from AskListModule.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = AskListModule.class)
public interface AskListComponent {

    void inject(AskListActivity activity);

}
