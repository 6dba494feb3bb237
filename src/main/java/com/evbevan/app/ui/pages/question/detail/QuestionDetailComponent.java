/*
 * Declares the activity-scoped graph that injects QuestionDetailActivity, with the DataManager
 * coming from DataManagerComponent and the presenters from QuestionDetailModule.
 */
package com.evbevan.app.ui.pages.question.detail;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = QuestionDetailModule.class)
public interface QuestionDetailComponent {
    void inject(QuestionDetailActivity activity);
}
