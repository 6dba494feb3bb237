/*
 * Exposes the module's fragment as a factory, both as an instance through get and as a static call
 * that the component uses directly.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserEditModule_ProvideFragmentFactory implements Factory<UserEditFragment> {
  private final UserEditModule module;

  public UserEditModule_ProvideFragmentFactory(UserEditModule module) {
    this.module = module;
  }

  @Override
  public UserEditFragment get() {
    return provideFragment(module);
  }

  public static UserEditModule_ProvideFragmentFactory create(UserEditModule module) {
    return new UserEditModule_ProvideFragmentFactory(module);
  }

  public static UserEditFragment provideFragment(UserEditModule instance) {
    // Throws if the module holds a null fragment, so a missing fragment fails during injection
    // rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
