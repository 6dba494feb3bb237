/*
 * Suggestion row parsed by Gson that extends BaseItem; both fields have setters, so the client can
 * also make one itself.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A suggested search term; keyword is what the user typed.
 */
public class SearchSuggestion extends BaseItem {

    /**
     * Two separate strings; nothing here checks that suggestion starts with keyword.
     */
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("suggestion")
    @Expose
    private String suggestion;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
