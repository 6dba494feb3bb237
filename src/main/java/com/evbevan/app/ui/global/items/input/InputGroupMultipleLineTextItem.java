/*
 * Carries the settings and current text for a multi-line input field in a list. Each chained
 * setter returns this, so an item can be built in one expression.
 */
package com.evbevan.app.ui.global.items.input;

import com.evbevan.app.data.model.BaseItem;

public class InputGroupMultipleLineTextItem extends BaseItem {

    private String mTitle;
    private boolean mRequiredField;
    /**
     * Only used to fill the field on bind; the view holder never writes edits back here, they go
     * to the listener instead.
     */
    private String mContent;
    /**
     * Defaults to -1; the view holder applies a counter and length filter only when this is above
     * zero, so zero or a negative value means no limit.
     */
    private int mLimit = -1;
    private String mPlaceholder;
    /**
     * Receives edits from the bound field; left null, edits are not reported.
     */
    private OnInputGroupTextChangedEventListener mEventListener;

    public String getTitle() {
        return mTitle;
    }

    public InputGroupMultipleLineTextItem setTitle(String title) {
        mTitle = title;

        return this;
    }

    public boolean isRequiredField() {
        return mRequiredField;
    }

    public InputGroupMultipleLineTextItem setRequiredField(boolean requiredField) {
        mRequiredField = requiredField;

        return this;
    }

    public String getContent() {
        return mContent;
    }

    public InputGroupMultipleLineTextItem setContent(String content) {
        mContent = content;

        return this;
    }

    public int getLimit() {
        return mLimit;
    }

    public InputGroupMultipleLineTextItem setLimit(int limit) {
        mLimit = limit;

        return this;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    public InputGroupMultipleLineTextItem setPlaceholder(String placeholder) {
        mPlaceholder = placeholder;

        return this;
    }

    public OnInputGroupTextChangedEventListener getEventListener() {
        return mEventListener;
    }

    public InputGroupMultipleLineTextItem setEventListener(OnInputGroupTextChangedEventListener eventListener) {
        mEventListener = eventListener;

        return this;
    }
}
