package com.evbevan.app.ui.pages.account.setting.account.manage;

/**
 * Callback the host activity receives once the account has been updated.
 */
public interface OnSettingAccountActivityEventListener {

    void onAccountUpdated();
}
