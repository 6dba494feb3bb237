package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chip of a filter group. code is the value sent back in the filter query; a null code is the
 * client-made "All" chip.
 */
public class Filter implements Parcelable {

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @SerializedName("code")
    @Expose
    private Long code;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;

    public Filter() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected Filter(Parcel in) {
        code = (Long) in.readValue(Long.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(title);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
