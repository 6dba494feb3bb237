/*
 * Wraps one keyword string on top of BaseItem. Its Parcel form is whatever BaseItem writes,
 * followed by the keyword.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchKeyword extends BaseItem implements Parcelable {

    @SerializedName("keyword")
    @Expose
    private String keyword;

    protected SearchKeyword(Parcel in) {
        // super(in) must consume BaseItem's part first, because writeToParcel calls
        // super.writeToParcel before it writes the keyword. Both halves share one Parcel read
        // position.
        super(in);
        keyword = (String) in.readValue(String.class.getClassLoader());
    }

    public SearchKeyword() {

    }

    public static final Creator<SearchKeyword> CREATOR = new Creator<SearchKeyword>() {
        @Override
        public SearchKeyword createFromParcel(Parcel in) {
            return new SearchKeyword(in);
        }

        @Override
        public SearchKeyword[] newArray(int size) {
            return new SearchKeyword[size];
        }
    };

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(keyword);
    }

    /**
     * Returns 0, so no file-descriptor flag is reported for this item's contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
