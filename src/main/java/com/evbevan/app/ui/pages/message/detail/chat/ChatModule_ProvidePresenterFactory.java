/*
 * Adapts ChatModule.providePresenter to a Factory, resolving the data manager and the fragment
 * from their providers on each get().
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatFragment;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatModule_ProvidePresenterFactory implements Factory<ChatPresenter> {
  private final ChatModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ChatFragment> fragmentProvider;

  public ChatModule_ProvidePresenterFactory(ChatModule module,
      Provider<DataManager> dataManagerProvider, Provider<ChatFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChatPresenter get() {
    // Providers are queried in argument order, data manager first. Because the module method
    // attaches a new presenter to the fragment each time, every get() replaces the fragment's
    // presenter.
    return providePresenter(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static ChatModule_ProvidePresenterFactory create(ChatModule module,
      Provider<DataManager> dataManagerProvider, Provider<ChatFragment> fragmentProvider) {
    return new ChatModule_ProvidePresenterFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static ChatPresenter providePresenter(ChatModule instance, DataManager dataManager,
      ChatFragment fragment) {
    // A null from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(dataManager, fragment));
  }
}
