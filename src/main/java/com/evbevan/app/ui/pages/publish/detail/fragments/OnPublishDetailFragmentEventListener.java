package com.evbevan.app.ui.pages.publish.detail.fragments;

/**
 * Callbacks from the publish detail content fragment to its parent for load completion and button
 * taps.
 */
public interface OnPublishDetailFragmentEventListener {

    void onContentLoaded();

    void onOpenEdit();

    void onOpenReplyDialog();

    void onOpenReviewDialog();

}
