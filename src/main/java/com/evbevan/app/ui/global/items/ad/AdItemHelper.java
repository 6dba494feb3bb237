/*
 * Holds the string keys that name the two reward video types: daily task and question solution.
 */
package com.evbevan.app.ui.global.items.ad;

public class AdItemHelper {

    /**
     * 激励视频类型：每日任务
     */
    public static String REWARD_VIDEO_TYPE_DAILY_TASK = "daily_task";

    /**
     * 激励视频类型：问题解答
     */
    public static String REWARD_VIDEO_TYPE_QUESTION_SOLUTION = "question_solution";

}
