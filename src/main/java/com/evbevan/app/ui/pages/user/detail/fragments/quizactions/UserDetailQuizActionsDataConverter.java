/*
 * Turns one fetched page of quiz actions into list items by appending every action, unchanged, to
 * the inherited item list, whether or not it is the first page.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.quizactions;

import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;

import java.util.ArrayList;

public class UserDetailQuizActionsDataConverter extends LoadDataConverter<ArrayList<QuestionQuizAction>> {

    public UserDetailQuizActionsDataConverter(ArrayList<QuestionQuizAction> data, boolean isFirstPage, Object params) {
        super(data, isFirstPage, params);
    }

    @Override
    protected void onConvertItems(ArrayList<QuestionQuizAction> data, boolean isFirstPage, Object params) {

        // isFirstPage and params are ignored here, and an empty page adds no items.
        mItems.addAll(data);
    }
}
