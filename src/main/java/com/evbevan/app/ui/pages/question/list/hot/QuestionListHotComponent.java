/*
 * Declares the component for the hot list screen, fed by DataManagerComponent for data access and
 * by QuestionListHotModule for the fragment and presenter.
 */
package com.evbevan.app.ui.pages.question.list.hot;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = DataManagerComponent.class, modules = QuestionListHotModule.class)
public interface QuestionListHotComponent {
    void inject(QuestionListHotActivity activity);
}
