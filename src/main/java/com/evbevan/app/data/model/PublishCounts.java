package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Counts of the user's submissions by state.
 */
public class PublishCounts {

    @SerializedName("rejected")
    @Expose
    private Long rejected;

    public Long getRejected() {
        return rejected;
    }
}
