/*
 * Defines the result keys that the quiz result helper and the view holders match on, plus one
 * immutable display setting: text color, background tint color and tag label. All three are set in
 * the constructor and only read afterwards.
 */
package com.evbevan.app.ui.global.items.question.quiz;

public class QuestionQuizResultSetting
{
    public static final String QUESTION_QUIZ_RESULT_POFT = "poft";
    // 通过
    public static final String QUESTION_QUIZ_RESULT_SUCCESS = "success";
    // 失败
    public static final String QUESTION_QUIZ_RESULT_FAILED = "failed";
    // 超时
    public static final String QUESTION_QUIZ_RESULT_TIMEOUT = "timeout";
    public static final String QUESTION_QUIZ_RESULT_ANSWER = "answer";
    // 无结果
    public static final String QUESTION_QUIZ_RESULT_NONE = "none";

    /**
     * The color fields hold resolved color values (the helper fills them through
     * ContextCompat.getColor), not resource ids, so they can be passed straight to setTextColor.
     */
    private final int mColor;
    private final int mBackgroundColor;
    private final String mTag;

    public QuestionQuizResultSetting(int color, int backgroundColor, String tag)
    {
        mColor = color;
        mBackgroundColor = backgroundColor;
        mTag = tag;
    }

    public int getColor()
    {
        return mColor;
    }

    public int getBackgroundColor()
    {
        return mBackgroundColor;
    }

    public String getTag()
    {
        return mTag;
    }
}
