/*
 * Supplies the module's fragment, either per instance through get() or through the static
 * provideFragment used by the component. The module must have been built with a non-null fragment.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishReviewModule_ProvideFragmentFactory implements Factory<SimpleListFragment> {
  private final PublishReviewModule module;

  public PublishReviewModule_ProvideFragmentFactory(PublishReviewModule module) {
    this.module = module;
  }

  @Override
  public SimpleListFragment get() {
    return provideFragment(module);
  }

  public static PublishReviewModule_ProvideFragmentFactory create(PublishReviewModule module) {
    return new PublishReviewModule_ProvideFragmentFactory(module);
  }

  public static SimpleListFragment provideFragment(PublishReviewModule instance) {
    // Throws if the module returns null, for example when it was constructed with a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
