/*
 * Activity-scoped component joining UserListModule with its DataManagerComponent dependency; its
 * single method injects a UserListActivity.
 */
package com.evbevan.app.ui.pages.user.list.users.simplelist;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = UserListModule.class)
public interface UserListComponent {

    void inject(UserListActivity activity);

}
