/*
 * Declares the activity-scoped injector for UserAsksActivity; the data manager comes from
 * DataManagerComponent, and fragments and presenters come from UserAsksModule.
 */
package com.evbevan.app.ui.pages.user.list.asks;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = UserAsksModule.class)
public interface UserAsksComponent {
    void inject(UserAsksActivity activity);
}
