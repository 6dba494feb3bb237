/*
 * Factory that returns the fragment held by an AskListModule. The static provideFragment throws
 * NullPointerException if the module returns null. It also lets the component get the fragment
 * without creating a factory object; get only delegates to it.
 */
package com.evbevan.app.ui.pages.ask.list;

import com.evbevan.app.ui.global.components.fragments.list.RefreshableListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AskListModule_ProvideFragmentFactory implements Factory<RefreshableListFragment> {
  private final AskListModule module;

  public AskListModule_ProvideFragmentFactory(AskListModule module) {
    this.module = module;
  }

  @Override
  public RefreshableListFragment get() {
    return provideFragment(module);
  }

  public static AskListModule_ProvideFragmentFactory create(AskListModule module) {
    return new AskListModule_ProvideFragmentFactory(module);
  }

  public static RefreshableListFragment provideFragment(AskListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
