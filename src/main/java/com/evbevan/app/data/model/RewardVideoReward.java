/*
 * Carries the outcome of a reward-video request: a rewarded flag, the user's point total, and
 * nested QuestionSolution and RewardTask objects that may be absent. Gson fills it from JSON keys,
 * and the Parcel constructor reads the four values back in the same order writeToParcel writes
 * them.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardVideoReward implements Parcelable {

    @SerializedName("rewarded")
    @Expose
    private Boolean rewarded;
    @SerializedName("user_total_points")
    @Expose
    private Long userTotalPoints;
    @SerializedName("solution")
    @Expose
    private QuestionSolution solution;
    @SerializedName("task")
    @Expose
    private RewardTask task;

    protected RewardVideoReward(Parcel in) {
        rewarded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userTotalPoints = (Long) in.readValue(Long.class.getClassLoader());
        // Nested objects go through readValue, which uses the given class loader to resolve the
        // class name that writeValue stored. A null solution or task comes back as null.
        solution = (QuestionSolution) in.readValue(
                QuestionSolution.class.getClassLoader());
        task = (RewardTask) in.readValue(RewardTask.class.getClassLoader());
    }

    public RewardVideoReward() {

    }

    public static final Creator<RewardVideoReward> CREATOR = new Creator<RewardVideoReward>() {
        @Override
        public RewardVideoReward createFromParcel(Parcel in) {
            return new RewardVideoReward(in);
        }

        @Override
        public RewardVideoReward[] newArray(int size) {
            return new RewardVideoReward[size];
        }
    };

    public Boolean getRewarded() {
        return rewarded;
    }

    public void setRewarded(Boolean rewarded) {
        this.rewarded = rewarded;
    }

    public Long getUserTotalPoints() {
        return userTotalPoints;
    }

    public void setUserTotalPoints(Long userTotalPoints) {
        this.userTotalPoints = userTotalPoints;
    }

    public QuestionSolution getSolution() {
        return solution;
    }

    public void setSolution(QuestionSolution solution) {
        this.solution = solution;
    }

    public RewardTask getTask() {
        return task;
    }

    public void setTask(RewardTask task) {
        this.task = task;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(rewarded);
        dest.writeValue(userTotalPoints);
        // writeValue stores each nested object together with its type, so the constructor's
        // readValue can rebuild it. These four writes must stay in the order the constructor reads
        // them.
        dest.writeValue(solution);
        dest.writeValue(task);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
