/*
 * Binds a single-line input item to a titled text field. Each bind sets the title, adding a star
 * colored with the theme's colorError when the field is required, and replaces the text and hint.
 * It then removes the previous TextWatcher and installs a new one bound to this item's listener.
 * Unlike the multi-line holder, it sets no counter or length filter.
 */
package com.evbevan.app.ui.global.items.input;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class InputGroupSingleLineTextItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextInputEditText mTextInput;
    /**
     * Holds the watcher added by the latest bind so the next bind can remove it.
     */
    private TextWatcher mTextWatcher;

    public InputGroupSingleLineTextItemViewHolder(View itemView, OnBaseItemListEventListener eventListener, int viewType) {
        super(itemView, eventListener, viewType);

        mTextTitle = itemView.findViewById(R.id.item_input_group_single_line_text_title);
        mTextInput = itemView.findViewById(R.id.item_input_group_single_line_text_input);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        if (!(baseItem instanceof InputGroupSingleLineTextItem)) {
            return;
        }

        final InputGroupSingleLineTextItem singleLineTextItem = (InputGroupSingleLineTextItem) baseItem;
        final CharSequence titleText;

        if (singleLineTextItem.isRequiredField()) {
            final CharSequence requiredStarText = UiHelper.buildColoredText(itemView.getContext(), "*", R.attr.colorError);
            titleText = TextUtils.concat(singleLineTextItem.getTitle(), " ", requiredStarText);
        } else {
            titleText = singleLineTextItem.getTitle();
        }

        mTextTitle.setText(titleText);

        // The old watcher must go before setText, or loading this item's content would fire the
        // previous item's listener, and each rebind would add one more watcher.
        if (mTextWatcher != null) {
            mTextInput.removeTextChangedListener(mTextWatcher);
        }
        mTextInput.setText(singleLineTextItem.getContent());
        mTextInput.setHint(singleLineTextItem.getPlaceholder());

        final OnInputGroupTextChangedEventListener eventListener = singleLineTextItem.getEventListener();

        // Capturing the listener in a local ties this watcher to the item being bound now, not to
        // whatever item the holder shows later.
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (eventListener != null) {
                    eventListener.onTextChanged(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        mTextInput.addTextChangedListener(mTextWatcher);
    }
}
