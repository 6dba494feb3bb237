/*
 * Holds the chat message status codes that the sender row reads, and copies every field of a
 * message returned by a send into an existing Message object. That lets the object already in the
 * list take the sent values in place.
 */
package com.evbevan.app.ui.global.items.chat;

import com.evbevan.app.data.model.Message;

public class ChatItemHelper {

    /**
     * Treated like any unknown code by the sender holder, which hides the status icon.
     */
    public static final int CHAT_MESSAGE_STATUS_SENDING = 1;

    /**
     * The only status for which the sender holder shows its status icon.
     */
    public static final int CHAT_MESSAGE_STATUS_FAILED = 2;

    public static void updateMessage(Message targetMessage, Message sentMessage) {
        // Null on either side makes the copy a no-op.
        if (targetMessage == null || sentMessage == null) {
            return;
        }
        targetMessage.setId(sentMessage.getId());
        targetMessage.setNewGroup(sentMessage.getNewGroup());
        targetMessage.setRecipient(sentMessage.getRecipient());
        targetMessage.setStatus(sentMessage.getStatus());
        targetMessage.setContent(sentMessage.getContent());
        targetMessage.setSender(sentMessage.getSender());
        targetMessage.setIsSender(sentMessage.getIsSender());
        targetMessage.setCreatedAt(sentMessage.getCreatedAt());
        targetMessage.setUpdatedAt(sentMessage.getUpdatedAt());
        targetMessage.setReadAt(sentMessage.getReadAt());
    }
}
