/*
 * Bridges editor.html back to native code: the page calls the JavascriptInterface methods, and the
 * defaults forward toolbar, history and link events to the Editor from onGetEditor, doing nothing
 * when it is null. Implementers supply that Editor plus the load and change callbacks, and may
 * override the initial content and placeholder, which default to empty strings.
 */
package com.evbevan.app.ui.global.components.editors.editor;

import android.webkit.JavascriptInterface;

import com.evbevan.app.ApplicationHelper;

public interface OnEditorEventListener {

    Editor onGetEditor();

    void onEditorLoaded();

    /**
     * JS Interface for `editor.html`.
     */

    @JavascriptInterface
    default void jsOnUpdateToolbarButton(String type, boolean isActive) {
        final Editor editor = onGetEditor();
        if (editor != null) {
            editor.updateToolbarButton(type, isActive);
        }
    }

    @JavascriptInterface
    default void jsOnEditLink(String text, String url) {
        final Editor editor = onGetEditor();
        if (editor != null) {
            editor.showLinkDialog(text, url);
        }
    }

    @JavascriptInterface
    default void jsOnUpdateHistoryState(boolean canUndo, boolean canRedo) {
        final Editor editor = onGetEditor();
        if (editor != null) {
            editor.updateHistoryState(canUndo, canRedo);
        }
    }

    @JavascriptInterface
    void jsOnEditorChange(String html, String text);

    @JavascriptInterface
    default String jsOnGetEditorInitialContent() {
        return "";
    }

    @JavascriptInterface
    default String jsOnGetEditorPlaceholder() {
        return "";
    }

    /**
     * Not annotated, so the page cannot call it; turns the path into a url through
     * ApplicationHelper.imageUrl and inserts it with attachId.
     */
    default void onEditorImageUploaded(String path, Long attachId) {
        final Editor editor = onGetEditor();
        if (editor != null) {
            editor.insertImage(ApplicationHelper.imageUrl(path), attachId);
        }
    }

}
