// Stand-in for the ad SDK (com.bytedance.msdk, served by no registry here): the mediation entry point. There is
// no remote config to wait for: it counts as loaded, and preloading does nothing.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GMMediationAdSdk {

    private static final Set<GMSettingConfigCallback> sConfigCallbacks = new HashSet<>();

    /**
     * Always true: the stand-in needs no config.
     */
    public static boolean configLoadSuccess() {
        return true;
    }

    /**
     * Calls back on the main looper, unless unregistered first.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.add(callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sConfigCallbacks.remove(callback)) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        sConfigCallbacks.remove(callback);
    }

    /**
     * Nothing to preload: every load is served at once.
     */
    public static void preload(Context context, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
