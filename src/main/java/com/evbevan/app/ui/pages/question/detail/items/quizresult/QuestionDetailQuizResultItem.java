/*
 * Holds the display values for a question's quiz result row. They are copied out of the question's
 * quiz statistics when the item is built, and again whenever updateResult is called. The view
 * holder then only reads ready-made strings, the Poft user list and the user quiz count.
 */
package com.evbevan.app.ui.pages.question.detail.items.quizresult;

import android.content.Context;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.List;

public class QuestionDetailQuizResultItem extends BaseItem {

    private String mResult;
    private String mResultTitle;
    private List<User> mPoftUsers;
    private String mPoftCountText;
    private int mUserQuizCount;

    public QuestionDetailQuizResultItem(Context context, QuestionDetail question) {
        // Sets all five fields at once, so a new item is complete before any getter runs.
        updateResult(context, question.getQuizStatistics());
    }

    /**
     * 更新测试结果
     *
     * @param context                 上下文
     * @param statistics              测试统计信息
     */
    public void updateResult(Context context, QuestionQuizStatistics statistics) {
        mResult = statistics.getUserQuizResult();
        // The count comes through UiHelper.getLongValue with 0L as the fallback it is given, and
        // is then narrowed to int.
        mUserQuizCount = (int) UiHelper.getLongValue(statistics.getUserQuizResultCount(), 0L);
        // With a positive count such as 12, the title resource combines the result title with the
        // formatted count. At 0 the bare result title is used.
        if (mUserQuizCount > 0) {
            mResultTitle = context.getString(
                R.string.question_detail_quiz_result_title,
                statistics.getUserQuizResultTitle(),
                UiHelper.formatCount(mUserQuizCount)
            );
        } else {
            mResultTitle = statistics.getUserQuizResultTitle();
        }
        mPoftUsers = statistics.getQuizPoftUsers();
        // The count text is formatted here once, so binding does no number formatting.
        mPoftCountText = UiHelper.formatCount(statistics.getQuizCountPoft());
    }

    public String getResult() {
        return mResult;
    }

    public String getResultTitle() {
        return mResultTitle;
    }

    public List<User> getPoftUsers() {
        return mPoftUsers;
    }

    public String getPoftCountText() {
        return mPoftCountText;
    }

    public int getUserQuizCount() {
        return mUserQuizCount;
    }
}
