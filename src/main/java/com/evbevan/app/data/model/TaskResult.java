/*
 * Holds the result of completing a task: the points it rewarded and the user's new point total,
 * both boxed Longs that Gson fills from JSON. The Parcel constructor reads the two values in the
 * order writeToParcel writes them, rewardPoints first.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TaskResult implements Parcelable {

    @SerializedName("reward_points")
    @Expose
    private Long rewardPoints;
    @SerializedName("user_total_points")
    @Expose
    private Long userTotalPoints;

    /**
     * Both slots hold Longs, so a mismatched order would not throw. The two values would silently
     * trade places instead, which is why this order must match writeToParcel.
     */
    protected TaskResult(Parcel in) {
        rewardPoints = (Long) in.readValue(Long.class.getClassLoader());
        userTotalPoints = (Long) in.readValue(Long.class.getClassLoader());
    }

    public TaskResult() {

    }

    public static final Creator<TaskResult> CREATOR = new Creator<TaskResult>() {
        @Override
        public TaskResult createFromParcel(Parcel in) {
            return new TaskResult(in);
        }

        @Override
        public TaskResult[] newArray(int size) {
            return new TaskResult[size];
        }
    };

    public Long getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(Long rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public Long getUserTotalPoints() {
        return userTotalPoints;
    }

    public void setUserTotalPoints(Long userTotalPoints) {
        this.userTotalPoints = userTotalPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewardPoints);
        dest.writeValue(userTotalPoints);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
