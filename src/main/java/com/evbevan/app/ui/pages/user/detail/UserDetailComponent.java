/*
 * Activity-scoped Dagger component that injects UserDetailActivity using UserDetailModule plus
 * whatever DataManagerComponent exposes.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = UserDetailModule.class)
public interface UserDetailComponent {

    void inject(UserDetailActivity activity);
}
