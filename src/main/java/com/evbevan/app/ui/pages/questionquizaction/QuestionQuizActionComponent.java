/*
 * Declares the activity-scoped graph for the question quiz action screen, fed by
 * DataManagerComponent for the DataManager and by QuestionQuizActionModule for the fragment and
 * presenter.
 */
package com.evbevan.app.ui.pages.questionquizaction;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = {
        QuestionQuizActionModule.class
    }
)
public interface QuestionQuizActionComponent {

    // Fills the activity's @Inject fields on an instance that Android has already constructed.
    void inject(QuestionQuizActionActivity activity);
}
