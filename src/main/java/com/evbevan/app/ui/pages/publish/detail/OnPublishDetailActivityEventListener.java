package com.evbevan.app.ui.pages.publish.detail;

/**
 * Implemented by the activity so that a status change is reported to its caller on back.
 */
public interface OnPublishDetailActivityEventListener {

    /**
     * This callback will be called when publish status changed.
     */
    void onPublishStatusChanged();
}
