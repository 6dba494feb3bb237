package com.evbevan.app.ui.main;

import com.evbevan.app.ui.main.message.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterMainProvider;

  private final Provider<MessagePresenter> mPresenterMessageProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterMainProvider,
      Provider<MessagePresenter> mPresenterMessageProvider) {
    this.mPresenterMainProvider = mPresenterMainProvider;
    this.mPresenterMessageProvider = mPresenterMessageProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterMainProvider,
      Provider<MessagePresenter> mPresenterMessageProvider) {
    return new MainActivity_MembersInjector(mPresenterMainProvider, mPresenterMessageProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenterMain(instance, mPresenterMainProvider.get());
    injectMPresenterMessage(instance, mPresenterMessageProvider.get());
  }

  public static void injectMPresenterMain(MainActivity instance, MainPresenter mPresenterMain) {
    instance.mPresenterMain = mPresenterMain;
  }

  public static void injectMPresenterMessage(MainActivity instance,
      MessagePresenter mPresenterMessage) {
    instance.mPresenterMessage = mPresenterMessage;
  }
}
