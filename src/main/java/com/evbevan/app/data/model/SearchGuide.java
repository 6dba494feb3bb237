/*
 * Groups two lists of SearchKeyword items, hot and history. Gson fills them from JSON, and the
 * Parcel constructor refills them from the writeList output in the same order.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchGuide implements Parcelable {

    /**
     * Starts as an empty list. When Gson builds the object through the no-argument constructor and
     * the JSON omits this key, callers get an empty list instead of null.
     */
    @SerializedName("hot_keywords")
    @Expose
    private List<SearchKeyword> hotKeywords = new ArrayList<>();
    @SerializedName("history_keywords")
    @Expose
    private List<SearchKeyword> historyKeywords = new ArrayList<>();

    public SearchGuide() {

    }

    protected SearchGuide(Parcel in) {
        // readList appends into lists that already exist, so it relies on the field initializers
        // running before this body, which Java guarantees.
        in.readList(hotKeywords, SearchKeyword.class.getClassLoader());
        in.readList(historyKeywords, SearchKeyword.class.getClassLoader());
    }

    public static final Creator<SearchGuide> CREATOR = new Creator<SearchGuide>() {
        @Override
        public SearchGuide createFromParcel(Parcel in) {
            return new SearchGuide(in);
        }

        @Override
        public SearchGuide[] newArray(int size) {
            return new SearchGuide[size];
        }
    };

    public List<SearchKeyword> getHotKeywords() {
        return hotKeywords;
    }

    public void setHotKeywords(List<SearchKeyword> hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    public List<SearchKeyword> getHistoryKeywords() {
        return historyKeywords;
    }

    public void setHistoryKeywords(List<SearchKeyword> historyKeywords) {
        this.historyKeywords = historyKeywords;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(hotKeywords);
        dest.writeList(historyKeywords);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
