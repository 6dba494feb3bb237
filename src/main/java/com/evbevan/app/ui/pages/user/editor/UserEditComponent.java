/*
 * Declares the activity-scoped injection component for the edit activity, built on the
 * data-manager component and the user-edit module.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = UserEditModule.class
)
public interface UserEditComponent {

    void inject(UserEditActivity activity);
}
