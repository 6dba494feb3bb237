/*
 * Adapts ChatModule.provideFragment to a Factory. Both get() and the static provideFragment return
 * the module's fragment and throw NullPointerException when the module holds null, for example a
 * module built with a null fragment.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvideFragmentFactory implements Factory<ChatFragment> {
  private final ChatModule module;

  public ChatModule_ProvideFragmentFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatFragment get() {
    return provideFragment(module);
  }

  public static ChatModule_ProvideFragmentFactory create(ChatModule module) {
    return new ChatModule_ProvideFragmentFactory(module);
  }

  public static ChatFragment provideFragment(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFragment());
  }
}
