/*
 * Callback through which the question filter dialog hands back a confirmed query parameter.
 */
package com.evbevan.app.ui.main.home.questions.dialogs.filter;

import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;

public interface OnQuestionFilterDialogEventListener {

    void onFilterDialogConfirm(QuestionItemQueryParameter parameter);
}
