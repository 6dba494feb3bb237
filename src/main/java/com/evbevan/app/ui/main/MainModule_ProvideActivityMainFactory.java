package com.evbevan.app.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideActivityMainFactory implements Factory<MainActivity> {
  private final MainModule module;

  public MainModule_ProvideActivityMainFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideActivityMain(module);
  }

  public static MainModule_ProvideActivityMainFactory create(MainModule module) {
    return new MainModule_ProvideActivityMainFactory(module);
  }

  public static MainActivity provideActivityMain(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityMain());
  }
}
