/*
 * Model for the header above the answer list of an ask detail page; the constructor reads the
 * AskDetail once and fixes both values that the view holder later reads through the getters.
 */
package com.evbevan.app.ui.pages.ask.detail.items.answers;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class AskDetailAnswersHeaderItem extends BaseItem {

    /**
     * The answer header title
     */
    private final String mAnswersSectionTitle;

    /**
     * The current sort for answers
     */
    private final String mAnswerSort;

    public AskDetailAnswersHeaderItem(AskDetail askDetail) {
        super();

        final Resources res = ApplicationHelper.getResources();
        final Ask ask = askDetail.getItem();
        // The answer count is formatted by UiHelper before it fills the ask_detail_answers_title
        // placeholder, so the title does not follow later count changes.
        mAnswersSectionTitle = res.getString(
                R.string.ask_detail_answers_title,
                UiHelper.formatCount(ask.getAnswerCount())
        );

        mAnswerSort = askDetail.getAnswerSort();
    }

    public String getAnswersSectionTitle() {
        return mAnswersSectionTitle;
    }

    public String getAnswerSort() {
        return mAnswerSort;
    }
}
