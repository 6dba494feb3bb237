/*
 * Dagger component interface that injects UserRelationsActivity, drawing DataManager from
 * DataManagerComponent and fragments and presenters from UserRelationsModule.
 */
package com.evbevan.app.ui.pages.user.list.users.relations;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = UserRelationsModule.class)
public interface UserRelationsComponent {

    void inject(UserRelationsActivity userRelationsActivity);
}
