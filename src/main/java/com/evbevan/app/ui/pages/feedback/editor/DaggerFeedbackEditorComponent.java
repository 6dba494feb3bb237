/*
 * Builds the feedback editor's dependency graph and fills the activity's injected presenters. The
 * Builder collects a FeedbackEditorModule, which carries the fragment, and the
 * DataManagerComponent that supplies the DataManager. build() creates the component
 * implementation, and inject() then asks the module for a feedback presenter and an attach
 * presenter, each built with the same DataManager and fragment. Nothing is cached, so every inject
 * call creates new presenters.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorPresenter;

import dagger.internal.Preconditions;

public final class DaggerFeedbackEditorComponent {
  /**
   * Not instantiable; use builder().
   */
  private DaggerFeedbackEditorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FeedbackEditorComponentImpl implements FeedbackEditorComponent {
    private final FeedbackEditorModule feedbackEditorModule;

    private final DataManagerComponent dataManagerComponent;

    private final FeedbackEditorComponentImpl feedbackEditorComponentImpl = this;

    private FeedbackEditorComponentImpl(FeedbackEditorModule feedbackEditorModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.feedbackEditorModule = feedbackEditorModuleParam;
      this.dataManagerComponent = dataManagerComponentParam;
    }

    private FeedbackEditorPresenter feedbackEditorPresenter() {
      // The DataManager from the dependency component is null-checked and throws if it is null.
      // The module method also registers the new presenter on the fragment.
      return FeedbackEditorModule_ProvidePresenterFactory.providePresenter(feedbackEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), FeedbackEditorModule_ProvideFragmentFactory.provideFragment(feedbackEditorModule));
    }

    private AttachPresenter attachPresenter() {
      return FeedbackEditorModule_ProvidePresenterAttachFactory.providePresenterAttach(feedbackEditorModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), FeedbackEditorModule_ProvideFragmentFactory.provideFragment(feedbackEditorModule));
    }

    @Override
    public void inject(FeedbackEditorActivity activity) {
      injectFeedbackEditorActivity(activity);
    }

    /**
     * The feedback presenter is created and assigned before the attach presenter, so the fragment
     * receives setPresenter before setAttachPresenter.
     */
    private FeedbackEditorActivity injectFeedbackEditorActivity(FeedbackEditorActivity instance) {
      FeedbackEditorActivity_MembersInjector.injectMPresenter(instance, feedbackEditorPresenter());
      FeedbackEditorActivity_MembersInjector.injectMPresenterAttach(instance, attachPresenter());
      return instance;
    }
  }

  public static final class Builder {
    private FeedbackEditorModule feedbackEditorModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder feedbackEditorModule(FeedbackEditorModule feedbackEditorModule) {
      // Each setter rejects null immediately with a NullPointerException.
      this.feedbackEditorModule = Preconditions.checkNotNull(feedbackEditorModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public FeedbackEditorComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(feedbackEditorModule, FeedbackEditorModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new FeedbackEditorComponentImpl(feedbackEditorModule, dataManagerComponent);
    }
  }
}
