/*
 * Supplies the fragment for the rejected publish list: get() delegates to the module's
 * provideFragmentRejected and rejects a null result through Preconditions. Nothing is cached, so
 * every get() call runs the module method again.
 */
package com.evbevan.app.ui.pages.publish.list;

import com.evbevan.app.ui.pages.publish.list.fragments.PublishListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishListModule_ProvideFragmentRejectedFactory implements Factory<PublishListFragment> {
  private final PublishListModule module;

  public PublishListModule_ProvideFragmentRejectedFactory(PublishListModule module) {
    this.module = module;
  }

  @Override
  public PublishListFragment get() {
    return provideFragmentRejected(module);
  }

  public static PublishListModule_ProvideFragmentRejectedFactory create(PublishListModule module) {
    return new PublishListModule_ProvideFragmentRejectedFactory(module);
  }

  /**
   * Static so that a caller holding only the module can get the fragment without creating a
   * factory object.
   */
  public static PublishListFragment provideFragmentRejected(PublishListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentRejected());
  }
}
