/*
 * Binds a multi-line input item to a titled text field inside a Material TextInputLayout. Each
 * bind rebuilds the title, adding a star colored with the theme's colorError when the field is
 * required. It replaces the field's text and hint and swaps in a fresh TextWatcher that reports
 * trimmed text to the item's own listener. It then applies or clears a character counter and
 * length filter from the item's limit. Every setting is reset on each bind because a recycled
 * holder keeps whatever the previous item left.
 */
package com.evbevan.app.ui.global.items.input;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class InputGroupMultipleLineTextItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextInputLayout mTextInputLayout;
    private final TextInputEditText mTextInput;
    /**
     * Kept so the watcher from the previous bind can be detached before the next one is added.
     */
    private TextWatcher mTextWatcher;

    public InputGroupMultipleLineTextItemViewHolder(View itemView, OnBaseItemListEventListener eventListener, int viewType) {
        super(itemView, eventListener, viewType);

        mTextTitle = itemView.findViewById(R.id.item_input_group_multiple_line_text_title);
        mTextInputLayout = itemView.findViewById(R.id.item_input_group_multiple_line_text_input_layout);
        mTextInput = itemView.findViewById(R.id.item_input_group_multiple_line_text_input);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof InputGroupMultipleLineTextItem)) {
            return;
        }

        final InputGroupMultipleLineTextItem multipleLineTextItem = (InputGroupMultipleLineTextItem) baseItem;
        final CharSequence titleText;

        if (multipleLineTextItem.isRequiredField()) {
            final CharSequence requiredStarText = UiHelper.buildColoredText(itemView.getContext(), "*", R.attr.colorError);
            // For a title "Notes" this yields "Notes *", with only the star colored.
            titleText = TextUtils.concat(multipleLineTextItem.getTitle(), " ", requiredStarText);
        } else {
            titleText = multipleLineTextItem.getTitle();
        }

        mTextTitle.setText(titleText);

        // Removing the old watcher before setText stops the new content from being reported to the
        // previous item's listener, and stops watchers piling up on a reused field.
        if (mTextWatcher != null) {
            mTextInput.removeTextChangedListener(mTextWatcher);
        }
        mTextInput.setText(multipleLineTextItem.getContent());
        mTextInput.setHint(multipleLineTextItem.getPlaceholder());

        final OnInputGroupTextChangedEventListener eventListener = multipleLineTextItem.getEventListener();

        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (eventListener != null) {
                    // The whole current text is sent, trimmed, on every change, so "  ab " is
                    // reported as "ab".
                    eventListener.onTextChanged(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mTextInput.addTextChangedListener(mTextWatcher);

        final int limit = multipleLineTextItem.getLimit();

        // With a limit of 200, the counter shows the current length out of 200 and the filter
        // blocks input beyond 200 characters.
        if (limit > 0) {
            mTextInputLayout.setCounterEnabled(true);
            mTextInputLayout.setCounterMaxLength(limit);

            mTextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
        } else {
            // Zero or a negative limit hides the counter and clears any length filter.
            mTextInputLayout.setCounterEnabled(false);
            mTextInput.setFilters(new InputFilter[0]);
        }
    }
}
