package com.evbevan.app.ui.main;

import com.evbevan.app.ui.main.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideFragmentMessageFactory implements Factory<MessageFragment> {
  private final MainModule module;

  public MainModule_ProvideFragmentMessageFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MessageFragment get() {
    return provideFragmentMessage(module);
  }

  public static MainModule_ProvideFragmentMessageFactory create(MainModule module) {
    return new MainModule_ProvideFragmentMessageFactory(module);
  }

  public static MessageFragment provideFragmentMessage(MainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentMessage());
  }
}
