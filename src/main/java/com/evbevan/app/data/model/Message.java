/*
 * Chat message model that Gson fills from JSON and that the client can also build or change, since
 * every field has a setter. Sender and recipient are nested User objects, and the three timestamps
 * stay raw strings with no parsing here.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chat message. status is client state only (see ChatItemHelper); new_group starts a new time
 * group.
 */
public class Message extends BaseItem {

    /**
     * Boxed, so id is null until it is set or read from JSON.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("sender")
    @Expose
    private User sender;
    @SerializedName("recipient")
    @Expose
    private User recipient;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The JSON key is is_sender while the accessors are getIsSender and setIsSender; Gson maps by
     * the SerializedName, so renaming the field or accessors leaves the mapping intact.
     */
    @SerializedName("is_sender")
    @Expose
    private Boolean isSender;
    @SerializedName("new_group")
    @Expose
    private Boolean newGroup;
    /**
     * A plain Long with no range check; nothing here limits which values it can take.
     */
    @SerializedName("status")
    @Expose
    private Long status;
    /**
     * Null when the key is absent, and kept as a string, so comparing times needs parsing first.
     */
    @SerializedName("read_at")
    @Expose
    private String readAt;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getRecipient() {
        return recipient;
    }

    public void setRecipient(User recipient) {
        this.recipient = recipient;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getIsSender() {
        return isSender;
    }

    public void setIsSender(Boolean isSender) {
        this.isSender = isSender;
    }

    public Boolean getNewGroup() {
        return newGroup;
    }

    public void setNewGroup(Boolean newGroup) {
        this.newGroup = newGroup;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
