/*
 * Turns a loaded FeedbackEdit into the editor form's list items in a fixed order: a category
 * picker, a content box, an image list and a contacts field. Each editable item gets a callback
 * into the fragment, so user input flows back through the fragment into the same FeedbackEdit.
 * onSubmit later reads that object, not the items. The items are built once in the constructor and
 * handed out by getItems.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import androidx.annotation.NonNull;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.FeedbackEdit;
import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.items.filter.FilterGroupItem;
import com.evbevan.app.ui.global.items.filter.FilterGroupOptions;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;
import com.evbevan.app.ui.global.items.filter.OnFilterGroupEventListener;
import com.evbevan.app.ui.global.items.input.InputGroupImageListItem;
import com.evbevan.app.ui.global.items.input.InputGroupMultipleLineTextItem;
import com.evbevan.app.ui.global.items.input.InputGroupSingleLineTextItem;

import java.util.ArrayList;
import java.util.List;

public class FeedbackEditorDataConverter {

    /**
     * Filled only by the constructor, in the order category, content, images, contacts.
     */
    private final List<BaseItem> mItems = new ArrayList<>();

    /**
     * Both arguments are dereferenced at once, so neither may be null; the fragment supplies the
     * strings and receives every field change. The category group allows exactly one choice. The
     * content limit comes from the feedback_content_count_max config value, which falls back to 0
     * when the key is missing, and FeedbackEditorFragment.onSubmit checks content against the same
     * key. The image list is not seeded from feedbackEdit and holds at most three images. Contacts
     * is the only field marked optional.
     */
    public FeedbackEditorDataConverter(final FeedbackEdit feedbackEdit, final FeedbackEditorFragment fragment) {
        // Add category filter group
        mItems.add(
                new FilterGroupItem(
                        // Convert category list to filter list
                        FilterItemHelper.convertCategoriesToFilters(feedbackEdit.getCategories()),
                        new FilterGroupOptions()
                                // Show group title
                                .setTitle(fragment.getString(R.string.feedback_editor_input_group_title_category))
                                // Single-selection
                                .setSingleSelection(true)
                                // Must select one category
                                .setSelectionRequired(true),
                        new OnFilterGroupEventListener() {
                            // The checked Filter is turned back into a Category, so the fragment
                            // stores the model type rather than the UI filter.
                            @Override
                            public void onFilterItemChecked(@NonNull Filter filter) {
                                // Notify category selection event
                                fragment.onCategorySelected(FilterItemHelper.filterToCategory(filter));
                            }
                        }
                )
        );
        // Add content input group item
        mItems.add(
                new InputGroupMultipleLineTextItem()
                        // Required field
                        .setRequiredField(true)
                        // Set title
                        .setTitle(fragment.getString(R.string.feedback_editor_input_group_title_content))
                        // Set placeholder
                        .setPlaceholder(fragment.getString(R.string.feedback_editor_input_group_placeholder_content))
                        // Max character length
                        .setLimit(ApplicationHelper.getConfigInt("feedback_content_count_max", 0))
                        // Set content
                        .setContent(feedbackEdit.getContent())
                        // Set event callback
                        .setEventListener(fragment::onContentChanged)
        );
        // Add image list group item
        mItems.add(
                new InputGroupImageListItem(
                        // Max image count
                        3
                )
        );
        // Add contacts input group item
        mItems.add(
                new InputGroupSingleLineTextItem()
                        // Optional field
                        .setRequiredField(false)
                        // Set title
                        .setTitle(fragment.getString(R.string.feedback_editor_input_group_title_contacts))
                        // Set placeholder
                        .setPlaceholder(fragment.getString(R.string.feedback_editor_input_group_placeholder_contacts))
                        // Set content
                        .setContent(feedbackEdit.getContacts())
                        // Set event callback
                        .setEventListener(fragment::onContactsChanged)
        );
    }

    /**
     * Returns the field's own list rather than a copy.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

}
