/*
 * Returns the activity held by a ViewHistoryModule on each get() by delegating to the module's
 * provideActivity. The static helper throws NullPointerException through
 * Preconditions.checkNotNullFromProvides if the module holds a null activity.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewHistoryModule_ProvideActivityFactory implements Factory<ViewHistoryActivity> {
  private final ViewHistoryModule module;

  public ViewHistoryModule_ProvideActivityFactory(ViewHistoryModule module) {
    this.module = module;
  }

  @Override
  public ViewHistoryActivity get() {
    return provideActivity(module);
  }

  public static ViewHistoryModule_ProvideActivityFactory create(ViewHistoryModule module) {
    return new ViewHistoryModule_ProvideActivityFactory(module);
  }

  public static ViewHistoryActivity provideActivity(ViewHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
