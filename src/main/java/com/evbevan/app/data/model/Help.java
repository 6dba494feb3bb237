/*
 * Help-centre entry that Gson fills from JSON and that Android can flatten into a Parcel; in the
 * Parcel, BaseItem's fields come first, then id, then title.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A help-centre entry and the item of HelpDetail.
 */
public class Help extends BaseItem implements Parcelable {

    /**
     * Android looks this field up by the exact name CREATOR when it rebuilds a Help from a Parcel.
     */
    public static final Creator<Help> CREATOR = new Creator<Help>() {
        @Override
        public Help createFromParcel(Parcel in) {
            return new Help(in);
        }

        @Override
        public Help[] newArray(int size) {
            return new Help[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("title")
    @Expose
    private String title;

    public Help() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected Help(Parcel in) {
        // super(in) must run first because writeToParcel writes BaseItem's part before id and
        // title.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so a null id or title comes back as null.
        dest.writeValue(id);
        dest.writeValue(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
