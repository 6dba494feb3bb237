/*
 * Read-only notification model filled by Gson: there are no setters, so every value, including
 * whether it is unread, comes from the JSON.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification. link_type (question, article, collection, ask or publish) decides what a tap
 * opens; sender_type "user" makes the avatar open sender_user.
 */
public class Notification extends BaseItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("excerpt")
    @Expose
    private String excerpt;
    @SerializedName("sender_type")
    @Expose
    private String senderType;
    @SerializedName("sender_user")
    @Expose
    private User senderUser;
    /**
     * link_type and link_id together name the target; link_title and link_thumb describe it.
     */
    @SerializedName("link_type")
    @Expose
    private String linkType;
    /**
     * Boxed, so a missing link_id is null and must not be unboxed to a primitive.
     */
    @SerializedName("link_id")
    @Expose
    private Long linkId;
    @SerializedName("link_title")
    @Expose
    private String linkTitle;
    @SerializedName("link_thumb")
    @Expose
    private String linkThumb;
    /**
     * There is no setter, so the unread state changes only when a fresh Notification is parsed.
     */
    @SerializedName("unread")
    @Expose
    private Boolean unread;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getSenderType() {
        return senderType;
    }

    public User getSenderUser() {
        return senderUser;
    }

    public String getLinkType() {
        return linkType;
    }

    public Long getLinkId() {
        return linkId;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getLinkThumb() {
        return linkThumb;
    }

    public Boolean getUnread() {
        return unread;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
