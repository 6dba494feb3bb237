/*
 * Binds a QuestionDetailQuizResultItem to its row: a result title coloured from the quiz result
 * settings, up to three Poft user avatars, and the Poft count text. The constructor looks up the
 * views and loads the settings map once. onSetItemData runs on each binding; it first registers
 * click listeners on the title, the three avatars and the count text, then fills them.
 */
package com.evbevan.app.ui.pages.question.detail.items.quizresult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultHelper;
import com.evbevan.app.ui.global.items.question.quiz.QuestionQuizResultSetting;

import java.util.List;
import java.util.Map;

public class QuestionDetailQuizResultItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextPoft;
    private final ImageView[] mPoftUserAvatars;
    private final Map<String, QuestionQuizResultSetting> mQuizResultSettings;

    public QuestionDetailQuizResultItemViewHolder(
        View itemView,
        OnBaseItemListEventListener listEventListener,
        int subType
    ) {
        super(itemView, listEventListener, subType);
        mTextTitle = itemView.findViewById(R.id.item_question_detail_quiz_result_title);
        mTextPoft = itemView.findViewById(R.id.item_question_detail_quiz_result_poft);
        // Both text views use the application's icon font typeface.
        mTextTitle.setTypeface(ApplicationHelper.getIconFont());
        // Index 0 holds the view whose id ends in user3, and index 2 the one ending in user1, so
        // the first user in the list lands in the user3 view.
        mPoftUserAvatars = new ImageView[]{
            itemView.findViewById(R.id.item_question_detail_quiz_result_poft_user3),
            itemView.findViewById(R.id.item_question_detail_quiz_result_poft_user2),
            itemView.findViewById(R.id.item_question_detail_quiz_result_poft_user1)
        };
        mTextPoft.setTypeface(ApplicationHelper.getIconFont());
        // 测试结果配置
        mQuizResultSettings = QuestionQuizResultHelper.getQuizResultSettings(itemView.getContext());
    }

    @Override
    public void onSetItemData(int position, BaseItem item) {
        // Items of any other type are ignored, leaving the views as they were.
        if (!(item instanceof QuestionDetailQuizResultItem)) {
            return;
        }
        // Listeners are registered before the result check, so the title stays registered even
        // when it is hidden.
        addSubViewClickListeners(
            position, item, mTextTitle,
            mPoftUserAvatars[0], mPoftUserAvatars[1], mPoftUserAvatars[2],
            mTextPoft
        );
        QuestionDetailQuizResultItem quizResultItem = (QuestionDetailQuizResultItem) item;
        // 设置测试结果
        if (!"none".equals(quizResultItem.getResult())) {
            // Any result other than the literal "none" shows the title. The same result string
            // picks the colour entry from mQuizResultSettings.
            mTextTitle.setVisibility(View.VISIBLE);
            // 结果内容
            mTextTitle.setText(quizResultItem.getResultTitle());
            // 设置结果版块颜色
            QuestionQuizResultHelper.setQuizResultTagColors(
                mQuizResultSettings,
                mTextTitle,
                quizResultItem.getResult()
            );
        } else {
            // 如果未测试
            mTextTitle.setVisibility(View.GONE);
        }
        // 显示最多三个用户头像
        List<User> users = quizResultItem.getPoftUsers();
        int length = users.size();
        // The loop runs over all three avatar slots. For example, with two users, slots 0 and 1
        // get images and slot 2 is hidden, so a reused row does not keep a third avatar from an
        // earlier binding.
        for (int i = 0; i < 3; i++) {
            if (i < length) {
                User user = users.get(i);
                if (user != null) {
                    ImageLoader.loadCircularImage(user.getAvatarMin(), mPoftUserAvatars[i]);
                    mPoftUserAvatars[i].setVisibility(View.VISIBLE);
                }
            } else {
                mPoftUserAvatars[i].setVisibility(View.GONE);
            }
        }
        // The item's formatted count is placed into the Poft users string resource.
        mTextPoft.setText(
            itemView.getContext().getString(
                R.string.question_detail_quiz_poft_users,
                quizResultItem.getPoftCountText()
            )
        );
    }
}
