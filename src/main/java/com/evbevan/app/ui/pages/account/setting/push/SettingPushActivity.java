package com.evbevan.app.ui.pages.account.setting.push;

/**
 * Settings of the push.
 */
public class SettingPushActivity {
}
