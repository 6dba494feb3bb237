/*
 * Supplies the editor fragment given at construction and builds the two presenters that need it.
 * Each presenter provider also registers the new presenter on the fragment, so calling a provider
 * both creates and attaches a presenter.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorFragment;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AskEditorModule {

    private final AskEditorFragment mFragment;

    public AskEditorModule(AskEditorFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public AskEditorFragment provideFragment() {
        return mFragment;
    }

    @Provides
    public AskEditorPresenter providePresenter(DataManager dataManager, AskEditorFragment fragment) {
        AskEditorPresenter presenter = new AskEditorPresenter(dataManager, fragment);
        // The presenter is created here rather than by the fragment, so without this call the
        // fragment would have no presenter to call.
        fragment.setPresenter(presenter);
        return presenter;
    }

    @Provides
    public AttachPresenter providePresenterAttach(DataManager dataManager, AskEditorFragment fragment) {
        AttachPresenter presenter = new AttachPresenter(dataManager, fragment);
        fragment.setAttachPresenter(presenter);
        return presenter;
    }
}
