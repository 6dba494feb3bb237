package com.evbevan.app.ui.global.items.task;

/**
 * Task codes are compared exactly and case-sensitively with RewardTask.getCode().
 */
public class TaskItemHelper {
    /**
     * ENUM: TASK TYPE - SIGN_IN
     */
    public static final String TASK_SIGN_IN = "SIGN_IN";

    /**
     * ENUM: TASK TYPE - QUESTION_SUCCESS
     */
    public static final String TASK_QUESTION_SUCCESS = "QUESTION_SUCCESS";

    /**
     * ENUM: TASK TYPE - QUESTION_SHARE
     */
    public static final String TASK_QUESTION_SHARE = "QUESTION_SHARE";

    /**
     * ENUM: TASK TYPE - REWARD_VIDEO
     */
    public static final String TASK_REWARD_VIDEO = "REWARD_VIDEO";
}
