/*
 * Supplies the chat fragment and a presenter for it, holding the fragment and the chat partner
 * that the activity passed in.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatFragment;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    private final ChatFragment mFragment;
    private final User mChatWithUser;

    public ChatModule(ChatFragment fragment, User chatWithUser) {
        mFragment = fragment;
        mChatWithUser = chatWithUser;
    }

    @Provides
    ChatFragment provideFragment() {
        return mFragment;
    }

    @Provides
    ChatPresenter providePresenter(DataManager dataManager, ChatFragment fragment) {
        // Wires both directions: the presenter gets the data manager and the fragment as its view,
        // is told the partner, and is then set on the fragment. Each call builds and attaches a
        // new presenter.
        ChatPresenter presenter = new ChatPresenter(dataManager, fragment);
        presenter.setParameters(mChatWithUser);
        fragment.setPresenter(presenter);
        return presenter;
    }
}
