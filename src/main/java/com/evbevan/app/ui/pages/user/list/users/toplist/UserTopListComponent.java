/*
 * Declares the activity-scoped component that takes a DataManager from DataManagerComponent and
 * fragments and presenters from UserTopListModule, and exposes inject for the top list activity.
 */
package com.evbevan.app.ui.pages.user.list.users.toplist;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * This is {@code Dagger Component} of {@link UserTopListActivity}
 */

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = UserTopListModule.class
)
public interface UserTopListComponent {
    void inject(UserTopListActivity activity);
}
