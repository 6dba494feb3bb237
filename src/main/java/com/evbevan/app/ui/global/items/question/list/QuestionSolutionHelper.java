/*
 * Int codes for solution accessibility: the two negative values mean not accessible, and the two
 * positive values mean accessible.
 */
package com.evbevan.app.ui.global.items.question.list;

public class QuestionSolutionHelper {

    public static final int ACCESSIBILITY_CODE_NOT_ACCESSIBLE = -1;

    /**
     * When reading solution, if user not answered question
     */
    public static final int ACCESSIBILITY_CODE_NOT_ACCESSIBLE_NOT_ANSWERED = -2;

    public static final int ACCESSIBILITY_CODE_ACCESSIBLE = 1;

    public static final int ACCESSIBILITY_CODE_ACCESSIBLE_SPECIAL_USER = 2;
}
