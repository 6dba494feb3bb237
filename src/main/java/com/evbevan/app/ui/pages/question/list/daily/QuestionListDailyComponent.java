/*
 * Declares the activity-scoped injector for the daily question list. It takes DataManager from
 * DataManagerComponent, and the fragment and presenter from QuestionListDailyModule.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = QuestionListDailyModule.class)
public interface QuestionListDailyComponent {

    void inject(QuestionListDailyActivity activity);
}
