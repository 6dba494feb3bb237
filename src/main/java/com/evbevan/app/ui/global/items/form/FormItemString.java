/*
 * Form row with a text value and a placeholder; each setter returns the row for chaining, as
 * addStringItem does.
 */
package com.evbevan.app.ui.global.items.form;

import androidx.annotation.NonNull;

public class FormItemString extends FormItemBase<FormItemString> {
    private String mValue;
    private String mPlaceholder;

    public FormItemString(int id, @NonNull String label) {
        super(FormItemString.class, id, label);
    }

    public String getValue() {
        return mValue;
    }

    public FormItemString setValue(String value) {
        mValue = value;
        return mRef;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    /**
     * The placeholder becomes the value view's hint, so it shows when the value is empty.
     */
    public FormItemString setPlaceholder(String placeholder) {
        mPlaceholder = placeholder;
        return mRef;
    }
}
