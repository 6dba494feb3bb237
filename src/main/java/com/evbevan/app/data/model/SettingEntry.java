package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One setting: a choice row when options is non-empty (value is one of their values), else a toggle
 * (value above 0 is on).
 */
public class SettingEntry implements Parcelable {

    public static final Creator<SettingEntry> CREATOR = new Creator<SettingEntry>() {
        @Override
        public SettingEntry createFromParcel(Parcel in) {
            return new SettingEntry(in);
        }

        @Override
        public SettingEntry[] newArray(int size) {
            return new SettingEntry[size];
        }
    };

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private Long value;
    @SerializedName("options")
    @Expose
    private List<SettingEntryOption> options = new ArrayList<>();

    public SettingEntry() {
    }

    /**
     * Reads in the order writeToParcel writes; lists are read into the empty lists the field
     * initializers made.
     */
    protected SettingEntry(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        value = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(options, SettingEntryOption.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Long getValue() {
        return value;
    }

    public List<SettingEntryOption> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(title);
        dest.writeValue(value);
        dest.writeList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
