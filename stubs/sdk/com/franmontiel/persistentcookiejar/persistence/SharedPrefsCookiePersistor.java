// Small replacement for PersistentCookieJar (com.franmontiel.persistentcookiejar, not on Maven Central):
// the persistent cookies kept in SharedPreferences, each as its Set-Cookie form under
// SetCookieCache.key.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences mPreferences;

    /**
     * Counts clear calls, so a jar over this persistor can empty its memory as well.
     */
    private volatile int mClearCount;

    public SharedPrefsCookiePersistor(Context context) {
        mPreferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /**
     * The stored cookies. An entry that no longer parses is skipped.
     */
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            String key = entry.getKey();
            HttpUrl url = key.indexOf('|') < 0 ? null : HttpUrl.parse(key.substring(0, key.indexOf('|')));
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.putString(SetCookieCache.key(cookie), cookie.toString());
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = mPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }

    /**
     * Removes every stored cookie. Jars over this persistor drop their in-memory cookies too, on
     * their next request.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
        mClearCount++;
    }

    public int getClearCount() {
        return mClearCount;
    }
}
