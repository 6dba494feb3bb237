/*
 * Dagger component for CollectionFilterDialog, in fragment scope. It takes the DataManager from
 * DataManagerComponent and the fragment and presenter bindings from CollectionFilterModule.
 */
package com.evbevan.app.ui.pages.collection.list.center.dialogs.filters;

import com.evbevan.app.common.di.defs.FragmentScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = DataManagerComponent.class, modules = CollectionFilterModule.class)
public interface CollectionFilterComponent {

    void inject(CollectionFilterDialog dialog);
}
