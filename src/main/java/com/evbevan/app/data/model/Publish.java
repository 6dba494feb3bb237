/*
 * Submission model that Gson fills from JSON and that Android can flatten into a Parcel; the
 * Parcel holds BaseItem's fields and then the six fields below in declaration order. Every field
 * is read through a getter only, so a Publish rebuilt from a Parcel carries exactly what was
 * parsed.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item the user submitted for review. Parcelable because it is passed in Intents.
 */
public class Publish extends BaseItem implements Parcelable {

    /**
     * Android finds this field by the exact name CREATOR when it reads a Publish back out of an
     * Intent extra.
     */
    public static final Creator<Publish> CREATOR = new Creator<Publish>() {
        @Override
        public Publish createFromParcel(Parcel in) {
            return new Publish(in);
        }

        @Override
        public Publish[] newArray(int size) {
            return new Publish[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("publishable_type")
    @Expose
    private String publishableType;
    @SerializedName("publishable_title")
    @Expose
    private String publishableTitle;
    /**
     * status is a raw code string and status_description its text from the server; nothing here
     * maps one to the other.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_description")
    @Expose
    private String statusDescription;
    @SerializedName("review_count")
    @Expose
    private Long reviewCount;

    public Publish() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected Publish(Parcel in) {
        // super(in) must come first to match writeToParcel, which writes BaseItem's part before
        // id.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        publishableType = (String) in.readValue(String.class.getClassLoader());
        publishableTitle = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        statusDescription = (String) in.readValue(String.class.getClassLoader());
        // Each read must use the type of its matching write; reading reviewCount where a String
        // was written would throw a ClassCastException at the cast.
        reviewCount = (Long) in.readValue(Long.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public String getPublishableType() {
        return publishableType;
    }

    public String getPublishableTitle() {
        return publishableTitle;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public Long getReviewCount() {
        return reviewCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(publishableType);
        dest.writeValue(publishableTitle);
        dest.writeValue(status);
        dest.writeValue(statusDescription);
        dest.writeValue(reviewCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
