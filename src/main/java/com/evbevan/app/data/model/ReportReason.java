package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reason offered when reporting content; reason is the value sent back.
 */
public class ReportReason {

    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("title")
    @Expose
    private String title;

    public String getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }
}
