/*
 * Declares the injector for QuestionQuizRecordListDialog, taking DataManager from
 * DataManagerComponent and the fragment and presenter from QuestionQuizRecordListModule.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.record.list;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(dependencies = {DataManagerComponent.class}, modules = {QuestionQuizRecordListModule.class})
public interface QuestionQuizRecordListComponent {
    void inject(QuestionQuizRecordListDialog questionQuizRecordListDialog);
}
