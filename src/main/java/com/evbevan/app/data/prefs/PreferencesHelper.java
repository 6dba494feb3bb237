/*
 * Declares the local preference store: a dark-mode setting, first-run flags, the saved login and
 * its outdated flag, and answer drafts keyed by ask id. EvbevanPreferencesHelper implements it
 * over SharedPreferences.
 */
package com.evbevan.app.data.prefs;

import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.data.model.User;

public interface PreferencesHelper {

    int getDarkMode();

    void setDarkMode(int darkMode);

    boolean getTermsAgreed();

    /**
     * The terms and onboarding setters take no argument, so this interface offers no way to clear
     * either flag.
     */
    void setTermsAgreed();

    boolean getOnBoardingCompleted();

    void setOnBoardingCompleted();

    void saveLoginInfo(LoginInfo loginInfo);

    void updateLoginInfo(User user);

    LoginInfo getLoginInfo();

    User getLoginUser();

    void clearLoginInfo();

    boolean isLoginInfoOutdated();

    void setLoginInfoOutdated(boolean outdated);

    void saveAskAnswerDraft(Long askId, AskAnswerEdit answerEdit);

    AskAnswerEdit getAskAnswerDraft(Long askId);

    void deleteAskAnswerDraft(Long askId);

}
