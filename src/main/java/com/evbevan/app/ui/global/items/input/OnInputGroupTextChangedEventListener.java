/*
 * Receives a field's full current text, trimmed, after each edit.
 */
package com.evbevan.app.ui.global.items.input;

public interface OnInputGroupTextChangedEventListener {

    void onTextChanged(String currentText);
}
