/*
 * Dagger component scoped to the activity; it fills the activity's fields using
 * DataManagerComponent and CollectionDetailModule.
 */
package com.evbevan.app.ui.pages.collection.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = CollectionDetailModule.class)
public interface CollectionDetailComponent {
    void inject(CollectionDetailActivity activity);
}
