/*
 * Holds one selectable option of a setting: a display title and a Long value. Gson fills it from
 * JSON, or it is rebuilt from a Parcel in the order writeToParcel writes the two fields.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingEntryOption implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    /**
     * A boxed Long, so an option whose JSON lacks a value stays null rather than 0. Callers that
     * unbox it must check for null first.
     */
    @SerializedName("value")
    @Expose
    private Long value;

    /**
     * title is read before value, as writeToParcel writes them.
     */
    protected SettingEntryOption(Parcel in) {
        title = (String) in.readValue(String.class.getClassLoader());
        value = (Long) in.readValue(Long.class.getClassLoader());
    }

    public SettingEntryOption() {

    }

    public static final Creator<SettingEntryOption> CREATOR = new Creator<SettingEntryOption>() {
        @Override
        public SettingEntryOption createFromParcel(Parcel in) {
            return new SettingEntryOption(in);
        }

        @Override
        public SettingEntryOption[] newArray(int size) {
            return new SettingEntryOption[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title);
        dest.writeValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
