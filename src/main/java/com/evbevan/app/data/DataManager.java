/*
 * Single data-access contract combining the database, remote API and preferences helpers, plus
 * cookie clearing and local logout.
 */
package com.evbevan.app.data;

import com.evbevan.app.data.local.DbHelper;
import com.evbevan.app.data.prefs.PreferencesHelper;
import com.evbevan.app.data.remote.ApiHelper;

public interface DataManager extends DbHelper, ApiHelper, PreferencesHelper {

    void clearCookies();

    void localLogout();

}
