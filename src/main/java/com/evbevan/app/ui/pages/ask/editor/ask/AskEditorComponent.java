/*
 * Declares the activity-scoped graph for the question editor, taking the data manager from a
 * parent component and the fragment-bound bindings from the editor module.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
    dependencies = DataManagerComponent.class,
    modules = AskEditorModule.class
)
public interface AskEditorComponent {

    void inject(AskEditorActivity activity);
}
