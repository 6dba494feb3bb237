/*
 * Supplies the module's fragment on request. Both get() and the static provideFragment return the
 * fragment the FeedbackEditorModule was built with. A null fragment makes them fail with a
 * NullPointerException, because checkNotNullFromProvides rejects null results.
 */
package com.evbevan.app.ui.pages.feedback.editor;

import com.evbevan.app.ui.pages.feedback.editor.fragment.FeedbackEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackEditorModule_ProvideFragmentFactory implements Factory<FeedbackEditorFragment> {
  private final FeedbackEditorModule module;

  public FeedbackEditorModule_ProvideFragmentFactory(FeedbackEditorModule module) {
    this.module = module;
  }

  @Override
  public FeedbackEditorFragment get() {
    return provideFragment(module);
  }

  public static FeedbackEditorModule_ProvideFragmentFactory create(FeedbackEditorModule module) {
    return new FeedbackEditorModule_ProvideFragmentFactory(module);
  }

  public static FeedbackEditorFragment provideFragment(FeedbackEditorModule instance) {
    // A module constructed with a null fragment therefore fails here rather than later, inside a
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
