/*
 * Exposes the module's activity binding both as a Factory and as a static helper; the static form
 * is what the component calls.
 */
package com.evbevan.app.ui.pages.publish.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishListModule_ProvideActivityFactory implements Factory<PublishListActivity> {
  private final PublishListModule module;

  public PublishListModule_ProvideActivityFactory(PublishListModule module) {
    this.module = module;
  }

  @Override
  public PublishListActivity get() {
    return provideActivity(module);
  }

  public static PublishListModule_ProvideActivityFactory create(PublishListModule module) {
    return new PublishListModule_ProvideActivityFactory(module);
  }

  public static PublishListActivity provideActivity(PublishListModule instance) {
    // checkNotNullFromProvides throws if the module returns a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
