/*
 * Read-only Gson model of one submission, holding more than Publish does (a preview, a status
 * comment and an update time) but no title and no Parcelable support.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The detail of one submission under review.
 */
public class PublishDetail {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("publishable_type")
    @Expose
    private String publishableType;
    /**
     * preview is one unparsed string; nothing here escapes or trims it.
     */
    @SerializedName("preview")
    @Expose
    private String preview;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_description")
    @Expose
    private String statusDescription;
    /**
     * status_comment is a separate key from status_description, and either is null when its key is
     * absent.
     */
    @SerializedName("status_comment")
    @Expose
    private String statusComment;
    @SerializedName("review_count")
    @Expose
    private Long reviewCount;
    /**
     * Kept as the raw string.
     */
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Long getId() {
        return id;
    }

    public String getPublishableType() {
        return publishableType;
    }

    public String getPreview() {
        return preview;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public String getStatusComment() {
        return statusComment;
    }

    public Long getReviewCount() {
        return reviewCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
