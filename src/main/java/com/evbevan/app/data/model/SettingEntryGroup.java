/*
 * Represents a titled group of SettingEntry items that Gson parses from JSON. Its Parcel form is
 * the title followed by the item list. The Parcel constructor reads them back in that order,
 * filling the list that the field initializer created.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingEntryGroup implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Initialized empty so that readList in the Parcel constructor has a list to append to, and a
     * Gson-built group without an items key holds an empty list.
     */
    @SerializedName("items")
    @Expose
    private List<SettingEntry> items = new ArrayList<>();

    public SettingEntryGroup() {

    }

    protected SettingEntryGroup(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        in.readList(items, SettingEntry.class.getClassLoader());
    }

    public static final Creator<SettingEntryGroup> CREATOR = new Creator<SettingEntryGroup>() {
        @Override
        public SettingEntryGroup createFromParcel(Parcel in) {
            return new SettingEntryGroup(in);
        }

        @Override
        public SettingEntryGroup[] newArray(int size) {
            return new SettingEntryGroup[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SettingEntry> getItems() {
        return items;
    }

    public void setItems(List<SettingEntry> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
