/*
 * Read-only banner model filled by Gson; link is kept as one string, and nothing here splits it at
 * the colon.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A banner of the recommendations page. link has the form type:target (question:ID, page:NAME,
 * url:URL, ...).
 */
public class Slide extends BaseItem {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * image is a plain string; nothing here loads or checks it.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * category is a code and category_title its display text; each is null when its key is absent.
     */
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("category_title")
    @Expose
    private String categoryTitle;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }
}
