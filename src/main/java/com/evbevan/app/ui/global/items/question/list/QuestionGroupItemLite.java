/*
 * Defines the lite question group as a list item type, passing its own class to BaseItemGroup.
 */
package com.evbevan.app.ui.global.items.question.list;

import com.evbevan.app.ui.global.items.base.BaseItemGroup;

/**
 * 问题项：简化（组）
 */
public class QuestionGroupItemLite extends BaseItemGroup<QuestionGroupItemLite> {

    public QuestionGroupItemLite() {
        super(QuestionGroupItemLite.class);
    }

}
