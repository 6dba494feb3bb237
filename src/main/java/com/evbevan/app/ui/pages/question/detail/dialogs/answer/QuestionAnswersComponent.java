/*
 * Declares a component that depends on DataManagerComponent, uses QuestionAnswersModule and offers
 * injection only into QuestionAnswersDialog.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = QuestionAnswersModule.class
)
public interface QuestionAnswersComponent {

    void inject(QuestionAnswersDialog dialog);

}
