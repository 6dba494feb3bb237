/*
 * Declares the activity-scoped component that takes the data manager from the DataManagerComponent
 * dependency and the fragment and presenter from AnswerLaterModule, then injects them into the
 * activity.
 */
package com.evbevan.app.ui.pages.account.answerlater;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

/**
 * <p>
 * Component to inject presenter
 */
@ActivityScoped
@Component(
        dependencies = {
                DataManagerComponent.class
        },
        modules = AnswerLaterModule.class
)
public interface AnswerLaterComponent {

    void inject(AnswerLaterActivity activity);

}
