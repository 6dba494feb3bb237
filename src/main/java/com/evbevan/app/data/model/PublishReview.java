/*
 * One row of a submission's review history, parsed by Gson, extending BaseItem and having no
 * setters.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One step in the review history of a submission; comment may be null.
 */
public class PublishReview extends BaseItem {

    /**
     * role is a code and role_title its display text; action and action_description pair the same
     * way, so the title and description fields are the ones meant for display.
     */
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("role_title")
    @Expose
    private String roleTitle;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("action_description")
    @Expose
    private String actionDescription;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Raw timestamp string.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getRole() {
        return role;
    }

    public String getRoleTitle() {
        return roleTitle;
    }

    public String getAction() {
        return action;
    }

    public String getActionDescription() {
        return actionDescription;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
