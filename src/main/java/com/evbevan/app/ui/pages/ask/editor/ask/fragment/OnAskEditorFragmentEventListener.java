package com.evbevan.app.ui.pages.ask.editor.ask.fragment;

/**
 * Implemented by the parent fragment of AskEditorContentFragment and called on every title text
 * change.
 */
public interface OnAskEditorFragmentEventListener {
    /**
     * On title changed
     * @param title title
     */
    void onTitleChanged(String title);
}
