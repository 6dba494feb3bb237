/*
 * Data model for one saved draft, filled by Gson from the server's JSON and shown as a BaseItem
 * row. It is not Parcelable and has no setters, so its values come only from deserialization.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved draft; draft_type (question, ask or article) decides how it opens.
 */
public class Draft extends BaseItem {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("draft_type")
    @Expose
    private String draftType;
    @SerializedName("draft_title")
    @Expose
    private String draftTitle;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public String getDraftType() {
        return draftType;
    }

    public String getDraftTitle() {
        return draftTitle;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
