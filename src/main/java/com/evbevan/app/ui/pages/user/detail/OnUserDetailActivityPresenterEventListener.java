/*
 * A callback contract for loading user details: success hands over the User, and failure defaults
 * to the shared API-failure handler.
 */
package com.evbevan.app.ui.pages.user.detail;

import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnUserDetailActivityPresenterEventListener extends OnApiRequestEventListener
{
    void showOnLoadUserDetailSuccess(User user);

    default void showOnLoadUserDetailFailed(Throwable throwable)
    {
        showOnApiRequestFailed(throwable);
    }
}
