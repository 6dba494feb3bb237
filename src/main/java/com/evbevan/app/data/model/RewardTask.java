/*
 * Daily task model filled by Gson and passed between screens as a Parcel. The Parcel holds
 * BaseItem's part and then all nine fields in declaration order, and the constructor reads them
 * back in that same order. Only progress and completed have setters, so they are the values the
 * client can change on a parsed task, and writeToParcel carries those changes along.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A daily task of the points system. Parcelable because Tasks and RewardVideoReward write it.
 */
public class RewardTask extends BaseItem implements Parcelable {

    public static final Creator<RewardTask> CREATOR = new Creator<RewardTask>() {
        @Override
        public RewardTask createFromParcel(Parcel in) {
            return new RewardTask(in);
        }

        @Override
        public RewardTask[] newArray(int size) {
            return new RewardTask[size];
        }
    };

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("reward")
    @Expose
    private Long reward;
    /**
     * goal and progress are both boxed Longs and either may be null, so a progress ratio needs
     * null and zero checks: progress 3 of goal 5 is 60 percent, but a goal of 0 would divide by
     * zero.
     */
    @SerializedName("goal")
    @Expose
    private Long goal;
    @SerializedName("progress")
    @Expose
    private Long progress;
    /**
     * completed and achieved are separate flags from the JSON; nothing here derives either one
     * from progress and goal.
     */
    @SerializedName("completed")
    @Expose
    private Boolean completed;
    @SerializedName("achieved")
    @Expose
    private Boolean achieved;
    @SerializedName("notify")
    @Expose
    private Boolean notify;

    public RewardTask() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected RewardTask(Parcel in) {
        // BaseItem's fields come first in the Parcel, so this call must precede the field reads.
        super(in);
        code = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        reward = (Long) in.readValue(Long.class.getClassLoader());
        goal = (Long) in.readValue(Long.class.getClassLoader());
        progress = (Long) in.readValue(Long.class.getClassLoader());
        // Boolean values also go through readValue, which keeps null distinct from false.
        completed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        achieved = (Boolean) in.readValue(Boolean.class.getClassLoader());
        notify = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Long getReward() {
        return reward;
    }

    public Long getGoal() {
        return goal;
    }

    public Long getProgress() {
        return progress;
    }

    /**
     * Sets this field only; no other field, such as completed, is updated with it.
     */
    public void setProgress(Long progress) {
        this.progress = progress;
    }

    public Boolean getCompleted() {
        return completed;
    }

    public void setCompleted(Boolean completed) {
        this.completed = completed;
    }

    public Boolean getAchieved() {
        return achieved;
    }

    public Boolean getNotify() {
        return notify;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(code);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(reward);
        dest.writeValue(goal);
        dest.writeValue(progress);
        dest.writeValue(completed);
        dest.writeValue(achieved);
        dest.writeValue(notify);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
