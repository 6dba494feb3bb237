/*
 * Supplies the key strings EvbevanPreferencesHelper stores values under; ASK_ANSWER_DRAFT ends in
 * an underscore because an ask id is appended to it.
 */
package com.evbevan.app.data.prefs;

class EvbevanPreferencesKeys {

    static final String DARK_MODE = "DARK_MODE";

    static final String TERMS_AGREED = "TERMS_AGREED";

    static final String ON_BOARDING_COMPLETED = "ON_BOARDING_COMPLETED";

    static final String LOGIN_INFO = "LOGIN_INFO";

    static final String LOGIN_INFO_OUTDATED = "LOGIN_INFO_OUTDATED";

    static final String ASK_ANSWER_DRAFT = "ASK_ANSWER_DRAFT_";

}
