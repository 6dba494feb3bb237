// Small replacement for PersistentCookieJar (com.franmontiel.persistentcookiejar, not on Maven Central):
// an OkHttp cookie jar that keeps cookies in memory and the persistent ones in SharedPreferences,
// drops expired ones, and forgets all of them once the persistor is cleared.
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {

    private final SetCookieCache mCache;
    private final SharedPrefsCookiePersistor mPersistor;
    private int mClearCount;

    /**
     * Starts with the cookies the persistor kept from earlier runs.
     */
    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        mCache = cache;
        mPersistor = persistor;
        mClearCount = persistor.getClearCount();
        mCache.addAll(persistor.loadAll());
    }

    /**
     * Session cookies live in memory only, so one that replaces a stored cookie removes it.
     */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> persistent = new ArrayList<>();
        List<Cookie> session = new ArrayList<>();
        for (Cookie cookie : cookies) {
            (cookie.persistent() ? persistent : session).add(cookie);
        }
        mCache.addAll(cookies);
        mPersistor.saveAll(persistent);
        mPersistor.removeAll(session);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        // The app logs out by clearing the persistor, which must also end the in-memory session.
        if (mClearCount != mPersistor.getClearCount()) {
            mClearCount = mPersistor.getClearCount();
            mCache.clear();
        }
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> matching = new ArrayList<>();
        for (Iterator<Cookie> iterator = mCache.iterator(); iterator.hasNext(); ) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                iterator.remove();
            } else if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        mPersistor.removeAll(expired);
        return matching;
    }
}
