/*
 * Holds the reply to a draft save: the draft id, plus a timestamp kept as the raw JSON string with
 * no parsing. The Parcel constructor reads both values in the order writeToParcel writes them.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveDraftResult implements Parcelable {

    @SerializedName("draft_id")
    @Expose
    private Long draftId;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * draftId is read before timestamp, as writeToParcel writes them. If only one side were
     * reordered, the String would be cast to Long here and throw ClassCastException.
     */
    protected SaveDraftResult(Parcel in) {
        draftId = (Long) in.readValue(Long.class.getClassLoader());
        timestamp = (String) in.readValue(String.class.getClassLoader());
    }

    public SaveDraftResult() {

    }

    public static final Creator<SaveDraftResult> CREATOR = new Creator<SaveDraftResult>() {
        @Override
        public SaveDraftResult createFromParcel(Parcel in) {
            return new SaveDraftResult(in);
        }

        @Override
        public SaveDraftResult[] newArray(int size) {
            return new SaveDraftResult[size];
        }
    };

    public Long getDraftId() {
        return draftId;
    }

    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(draftId);
        dest.writeValue(timestamp);
    }

    /**
     * Returns 0 because no flattened field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
