/*
 * Dagger factory that returns, on every get, the fragment held by the AskAnswerEditorModule it
 * wraps.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskAnswerEditorModule_ProvideFragmentFactory implements Factory<AskAnswerEditorFragment> {
  private final AskAnswerEditorModule module;

  public AskAnswerEditorModule_ProvideFragmentFactory(AskAnswerEditorModule module) {
    this.module = module;
  }

  @Override
  public AskAnswerEditorFragment get() {
    return provideFragment(module);
  }

  public static AskAnswerEditorModule_ProvideFragmentFactory create(AskAnswerEditorModule module) {
    return new AskAnswerEditorModule_ProvideFragmentFactory(module);
  }

  public static AskAnswerEditorFragment provideFragment(AskAnswerEditorModule instance) {
    // checkNotNullFromProvides throws if the module returns null, for example when the module was
    // built with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
