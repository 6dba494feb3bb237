/*
 * List item type with no fields of its own; its class alone marks the entry's kind.
 */
package com.evbevan.app.ui.pages.question.detail.items.comments;

import com.evbevan.app.data.model.BaseItem;

public class QuestionDetailCommentSpoilItem extends BaseItem {
}
