/*
 * Declares the activity-scoped feedback editor graph. It takes DataManager from
 * DataManagerComponent and the fragment and presenters from FeedbackEditorModule.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * Feedback editor component
 */
@ActivityScoped
@Component(dependencies = DataManagerComponent.class,
        modules = FeedbackEditorModule.class)
public interface FeedbackEditorComponent {

    void inject(FeedbackEditorActivity activity);

}
