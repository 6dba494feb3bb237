/*
 * Activity-scoped Dagger component for the answer detail dialog: DataManagerComponent supplies the
 * DataManager, and AskAnswerDetailModule supplies everything else.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
        dependencies = DataManagerComponent.class,
        modules = AskAnswerDetailModule.class
)
public interface AskAnswerDetailComponent {

    void inject(AskAnswerDetailDialog dialog);

}
