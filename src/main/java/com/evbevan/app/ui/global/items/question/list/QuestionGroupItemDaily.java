/*
 * Defines the daily question group as a list item type, passing its own class to BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.question.list;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

/**
 * 问题项：日常（组）
 */
public class QuestionGroupItemDaily extends BaseItemGroup<QuestionGroupItemDaily> {

    public QuestionGroupItemDaily() {
        super(QuestionGroupItemDaily.class);
    }

}
