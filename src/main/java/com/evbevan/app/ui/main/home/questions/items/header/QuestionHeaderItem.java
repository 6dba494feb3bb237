/*
 * Wraps a question-list query parameter as a list item so the header row can show the sort text
 * and whether sort and filter are active; nothing is cached, and each getter asks the parameter
 * again.
 */
package com.evbevan.app.ui.main.home.questions.items.header;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

public class QuestionHeaderItem extends BaseItem {

    private final QuestionItemQueryParameter mQueryParameter;

    public QuestionHeaderItem(QuestionItemQueryParameter queryParameter) {
        this.mQueryParameter = queryParameter;
    }

    public String getSortTitle() {
        String title = mQueryParameter.getSortTitle();
        Resources resources = ApplicationHelper.getResources();
        // A null sort title falls back to the default sort label, and either one is placed into
        // the filter_sort format string.
        return resources.getString(R.string.filter_sort, title == null ? resources.getString(R.string.filter_sort_default) : title);
    }

    public boolean isSortActive() {
        return mQueryParameter.isSortActive();
    }

    public boolean isFilterActive() {
        return mQueryParameter.isFilterActive();
    }

}
