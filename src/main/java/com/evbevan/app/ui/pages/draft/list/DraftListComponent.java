/*
 * An activity-scoped Dagger component that takes DataManager from DataManagerComponent and the
 * fragment and presenters from DraftListModule.
 */
package com.evbevan.app.ui.pages.draft.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = DraftListModule.class
)
interface DraftListComponent {

    void inject(DraftListActivity activity);

}
