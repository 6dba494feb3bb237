/*
 * Runs a search for q; when updateTextInput is true, q is also copied into the search box.
 */
package com.evbevan.app.ui.pages.search;

public interface OnSearchActivityEventListener {
    void onSearch(String q, boolean updateTextInput);
}
