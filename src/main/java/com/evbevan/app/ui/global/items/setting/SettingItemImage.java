/*
 * Holds a setting row with a title, an icon and a trailing image whose source depends on mCode.
 */
package com.evbevan.app.ui.global.items.setting;

import android.graphics.drawable.Drawable;

public class SettingItemImage extends SettingItemBase {

    private String mUrl;
    /**
     * A positive value is used as a drawable resource id. Other values are matched against integer
     * resources by the view holder.
     */
    private int mCode;

    SettingItemImage(int id, Drawable icon, String title, String url, int code) {
        super(id, icon, title);
        mUrl = url;
        mCode = code;
    }

    String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }
}
