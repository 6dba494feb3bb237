/*
 * Implements ChatComponent. A builder collects the ChatModule and the DataManagerComponent, both
 * required, and the resulting component injects ChatActivity with a presenter built by the module,
 * using the data manager taken from the dependency component.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.data.DataManagerComponent;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatComponent {
  private DaggerChatComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChatModule chatModule;

    private DataManagerComponent dataManagerComponent;

    private Builder() {
    }

    public Builder chatModule(ChatModule chatModule) {
      // A null argument is rejected at once, before build is reached.
      this.chatModule = Preconditions.checkNotNull(chatModule);
      return this;
    }

    public Builder dataManagerComponent(DataManagerComponent dataManagerComponent) {
      this.dataManagerComponent = Preconditions.checkNotNull(dataManagerComponent);
      return this;
    }

    public ChatComponent build() {
      // Throws IllegalStateException if either setter was never called; ChatActivity sets both
      // before calling build.
      Preconditions.checkBuilderRequirement(chatModule, ChatModule.class);
      Preconditions.checkBuilderRequirement(dataManagerComponent, DataManagerComponent.class);
      return new ChatComponentImpl(chatModule, dataManagerComponent);
    }
  }

  private static final class ChatComponentImpl implements ChatComponent {
    private final DataManagerComponent dataManagerComponent;

    private final ChatComponentImpl chatComponentImpl = this;

    private ChatComponentImpl(ChatModule chatModuleParam,
        DataManagerComponent dataManagerComponentParam) {
      this.dataManagerComponent = dataManagerComponentParam;
      this.chatModule = chatModuleParam;
    }

    private ChatPresenter chatPresenter() {
      // Nothing is cached here, so each call creates a new presenter and reattaches it to the
      // module's fragment. A null DataManager from the dependency component throws.
      return ChatModule_ProvidePresenterFactory.providePresenter(this.chatModule, Preconditions.checkNotNullFromComponent(dataManagerComponent.dataManager()), ChatModule_ProvideFragmentFactory.provideFragment(this.chatModule));
    }

    @Override
    public void inject(ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      // Only the presenter field is set; the activity fills its other fields in its own lifecycle
      // methods.
      ChatActivity_MembersInjector.injectMChatPresenter(instance, chatPresenter());

      return instance;
    }


    private final ChatModule chatModule;
  }
}
