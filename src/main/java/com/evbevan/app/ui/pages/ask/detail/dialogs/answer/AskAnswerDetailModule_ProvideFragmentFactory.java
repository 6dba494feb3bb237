/*
 * Factory that hands out the fragment held by an AskAnswerDetailModule, either through get or
 * through the static provideFragment, which needs no factory instance.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskAnswerDetailModule_ProvideFragmentFactory implements Factory<AskAnswerDetailFragment> {
  private final AskAnswerDetailModule module;

  public AskAnswerDetailModule_ProvideFragmentFactory(AskAnswerDetailModule module) {
    this.module = module;
  }

  @Override
  public AskAnswerDetailFragment get() {
    return provideFragment(module);
  }

  public static AskAnswerDetailModule_ProvideFragmentFactory create(AskAnswerDetailModule module) {
    return new AskAnswerDetailModule_ProvideFragmentFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, as it would
  // if the module was built with a null fragment.
  public static AskAnswerDetailFragment provideFragment(AskAnswerDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
