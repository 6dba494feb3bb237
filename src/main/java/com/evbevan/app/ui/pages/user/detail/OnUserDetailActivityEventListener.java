/*
 * A callback contract that returns a User on demand; the implementer chooses which one.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.model.User;

public interface OnUserDetailActivityEventListener
{
    User onGetUser();
}
