/*
 * Keeps app settings, login state and per-ask answer drafts in one SharedPreferences store,
 * turning LoginInfo and AskAnswerEdit objects into JSON strings with the injected Gson. Every
 * write opens an editor and calls apply, which updates the in-memory copy at once and writes to
 * disk in the background, so a read straight after a write sees the new value. Key names come from
 * EvbevanPreferencesKeys. updateLoginInfo and getLoginUser both start from getLoginInfo, so they
 * only act when a login has been saved.
 */
package com.evbevan.app.data.prefs;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.Gson;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.data.model.User;

/**
 * Holds no values itself beyond the two injected collaborators; every value lives in
 * SharedPreferences and persists across process restarts.
 */
public class EvbevanPreferencesHelper implements PreferencesHelper {

    private final SharedPreferences mSharedPreferences;

    private final Gson mGson;

    public EvbevanPreferencesHelper(SharedPreferences sharedPreferences, Gson gson) {
        mSharedPreferences = sharedPreferences;
        mGson = gson;
    }

    @Override
    public int getDarkMode() {
        // Returns MODE_NIGHT_NO until setDarkMode has stored a value.
        return mSharedPreferences.getInt(EvbevanPreferencesKeys.DARK_MODE, AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void setDarkMode(int darkMode) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(EvbevanPreferencesKeys.DARK_MODE, darkMode);
        editor.apply();
    }

    @Override
    public boolean getTermsAgreed() {
        return mSharedPreferences.getBoolean(EvbevanPreferencesKeys.TERMS_AGREED, false);
    }

    @Override
    public void setTermsAgreed() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(EvbevanPreferencesKeys.TERMS_AGREED, true);
        editor.apply();
    }

    @Override
    public boolean getOnBoardingCompleted() {
        return mSharedPreferences.getBoolean(EvbevanPreferencesKeys.ON_BOARDING_COMPLETED, false);
    }

    @Override
    public void setOnBoardingCompleted() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(EvbevanPreferencesKeys.ON_BOARDING_COMPLETED, true);
        editor.apply();
    }

    @Override
    public void saveLoginInfo(LoginInfo loginInfo) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Gson turns a null loginInfo into the text "null", and getLoginInfo reads that back as
        // null.
        editor.putString(EvbevanPreferencesKeys.LOGIN_INFO, mGson.toJson(loginInfo));
        editor.apply();
    }

    @Override
    public void updateLoginInfo(User user) {
        // Rewrites the whole stored JSON with the new user swapped in, keeping the other LoginInfo
        // fields. If no login is stored, the call does nothing, so a user is never saved without a
        // prior saveLoginInfo.
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo != null) {
            loginInfo.setUser(user);
            saveLoginInfo(loginInfo);
        }
    }

    @Override
    public LoginInfo getLoginInfo() {
        // When the key is missing, getString gives null and Gson's fromJson returns null for null
        // input, so the result is null rather than an exception.
        return mGson.fromJson(mSharedPreferences.getString(EvbevanPreferencesKeys.LOGIN_INFO, null), LoginInfo.class);
    }

    @Override
    public User getLoginUser() {
        LoginInfo loginInfo = getLoginInfo();
        return loginInfo != null ? loginInfo.getUser() : null;
    }

    @Override
    public void clearLoginInfo() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // Removes only the login JSON; a stored outdated flag stays until setLoginInfoOutdated
        // changes it.
        editor.remove(EvbevanPreferencesKeys.LOGIN_INFO);
        editor.apply();
    }

    @Override
    public boolean isLoginInfoOutdated() {
        return mSharedPreferences.getBoolean(EvbevanPreferencesKeys.LOGIN_INFO_OUTDATED, false);
    }

    @Override
    public void setLoginInfoOutdated(boolean outdated) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(EvbevanPreferencesKeys.LOGIN_INFO_OUTDATED, outdated);
        editor.apply();
    }

    @Override
    public void saveAskAnswerDraft(Long askId, AskAnswerEdit answerEdit) {
        // Ignores a null, zero or negative ask id, so no draft key is written for it.
        if (askId != null && askId > 0) {
            // The ask id is appended to the prefix; for example, ask id 42 gives the key
            // "ASK_ANSWER_DRAFT_42". The get and delete methods must build the key the same way to
            // find the draft.
            String askIdStr = String.format("%s%s", EvbevanPreferencesKeys.ASK_ANSWER_DRAFT, askId);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putString(askIdStr, mGson.toJson(answerEdit));
            editor.apply();
        }
    }

    @Override
    public AskAnswerEdit getAskAnswerDraft(Long askId) {
        if (askId != null && askId > 0) {
            String askIdStr = String.format("%s%s", EvbevanPreferencesKeys.ASK_ANSWER_DRAFT, askId);
            // Returns null both for an invalid id and for an ask with no saved draft.
            return mGson.fromJson(mSharedPreferences.getString(askIdStr, null), AskAnswerEdit.class);
        }
        return null;
    }

    @Override
    public void deleteAskAnswerDraft(Long askId) {
        if (askId != null && askId > 0) {
            String askIdStr = String.format("%s%s", EvbevanPreferencesKeys.ASK_ANSWER_DRAFT, askId);
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.remove(askIdStr);
            editor.apply();
        }
    }

    /**
     * Uses the caller's page key as the raw preference key, with no prefix, so it shares a
     * namespace with the fixed keys.
     */
    private void savePageScrollPosition(String pageKey, int scrollY) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(pageKey, scrollY);
        editor.apply();
    }

    private int getPageScrollPosition(String pageKey) {
        // Falls back to 0 when no position has been stored for the key.
        return mSharedPreferences.getInt(pageKey, 0);
    }

}
