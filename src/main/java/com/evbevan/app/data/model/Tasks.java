/*
 * Gson target for the task centre: a nullable point total and the list of RewardTask items, which
 * is empty when the key is absent.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The task centre: the user's points and the daily tasks.
 */
public class Tasks {

    /**
     * Boxed, so null must be handled before the value is shown or unboxed.
     */
    @SerializedName("points")
    @Expose
    private Long points;
    @SerializedName("daily_tasks")
    @Expose
    private List<RewardTask> dailyTasks = new ArrayList<>();

    public Long getPoints() {
        return points;
    }

    public List<RewardTask> getDailyTasks() {
        return dailyTasks;
    }
}
