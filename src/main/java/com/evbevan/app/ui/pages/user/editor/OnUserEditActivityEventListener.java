/*
 * Lets the edit screen's content report an updated user back to its activity.
 */
package com.evbevan.app.ui.pages.user.editor;

import com.evbevan.app.data.model.User;

public interface OnUserEditActivityEventListener {

    void onUserUpdated(User user);
}
