/*
 * Declares an activity-scoped graph that draws DataManager from DataManagerComponent and its
 * bindings from UserQuestionsModule. Its single method fills the activity's presenters.
 */
package com.evbevan.app.ui.pages.user.list.questions;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = UserQuestionsModule.class
)
public interface UserQuestionsComponent {

    void inject(UserQuestionsActivity activity);

}
