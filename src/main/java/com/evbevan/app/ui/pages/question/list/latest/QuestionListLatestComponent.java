/*
 * Declares the component for the latest list screen, fed by DataManagerComponent for data access
 * and by QuestionListLatestModule for the three fragments and presenters.
 */
package com.evbevan.app.ui.pages.question.list.latest;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = QuestionListLatestModule.class)
public interface QuestionListLatestComponent {
    void inject(QuestionListLatestActivity activity);
}
