/*
 * Declares the activity-scoped injector that fills the records dialog from
 * QuestionQuizRecordsModule plus DataManagerComponent's data manager.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.all;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(modules = QuestionQuizRecordsModule.class, dependencies = DataManagerComponent.class)
interface QuestionQuizRecordsComponent {

    void inject(QuestionQuizRecordsDialog dialog);
}
