/*
 * Declares the fragment-scoped component that injects ExploreFragment using ExploreModule and the
 * data manager from DataManagerComponent.
 */
package com.evbevan.app.ui.main.explore;

import com.evbevan.app.common.di.defs.FragmentScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@FragmentScoped
@Component(
        dependencies = {DataManagerComponent.class},
        modules = {ExploreModule.class}
)
public interface ExploreComponent {
    void inject(ExploreFragment fragment);
}
