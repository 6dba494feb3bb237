/*
 * Events the password activity handles: user loaded, and password updated.
 */
package com.evbevan.app.ui.pages.account.setting.account.password;

import com.evbevan.app.data.model.User;

public interface OnSettingPasswordActivityEventListener {

    void onUserInfoLoaded(final User loginUser);

    void onPasswordUpdated();

}
