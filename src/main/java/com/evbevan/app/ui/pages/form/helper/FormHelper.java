/*
 * Recomputes one text field's state on each call. It trims the input, shows a length counter
 * against the parameter's maximum, decides whether the text is valid and whether it differs from
 * the stored value, then reports all three to the listener. Fragments call it from their text
 * watcher and again on resume.
 */
package com.evbevan.app.ui.pages.form.helper;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;

public class FormHelper {

    public static void updateTextInputState(
            TextInputEditText inputEditText,
            TextView wordCountView,
            FormTextInputParameter parameter,
            OnFormTextInputEventListener eventListener
    ) {
        String trimmedText = inputEditText.getText() != null ? inputEditText.getText().toString().trim() : "";
        // The counter measures characters of the trimmed text, not words; with a max of 10, "
        // hello " gives 5 and passes.
        int wordCountLength = trimmedText.length();
        if ((parameter != null) && (parameter.getMax() > 0)) {
            CharSequence text = UiHelper.getWordCountText(wordCountLength, parameter.getMax());
            wordCountView.setText(text);
        } else {
            wordCountView.setText(null);
        }
        boolean validated = true;
        if (parameter != null) {
            // Empty text is valid only if the parameter allows null; a max of zero or less means
            // there is no upper limit.
            if (wordCountLength == 0) {
                validated = parameter.isNullable();
            } else {
                validated = (parameter.getMax() <= 0) || (wordCountLength <= parameter.getMax());
            }
        }
        // Without a parameter, any non-empty text counts as changed.
        boolean changed = wordCountLength > 0;
        if (parameter != null) {
            // A null stored value makes any text, even empty text, count as changed.
            changed = !trimmedText.equals(parameter.getValue());
        }
        if (eventListener != null) {
            eventListener.onInputTextChanged(trimmedText, validated, changed);
        }
    }

}
