package com.evbevan.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;

import java.io.File;

/**
 * Static access to the application and to app-wide settings, for code that has no Context at hand.
 * Everything here needs EvbevanApplication to have been created.
 */
public class ApplicationHelper {

    private static Typeface sIconFont;

    private static Typeface sLevelFont;

    private ApplicationHelper() {
    }

    public static Context getContext() {
        return EvbevanApplication.getInstance();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * The address of the app's server, ending in "/": the system property evbevan.server.url when
     * set (so tests can point at a server on their own port), else the string server_base_url.
     */
    public static String getServerBaseUrl() {
        String url = System.getProperty("evbevan.server.url");
        if (url == null || url.isEmpty()) {
            url = getResources().getString(R.string.server_base_url);
        }
        // Retrofit rejects a base URL whose path does not end in "/".
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The font whose glyphs are the app's icons (the R.string.icon_* texts).
     */
    public static Typeface getIconFont() {
        if (sIconFont == null) {
            sIconFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/evbevan.ttf");
        }
        return sIconFont;
    }

    /**
     * The font of the user level tags.
     */
    public static Typeface getLevelFont() {
        if (sLevelFont == null) {
            sLevelFont = ResourcesCompat.getFont(getContext(), R.font.roboto);
        }
        return sLevelFont;
    }

    public static int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * @param includeSystemBars true for the whole display, false for the part apps are given
     */
    public static int getScreenHeight(boolean includeSystemBars) {
        if (includeSystemBars) {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        return getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The full address of an image. An absolute URL is kept; a path given by the server is taken
     * relative to the server address. Null or empty gives null, and callers then load nothing.
     */
    public static String imageUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }
        if (url.contains("://")) {
            return url;
        }
        return getServerBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * The app's limits, by key; a key not set here gives defaultValue.
     */
    public static int getConfigInt(String key, int defaultValue) {
        switch (key) {
            case "user_name_count_max":
                return 20;
            case "user_signature_count_max":
                return 100;
            case "feedback_content_count_min":
                return 10;
            case "feedback_content_count_max":
                return 500;
            case "feedback_contacts_count_max":
                return 100;
            default:
                // sms_resend_duration, collection_title_count_max and
                // collection_description_count_max keep the values their callers pass.
                return defaultValue;
        }
    }

    /**
     * The web address of a page of the server (e.g. "terms", "privacy").
     */
    public static String getPageUrl(String name) {
        return getServerBaseUrl() + "pages/" + name;
    }

    /**
     * Bytes in the app's cache directory (HTTP and image caches).
     */
    public static long getCacheSize() {
        return sizeOf(getContext().getCacheDir());
    }

    /**
     * Deletes what is in the cache directory. Does disk work, so call it off the main thread.
     */
    public static void clearCache() {
        File[] files = getContext().getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static long sizeOf(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * The versionName of the manifest, or "" when it cannot be read.
     */
    public static String getVersionName() {
        try {
            String name = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Where a feedback comes from: the app version and the device, e.g.
     * "android 1.0 (Google Pixel; Android 14)".
     */
    public static String getAppSource() {
        return "android " + getVersionName() + " (" + Build.MANUFACTURER + " " + Build.MODEL
                + "; Android " + Build.VERSION.RELEASE + ")";
    }

    /**
     * Starts the outside SDKs, which may run only once the user has agreed to the terms: called by
     * MainActivity on agreeing, and by EvbevanApplication at start when they were agreed earlier.
     * The SDKs of this build are the stand-ins in stubs/sdk, which take no start-up call; one-key
     * login and OpenInstall are started by MainActivity itself right after this.
     */
    public static void initSdks() {
    }

    /**
     * Switches between light and dark against the mode now shown, and remembers the choice.
     */
    public static void toggleDarkMode(Context context) {
        EvbevanApplication.getInstance().getUtilsPresenter().toggleDarkMode(context);
    }

    /**
     * Turns following the system's dark mode on or off, and remembers the choice.
     */
    public static void toggleDarkModeFollowSystem() {
        EvbevanApplication.getInstance().getUtilsPresenter().toggleDarkModeFollowSystem();
    }
}
