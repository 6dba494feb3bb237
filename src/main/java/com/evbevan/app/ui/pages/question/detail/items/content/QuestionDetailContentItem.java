/*
 * Immutable list item holding the question body text, copied from the QuestionDetail when the item
 * is built.
 */
package com.evbevan.app.ui.pages.question.detail.items.content;

import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionDetail;

public class QuestionDetailContentItem extends BaseItem {

    private final String mContent;

    public QuestionDetailContentItem(QuestionDetail question) {
        // Read once here; a later change to the QuestionDetail does not reach this item.
        this.mContent = question.getContent();
    }

    public String getContent() {
        return mContent;
    }

}
