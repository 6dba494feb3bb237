package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorFragment;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Feedback editor module
 */
@Module
public class FeedbackEditorModule {

    /**
     * The fragment passed in by the activity. Every presenter provided here is bound to this same
     * instance.
     */
    private final FeedbackEditorFragment mFragment;

    /**
     * Constructor
     *
     * @param fragment FeedbackEditorFragment
     */
    public FeedbackEditorModule(FeedbackEditorFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Provide feedback editor fragment
     *
     * @return FeedbackEditorFragment
     */
    @Provides
    public FeedbackEditorFragment provideFragment() {
        return mFragment;
    }

    /**
     * Provide feedback editor presenter
     *
     * @param dataManager DataManager
     * @param fragment    FeedbackEditorFragment
     * @return FeedbackEditorPresenter
     */
    @Provides
    public FeedbackEditorPresenter providePresenter(DataManager dataManager,
                                                    FeedbackEditorFragment fragment) {
        // Providing the presenter also attaches it to the fragment, so each call replaces the
        // fragment's presenter.
        FeedbackEditorPresenter presenter = new FeedbackEditorPresenter(dataManager, fragment);
        // Set presenter
        fragment.setPresenter(presenter);
        return presenter;
    }

    /**
     * Provide attach presenter
     *
     * @param dataManager DataManager
     * @param fragment    FeedbackEditorFragment
     * @return AttachPresenter
     */
    @Provides
    public AttachPresenter providePresenterAttach(DataManager dataManager, FeedbackEditorFragment fragment) {
        // The attach presenter is likewise registered on the fragment, replacing any earlier one
        // on each call.
        AttachPresenter presenterAttach = new AttachPresenter(dataManager, fragment);
        // Set presenter
        fragment.setAttachPresenter(presenterAttach);
        return presenterAttach;
    }

}
