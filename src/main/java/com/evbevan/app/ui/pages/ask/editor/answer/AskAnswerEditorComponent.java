/*
 * Dagger component that takes DataManager from DataManagerComponent and the presenters from
 * AskAnswerEditorModule, and injects them into the activity under activity scope.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = {DataManagerComponent.class}, modules = {AskAnswerEditorModule.class})
public interface AskAnswerEditorComponent {

    void inject(AskAnswerEditorActivity activity);
}
