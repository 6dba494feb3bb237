package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Follow result data structure
 */
public class FollowResult implements Parcelable {

    /**
     * Boxed Boolean: an absent key leaves null, and unboxing that null throws.
     */
    @Expose
    @SerializedName("following")
    private Boolean following;

    /**
     * Get following
     */
    public Boolean getFollowing() {
        return following;
    }

    /**
     * Set following
     */
    public void setFollowing(Boolean following) {
        this.following = following;
    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected FollowResult(Parcel in) {
        // A null written by writeToParcel comes back as null here, not false.
        following = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Default constructor
     */
    public FollowResult() {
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
        // writeValue keeps null distinct from false.
        dest.writeValue(following);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<FollowResult> CREATOR = new Parcelable.Creator<FollowResult>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public FollowResult createFromParcel(Parcel in) {
            return new FollowResult(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public FollowResult[] newArray(int size) {
            return new FollowResult[size];
        }

    };

}
