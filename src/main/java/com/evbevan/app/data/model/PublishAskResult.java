package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The result of publishing an ask: ask is set when status is created or updated, publish when it is
 * reviewing.
 */
public class PublishAskResult {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("ask")
    @Expose
    private Ask ask;
    @SerializedName("publish")
    @Expose
    private Publish publish;

    public String getStatus() {
        return status;
    }

    public Ask getAsk() {
        return ask;
    }

    public Publish getPublish() {
        return publish;
    }
}
