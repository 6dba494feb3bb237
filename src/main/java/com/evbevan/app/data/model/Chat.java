/*
 * Data model for one chat conversation, filled by Gson from the server's JSON and shown as a
 * BaseItem row. It is not Parcelable, and the unread count is its only field with a setter.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One conversation in the chat list.
 */
public class Chat extends BaseItem {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("chat_with_user")
    @Expose
    private User chatWithUser;
    @SerializedName("last_message")
    @Expose
    private String lastMessage;
    /**
     * A boxed Long, so it and its setter accept null.
     */
    @SerializedName("unread_count")
    @Expose
    private Long unreadCount;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public User getChatWithUser() {
        return chatWithUser;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public Long getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Long unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
