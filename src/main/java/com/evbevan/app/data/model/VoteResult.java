/*
 * Holds the vote_count and user_voted values that Gson reads from JSON, and parcels both with
 * writeValue so that a null value survives the round trip.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoteResult implements Parcelable {

    public static final Creator<VoteResult> CREATOR = new Creator<VoteResult>() {
        @Override
        public VoteResult createFromParcel(Parcel in) {
            return new VoteResult(in);
        }

        @Override
        public VoteResult[] newArray(int size) {
            return new VoteResult[size];
        }
    };
    @Expose
    @SerializedName("vote_count")
    private Long voteCount;
    @Expose
    @SerializedName("user_voted")
    private Boolean userVoted;

    /**
     * Reads voteCount and then userVoted, the order writeToParcel writes them; swapping only one
     * side would cast a Boolean to Long and throw ClassCastException.
     */
    protected VoteResult(Parcel in) {
        voteCount = (Long) in.readValue(Long.class.getClassLoader());
        userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public VoteResult() {}

    public Long getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(Long voteCount) {
        this.voteCount = voteCount;
    }

    /**
     * May return null when the key was absent, so unboxing the result to boolean throws
     * NullPointerException.
     */
    public Boolean getUserVoted() {
        return userVoted;
    }

    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(voteCount);
        dest.writeValue(userVoted);
    }
}
