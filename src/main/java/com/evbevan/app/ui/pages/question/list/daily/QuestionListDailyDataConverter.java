/*
 * Turns one page of daily questions into list items. A fresh load lays out a top slot, then a
 * history group carrying the next question, then the rest; the top slot holds today's question or
 * a placeholder card. Later pages are appended unchanged. The passed list is consumed, since
 * questions placed in the top slot and the group are removed from it.
 */
package com.evbevan.app.ui.pages.question.list.daily;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.global.items.utils.PlaceholderEmptyCard;

import java.util.ArrayList;
import java.util.List;

public class QuestionListDailyDataConverter extends LoadDataConverter<ArrayList<Question>> {

    public QuestionListDailyDataConverter(ArrayList<Question> data, boolean isFreshLoad, Object params) {
        super(data, isFreshLoad, params);
    }

    @Override
    protected void onConvertItems(ArrayList<Question> data, boolean isFreshLoad, Object requestParams) {
        final Resources resources = ApplicationHelper.getResources();
        // 如果加载第一页
        if (isFreshLoad) {
            // Example: a fresh load of [A(today), B, C] gives A, then a history group with B, then
            // C. If A is not today's question, the result is a placeholder, a group with A, then B
            // and C.
            if (data.size() > 0 && isDailyToday(data.get(0))) {
                // 如果推荐数据有，则显示成一个问题，并移除此问题
                mItems.add(data.get(0));
                // Removing the top question keeps it out of the history group and the remaining
                // items.
                data.remove(0);
            } else {
                // 如果推荐数据不存在，则显示默认内容
                mItems.add(new PlaceholderEmptyCard(
                    resources.getString(R.string.question_item_daily_no_recommendation)
                ));
            }
            // 添加历史记录分组，分组内包含第一条历史数据
            List<BaseItem> items = new ArrayList<>();
            if (data.size() > 0 && data.get(0) != null) {
                items.add(data.get(0));
                data.remove(0);
            }
            // The group is added on every fresh load, with an empty item list when no data is
            // left.
            mItems.add(((QuestionGroupItemDaily) new QuestionGroupItemDaily().setTitle(
                resources.getString(R.string.question_daily_section_title_history)
            )).setItems(items));
        }
        // 如果有剩余数据，添加剩余数据
        if (data.size() > 0) {
            // On later pages this is the only step, so the whole page is appended as is.
            mItems.addAll(data);
        }
    }

    /**
     * 判断是否是今日问题
     *
     * @param question                   问题对象
     * @return true | false
     */
    private boolean isDailyToday(Question question) {
        if (question == null) {
            return false;
        }
        // getDailyToday returns a Boolean object, so null is treated as false before unboxing.
        Boolean isToday = question.getDailyToday();
        return isToday != null && isToday;
    }
}
