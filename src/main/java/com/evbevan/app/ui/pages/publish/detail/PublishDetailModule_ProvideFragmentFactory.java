/*
 * Returns the fragment held by PublishDetailModule, so every request yields that same instance; a
 * null fragment in the module makes provideFragment throw.
 */
package com.evbevan.app.ui.pages.publish.detail;

import com.evbevan.app.ui.pages.publish.detail.fragments.PublishDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishDetailModule_ProvideFragmentFactory implements Factory<PublishDetailFragment> {
  private final PublishDetailModule module;

  public PublishDetailModule_ProvideFragmentFactory(PublishDetailModule module) {
    this.module = module;
  }

  @Override
  public PublishDetailFragment get() {
    return provideFragment(module);
  }

  public static PublishDetailModule_ProvideFragmentFactory create(PublishDetailModule module) {
    return new PublishDetailModule_ProvideFragmentFactory(module);
  }

  public static PublishDetailFragment provideFragment(PublishDetailModule instance) {
    // Throws instead of returning null when the module was built without a fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
