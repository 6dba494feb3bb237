/*
 * Carries settings for a text input in a Parcelable: label, current value, placeholder, a nullable
 * flag and a max. Two chained setters fill it. The Parcel constructor and writeToParcel must read
 * and write the fields in the same order.
 */
package com.evbevan.app.ui.global.items.form;

import android.os.Parcel;
import android.os.Parcelable;

public class FormTextInputParameter implements Parcelable {
    private boolean mNullable;
    private int mMax;
    private String mLabel;
    private String mValue;
    private String mPlaceholder;

    public static final Creator<FormTextInputParameter> CREATOR = new Creator<FormTextInputParameter>() {
        @Override
        public FormTextInputParameter createFromParcel(Parcel in) {
            return new FormTextInputParameter(in);
        }

        @Override
        public FormTextInputParameter[] newArray(int size) {
            return new FormTextInputParameter[size];
        }
    };

    /**
     * Reads in the same order that writeToParcel writes: flag, max, label, value, placeholder.
     * Changing one side alone shifts every later field.
     */
    public FormTextInputParameter(Parcel in) {
        // The flag is stored as 1 or 0, so any positive int reads back as true.
        mNullable = in.readInt() > 0;
        mMax = in.readInt();
        mLabel = in.readString();
        mValue = in.readString();
        mPlaceholder = in.readString();
    }

    /**
     * Leaves the flag false, the max 0 and the strings null until the setters run.
     */
    public FormTextInputParameter() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mNullable ? 1 : 0);
        dest.writeInt(mMax);
        dest.writeString(mLabel);
        dest.writeString(mValue);
        dest.writeString(mPlaceholder);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public boolean isNullable() {
        return mNullable;
    }

    public int getMax() {
        return mMax;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }

    public String getPlaceholder() {
        return mPlaceholder;
    }

    public FormTextInputParameter setProperties(String label, String value, String placeholder) {
        this.mLabel = label;
        this.mValue = value;
        this.mPlaceholder = placeholder;

        return this;
    }

    public FormTextInputParameter setLimits(boolean nullable, int max) {
        this.mNullable = nullable;
        this.mMax = max;

        return this;
    }
}
