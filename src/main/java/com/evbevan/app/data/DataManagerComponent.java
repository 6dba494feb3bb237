/*
 * Declares the Dagger component that assembles the data layer from four modules, takes shared
 * objects from ApplicationComponent and exposes only the DataManager.
 */
package com.evbevan.app.data;

import com.evbevan.app.common.di.component.ApplicationComponent;
import com.evbevan.app.common.di.defs.ApplicationScoped;
import com.evbevan.app.data.local.DbHelperModule;
import com.evbevan.app.data.prefs.PreferencesHelperModule;
import com.evbevan.app.data.remote.ApiHelperModule;

import dagger.Component;

@ApplicationScoped
@Component(modules = {
        DataManagerModule.class,
        DbHelperModule.class,
        ApiHelperModule.class,
        PreferencesHelperModule.class
}, dependencies = {ApplicationComponent.class})
public interface DataManagerComponent {

    // Repeated calls on one component yield the same scoped object.
    DataManager dataManager();

}
