/*
 * Carries the title, required flag, starting text, hint and change listener for a single-line
 * input field, with chained setters that each return this. Unlike the multi-line item, it has no
 * length limit.
 */
package com.evbevan.app.ui.global.items.input;

import com.evbevan.app.data.model.BaseItem;

public class InputGroupSingleLineTextItem extends BaseItem {

    private String mTitle;
    private boolean mRequiredField;
    /**
     * Only fills the field when bound; the view holder never writes edits back here, they go to
     * the listener.
     */
    private String mContent;
    private String mPlaceholder;
    /**
     * May stay null, in which case edits are not reported.
     */
    private OnInputGroupTextChangedEventListener mEventListener;

    public String getTitle() {
        return mTitle;
    }

    public InputGroupSingleLineTextItem setTitle(String title) {
        mTitle = title;

        return this;
    }

    public boolean isRequiredField() {
        return mRequiredField;
    }

    public InputGroupSingleLineTextItem setRequiredField(boolean requiredField) {
        mRequiredField = requiredField;

        return this;
    }

    public String getContent() {
        return mContent;
    }

    public InputGroupSingleLineTextItem setContent(String content) {
        mContent = content;

        return this;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    public InputGroupSingleLineTextItem setPlaceholder(String placeholder) {
        mPlaceholder = placeholder;

        return this;
    }

    public OnInputGroupTextChangedEventListener getEventListener() {
        return mEventListener;
    }

    public InputGroupSingleLineTextItem setEventListener(OnInputGroupTextChangedEventListener eventListener) {
        mEventListener = eventListener;

        return this;
    }
}
