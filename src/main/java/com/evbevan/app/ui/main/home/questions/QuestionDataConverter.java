/*
 * Builds the item list for one page of home questions: a header item carrying the current query
 * parameter on the first page only, followed by that page's questions.
 */
package com.evbevan.app.ui.main.home.questions;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.HomeQuestions;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.items.question.list.QuestionItemQueryParameter;
import com.evbevan.app.ui.main.home.questions.items.header.QuestionHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class QuestionDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public QuestionDataConverter(HomeQuestions homeQuestions, QuestionItemQueryParameter queryParameter, boolean firstPage) {
        if (firstPage) {
            mItems.add(new QuestionHeaderItem(queryParameter));
        }
        List<Question> questions = homeQuestions.getQuestions();
        // With a null question list, the first page holds only the header and any other page is
        // empty.
        if (questions != null) {
            mItems.addAll(questions);
        }
    }

    public List<BaseItem> getItems() {
        return mItems;
    }

}
