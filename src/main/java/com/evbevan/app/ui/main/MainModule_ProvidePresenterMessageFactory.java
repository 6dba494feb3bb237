package com.evbevan.app.ui.main;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.main.message.MessageFragment;
import com.evbevan.app.ui.main.message.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidePresenterMessageFactory implements Factory<MessagePresenter> {
  private final MainModule module;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<MessageFragment> fragmentProvider;

  public MainModule_ProvidePresenterMessageFactory(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<MessageFragment> fragmentProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MessagePresenter get() {
    return providePresenterMessage(module, dataManagerProvider.get(), fragmentProvider.get());
  }

  public static MainModule_ProvidePresenterMessageFactory create(MainModule module,
      Provider<DataManager> dataManagerProvider, Provider<MessageFragment> fragmentProvider) {
    return new MainModule_ProvidePresenterMessageFactory(module, dataManagerProvider, fragmentProvider);
  }

  public static MessagePresenter providePresenterMessage(MainModule instance,
      DataManager dataManager, MessageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterMessage(dataManager, fragment));
  }
}
