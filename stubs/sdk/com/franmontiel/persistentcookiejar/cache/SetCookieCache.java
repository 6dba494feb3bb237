// Small replacement for PersistentCookieJar (com.franmontiel.persistentcookiejar, not on Maven Central):
// the cookies held in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> mCookies = new LinkedHashMap<>();

    /**
     * The identity of a cookie: a newer cookie with the same key replaces the older one. It
     * starts with a URL of the cookie's domain and path, followed by "|" and the name.
     */
    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public void addAll(Collection<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            mCookies.put(key(cookie), cookie);
        }
    }

    public void clear() {
        mCookies.clear();
    }

    /**
     * Supports remove.
     */
    @Override
    public Iterator<Cookie> iterator() {
        return mCookies.values().iterator();
    }
}
