// Small replacement for PersistentCookieJar (com.franmontiel.persistentcookiejar, not on Maven Central):
// the cookie jar type the app's OkHttp client is given.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
}
