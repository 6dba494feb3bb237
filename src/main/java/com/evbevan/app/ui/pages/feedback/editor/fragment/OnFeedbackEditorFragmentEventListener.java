/*
 * Callbacks a child view of the feedback editor uses to report field edits, the chosen category
 * and submit to its host.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import com.evbevan.app.data.model.Category;

public interface OnFeedbackEditorFragmentEventListener {

    void onContentChanged(String content);

    void onContactsChanged(String contacts);

    void onCategorySelected(Category category);

    void onSubmit();

}
