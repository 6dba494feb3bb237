/*
 * Declares an activity-scoped Dagger component whose only operation injects
 * QuestionListTopActivity. It draws bindings from QuestionListTopModule and the DataManager from
 * DataManagerComponent.
 */
package com.evbevan.app.ui.pages.question.list.top;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(modules = QuestionListTopModule.class, dependencies = DataManagerComponent.class)
interface QuestionListTopComponent {

    void inject(QuestionListTopActivity activity);

}
