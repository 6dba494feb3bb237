/*
 * Holds int codes for a retry status: normal, view solution and got integral.
 */
package com.evbevan.app.ui.global.items.question.list;

public class QuestionQuizHelper {

    public static final int RETRY_STATUS_NORMAL = 0;

    public static final int RETRY_STATUS_VIEW_SOLUTION = 1;

    public static final int RETRY_STATUS_GOT_INTEGRAL = 2;


}
