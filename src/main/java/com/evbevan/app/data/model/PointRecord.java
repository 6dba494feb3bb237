/*
 * Read-only ledger entry parsed by Gson, with BaseItem as its base type.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the points ledger; amount is signed.
 */
public class PointRecord extends BaseItem {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("note")
    @Expose
    private String note;
    /**
     * Boxed, so null when absent; the sign gives the direction, e.g. -10 for ten points taken and
     * 5 for five points added.
     */
    @SerializedName("amount")
    @Expose
    private Long amount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getNote() {
        return note;
    }

    public Long getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
