/*
 * Sets ChatActivity's package-visible presenter field from a provider. injectMembers takes one
 * presenter from the provider on each call and hands it to the static setter, which the chat
 * component also calls directly.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<ChatPresenter> mChatPresenterProvider;

  public ChatActivity_MembersInjector(Provider<ChatPresenter> mChatPresenterProvider) {
    this.mChatPresenterProvider = mChatPresenterProvider;
  }

  public static MembersInjector<ChatActivity> create(
      Provider<ChatPresenter> mChatPresenterProvider) {
    return new ChatActivity_MembersInjector(mChatPresenterProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // get() runs on every injection, so whether a presenter is reused depends only on the provider
    // given to create.
    injectMChatPresenter(instance, mChatPresenterProvider.get());
  }

  public static void injectMChatPresenter(ChatActivity instance, ChatPresenter mChatPresenter) {
    instance.mChatPresenter = mChatPresenter;
  }
}
