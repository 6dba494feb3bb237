package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Help view data structure
 */
public class HelpDetail implements Parcelable {

    /**
     * item is read with Help's class loader, and a null that was written reads back as null.
     */
    @Expose
    @SerializedName("item")
    private Help item;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * A missing key leaves this null, which is neither true nor false.
     */
    @Expose
    @SerializedName("user_voted_up")
    private Boolean userVotedUp;

    /**
     * Get item
     */
    public Help getItem() {
        return item;
    }

    /**
     * Set item
     */
    public void setItem(Help item) {
        this.item = item;
    }

    /**
     * Get content
     */
    public String getContent() {
        return content;
    }

    /**
     * Set content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Get userVotedUp
     */
    public Boolean getUserVotedUp() {
        return userVotedUp;
    }

    /**
     * Set userVotedUp
     */
    public void setUserVotedUp(Boolean userVotedUp) {
        this.userVotedUp = userVotedUp;
    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected HelpDetail(Parcel in) {
        // Reads must follow the write order: item, then content, then userVotedUp. Changing one
        // side only misaligns the casts.
        item = (Help) in.readValue(Help.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        userVotedUp = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Default constructor
     */
    public HelpDetail() {
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the read order in the parcel constructor.
        dest.writeValue(item);
        dest.writeValue(content);
        dest.writeValue(userVotedUp);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<HelpDetail> CREATOR = new Parcelable.Creator<HelpDetail>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public HelpDetail createFromParcel(Parcel in) {
            return new HelpDetail(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public HelpDetail[] newArray(int size) {
            return new HelpDetail[size];
        }

    };

}
