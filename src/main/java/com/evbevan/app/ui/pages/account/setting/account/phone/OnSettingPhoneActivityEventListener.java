/*
 * Callbacks the phone-change fragments use to advance the activity to the validate step or to
 * finish it.
 */
package com.evbevan.app.ui.pages.account.setting.account.phone;

public interface OnSettingPhoneActivityEventListener {

    void onValidateStage(String currentPhone, String targetPhone);

    void onPhoneUpdated();

}
