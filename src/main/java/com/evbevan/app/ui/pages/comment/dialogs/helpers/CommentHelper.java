package com.evbevan.app.ui.pages.comment.dialogs.helpers;

/**
 * Helper class for comments
 */
public class CommentHelper {
}
