/*
 * Dagger module built around one editor fragment. It provides that fragment and creates both
 * presenters with the data manager, setting each presenter on the fragment as it is provided.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorFragment;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorPresenter;

import dagger.Provides;

@dagger.Module
public class AskAnswerEditorModule {

    private final AskAnswerEditorFragment mFragment;

    public AskAnswerEditorModule(AskAnswerEditorFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public AskAnswerEditorFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public AskAnswerEditorPresenter providePresenter(DataManager dataManager, AskAnswerEditorFragment fragment) {
        AskAnswerEditorPresenter presenter = new AskAnswerEditorPresenter(dataManager, fragment);
        // The fragment gets its presenter only here, during injection, and each call makes a new
        // presenter that replaces the one set before.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public AttachPresenter providePresenterAttach(DataManager dataManager, AskAnswerEditorFragment fragment) {
        AttachPresenter presenter = new AttachPresenter(dataManager, fragment);
        fragment.setAttachPresenter(presenter);
        return presenter;
    }
}
