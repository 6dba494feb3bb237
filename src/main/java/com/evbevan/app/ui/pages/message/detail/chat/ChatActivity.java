/*
 * Hosts a one-to-one chat screen: it reads the chat partner from the launch intent, uses the
 * partner's name as the title, gets the content fragment and builds the chat component so that a
 * presenter is created, linked to that fragment and injected into the activity. The partner read
 * in onGetActivityData is passed into ChatModule during injection, so that step must already have
 * run; otherwise the presenter is given null.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatFragment;
import com.evbevan.app.ui.pages.message.detail.chat.fragment.ChatPresenter;

import javax.inject.Inject;

/**
 * Chat Activity
 */
public class ChatActivity extends BasicActivity {

    /**
     * Intent extra key whose value is read as a Parcelable User.
     */
    public static final String DATA_KEY_CHAT_WITH_USER = "DATA_KEY_CHAT_WITH_USER";

    private String mTitle;

    private User mChatWithUser;

    private ChatFragment mChatFragment;

    @Inject
    ChatPresenter mChatPresenter;

    @Override
    protected void onGetActivityData(@NonNull Intent intent) {
        mChatWithUser = intent.getParcelableExtra(DATA_KEY_CHAT_WITH_USER);
        // When the extra is missing, mTitle stays null and onGetActivityTitle returns null.
        if (mChatWithUser != null) {
            mTitle = mChatWithUser.getName();
        }
    }

    @Override
    protected String onGetActivityTitle() {
        return mTitle;
    }

    @Override
    protected void onActivityInjection() {
        // Reuses a fragment the manager already holds under this tag, so after the activity is
        // recreated the presenter is wired to the fragment on screen rather than to a fresh,
        // detached instance.
        mChatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mChatFragment == null) {
            mChatFragment = ChatFragment.newInstance();
        }

        DaggerChatComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .chatModule(new ChatModule(mChatFragment, mChatWithUser))
                .build().inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mChatFragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling has run.
        SoftInputHelper.hideSoftInputInActivity(this);
    }
}
