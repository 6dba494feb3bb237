/*
 * Declares an activity-scoped graph that takes DataManager from DataManagerComponent and takes
 * fragments and presenters from UserCollectionsModule; its only exposed operation is activity
 * injection.
 */
package com.evbevan.app.ui.pages.user.list.collections;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = UserCollectionsModule.class
)
public interface UserCollectionsComponent {
    void inject(UserCollectionsActivity activity);
}
