/*
 * Activity-scoped component that fills SearchActivity with presenters from SearchModule and the
 * DataManager from DataManagerComponent.
 */
package com.evbevan.app.ui.pages.search;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = SearchModule.class
)
public interface SearchComponent {
  void inject(SearchActivity activity);
}
