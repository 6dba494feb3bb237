/*
 * Activity-scoped DI component that combines CollectionEditModule with the DataManager exposed by
 * DataManagerComponent and injects the editor activity.
 */
package com.evbevan.app.ui.pages.collection.editor;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = CollectionEditModule.class)
public interface CollectionEditComponent {

    void inject(CollectionEditActivity activity);
}
