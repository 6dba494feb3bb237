/*
 * Binds a string row into a label view and a value view, showing the placeholder as a hint.
 */
package com.evbevan.app.ui.global.items.form;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class FormItemStringViewHolder extends FormItemBaseViewHolder {
    private final TextView mTextLabel;
    private final TextView mTextValue;

    public FormItemStringViewHolder(View itemView, OnFormItemEventListener itemEventListener) {
        super(itemView, itemEventListener);

        mTextLabel = itemView.findViewById(R.id.item_form_string_label);
        mTextValue = itemView.findViewById(R.id.item_form_string_value);
    }

    @Override
    public void onSetItemData(int position, FormItemBase<?> formItem) {
        // Other row types leave the views unchanged.
        if (!(formItem instanceof FormItemString)) return;

        final FormItemString string = (FormItemString) formItem;
        final String value = string.getValue();

        mTextLabel.setText(string.getLabel());
        mTextValue.setHint(string.getPlaceholder());
        // The value passes through UiHelper.truncateText with 36 and true before display; the hint
        // shows only while this text is empty.
        mTextValue.setText(UiHelper.truncateText(value, 36, true));
    }
}
