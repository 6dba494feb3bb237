/*
 * Callback through which a text field reports its trimmed text, validity and changed state.
 */
package com.evbevan.app.ui.pages.form.helper;

public interface OnFormTextInputEventListener {

    void onInputTextChanged(String inputText, boolean validated, boolean changed);

}
