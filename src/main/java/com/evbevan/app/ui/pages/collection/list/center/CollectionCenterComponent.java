/*
 * Activity-scoped Dagger component. DataManager comes from DataManagerComponent, and the fragments
 * and presenters come from CollectionCenterModule. Its only operation injects
 * CollectionCenterActivity.
 */
package com.evbevan.app.ui.pages.collection.list.center;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = {CollectionCenterModule.class})
public interface CollectionCenterComponent {

    void inject(CollectionCenterActivity activity);

}
