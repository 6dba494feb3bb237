/*
 * Describes a user's sign-in state: whether they have signed in, an accumulation count, a list of
 * reward points, and totals of days and points. Gson maps each field from its JSON key. The Parcel
 * form uses its own order, which differs from the declaration order: signedIn, accumulation,
 * rewardPoints, userTotalDays, userTotalPoints. The constructor and writeToParcel must keep that
 * same sequence.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SignInDetail implements Parcelable {

    /**
     * Starts empty so that readList in the Parcel constructor has a list to fill, and a Gson
     * result without this key yields an empty list.
     */
    @SerializedName("reward_points")
    @Expose
    private List<Long> rewardPoints = new ArrayList<>();
    @SerializedName("signed_in")
    @Expose
    private Boolean signedIn;
    @SerializedName("accumulation")
    @Expose
    private Long accumulation;
    @SerializedName("user_total_days")
    @Expose
    private Long userTotalDays;
    @SerializedName("user_total_points")
    @Expose
    private Long userTotalPoints;

    public SignInDetail() {
    }

    protected SignInDetail(Parcel in) {
        signedIn = (Boolean) in.readValue(Boolean.class.getClassLoader());
        accumulation = (Long) in.readValue(Long.class.getClassLoader());
        // Although the list is the first field declared, it sits third in the Parcel. readList
        // appends the Long elements that writeList stored at the same position in writeToParcel.
        in.readList(rewardPoints, Long.class.getClassLoader());
        userTotalDays = (Long) in.readValue(Long.class.getClassLoader());
        userTotalPoints = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<SignInDetail> CREATOR = new Parcelable.Creator<SignInDetail>() {
        @Override
        public SignInDetail createFromParcel(Parcel in) {
            return new SignInDetail(in);
        }

        @Override
        public SignInDetail[] newArray(int size) {
            return new SignInDetail[size];
        }
    };

    public Boolean getSignedIn() {
        return signedIn;
    }

    public void setSignedIn(Boolean signedIn) {
        this.signedIn = signedIn;
    }

    public Long getAccumulation() {
        return accumulation;
    }

    public void setAccumulation(Long accumulation) {
        this.accumulation = accumulation;
    }

    public List<Long> getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(List<Long> rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public Long getUserTotalDays() {
        return userTotalDays;
    }

    public void setUserTotalDays(Long userTotalDays) {
        this.userTotalDays = userTotalDays;
    }

    public Long getUserTotalPoints() {
        return userTotalPoints;
    }

    public void setUserTotalPoints(Long userTotalPoints) {
        this.userTotalPoints = userTotalPoints;
    }

    /**
     * Any reordering here must be repeated in the Parcel constructor. Otherwise values land in the
     * wrong fields, or a cast to Long fails on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(signedIn);
        dest.writeValue(accumulation);
        dest.writeList(rewardPoints);
        dest.writeValue(userTotalDays);
        dest.writeValue(userTotalPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
