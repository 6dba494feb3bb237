package com.evbevan.app.ui.pages.message.detail.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Chat with a user from the profile: load, send, a failed send shown and resent, copy.
 */
public class ChatTest extends JobTestBase {

    private static long messagesFromAlice(String content) {
        return sServer.getState().messages.values().stream()
                .filter(m -> m.from == 1 && m.content.equals(content)).count();
    }

    /** Opens the chat with a user from the chat button on her profile. */
    private static ChatActivity openChat(long userId) {
        UserDetailActivity profile = ListTests.openUser(userId);
        click(profile.findViewById(R.id.activity_user_action_chat));
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void loadSendFailResendAndCopy() {
        passFirstRun();
        login("13800000001", "alice123");
        ChatActivity activity = openChat(2);

        // Load: bob's welcome message.
        RecyclerView list = activity.findViewById(R.id.fragment_chat_list_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TestViews.layout(list);
        assertTrue(TestViews.withText(list, "Hi alice, welcome!") != null);

        // Send: the send button is off for an empty editor; a message goes to the server.
        EditText edit = activity.findViewById(R.id.fragment_chat_edit);
        View send = activity.findViewById(R.id.fragment_chat_send);
        assertTrue(!send.isEnabled());
        edit.setText("Hello bob");
        click(send);
        waitFor(() -> messagesFromAlice("Hello bob") == 1);
        assertEquals("", edit.getText().toString());

        // A failed send: bob accepts messages from nobody; the row shows the failed mark.
        State.User bob = sServer.getState().users.get(2L);
        bob.settings.put("chat_permission", 2L);
        edit.setText("Are you there?");
        click(send);
        waitFor(() -> "This user does not accept messages from you".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getItemCount());
        TestViews.layout(list);
        View status = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_chat_message_sender_status);
        assertEquals(View.VISIBLE, status.getVisibility());

        // Resend after bob opens up again: confirm, and the message arrives once.
        bob.settings.put("chat_permission", 0L);
        click(status);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> messagesFromAlice("Are you there?") == 1);
        TestViews.layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.item_chat_message_sender_status).getVisibility());

        // Copy: long-press the first message, pick the first entry.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hi alice, welcome!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The first message of an empty chat takes the place of its "No messages yet" row.
        ChatActivity empty = openChat(3);
        RecyclerView emptyList = empty.findViewById(R.id.fragment_chat_list_view);
        waitFor(() -> emptyList.getAdapter() != null && emptyList.getAdapter().getItemCount() == 1);
        ((EditText) empty.findViewById(R.id.fragment_chat_edit)).setText("Hello carol");
        click(empty.findViewById(R.id.fragment_chat_send));
        waitFor(() -> messagesFromAlice("Hello carol") == 1);
        assertEquals(1, emptyList.getAdapter().getItemCount());
    }
}
