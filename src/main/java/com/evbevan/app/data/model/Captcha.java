package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The image captcha shown before an SMS code is sent. img is base64 image data (anything up to the
 * first comma is dropped); key is sent back with the typed captcha.
 */
public class Captcha {

    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("key")
    @Expose
    private String key;

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }
}
