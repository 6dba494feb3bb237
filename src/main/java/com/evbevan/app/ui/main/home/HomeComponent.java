/*
 * Declares the fragment-scoped Dagger component that fills a HomeFragment's presenters from
 * HomeModule and the DataManagerComponent dependency.
 */
package com.evbevan.app.ui.main.home;

import com.evbevan.app.common.di.defs.FragmentScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = DataManagerComponent.class, modules = HomeModule.class)
interface HomeComponent {
    void inject(HomeFragment fragment);
}
