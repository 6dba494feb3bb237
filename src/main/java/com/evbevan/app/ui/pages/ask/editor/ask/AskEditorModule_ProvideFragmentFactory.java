/*
 * Adapts the module's fragment provider to a factory. Both get and the static provideFragment
 * return the module's stored fragment. A null result is rejected with a NullPointerException by
 * checkNotNullFromProvides.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskEditorModule_ProvideFragmentFactory implements Factory<AskEditorFragment> {
  private final AskEditorModule module;

  public AskEditorModule_ProvideFragmentFactory(AskEditorModule module) {
    this.module = module;
  }

  @Override
  public AskEditorFragment get() {
    return provideFragment(module);
  }

  // Holds the module only, since the fragment provider needs no other inputs.
  public static AskEditorModule_ProvideFragmentFactory create(AskEditorModule module) {
    return new AskEditorModule_ProvideFragmentFactory(module);
  }

  public static AskEditorFragment provideFragment(AskEditorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
