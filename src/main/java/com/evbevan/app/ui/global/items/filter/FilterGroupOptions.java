/*
 * Describes how a filter chip group behaves: an optional title, whether only one chip can be
 * checked, whether a selection is required, and which filters start checked. Setters return this,
 * so options can be chained. The object is Parcelable, so it can be written to and restored from a
 * Parcel.
 */
package com.evbevan.app.ui.global.items.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.data.model.Filter;

import java.util.Arrays;

public class FilterGroupOptions implements Parcelable {
    private String mTitle;
    private boolean mSingleSelection;
    private boolean mSelectionRequired;
    private Filter[] mDefaultFilters;

    /**
     * Leaves both flags false and the title and default filters null.
     */
    public FilterGroupOptions() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misaligns every later field.
     */
    protected FilterGroupOptions(Parcel in) {
        mTitle = in.readString();
        // Booleans travel as ints, 1 for true and 0 for false.
        mSingleSelection = in.readInt() > 0;
        mSelectionRequired = in.readInt() > 0;
        // Parcel returns a Parcelable[], which has to be copied into a Filter[]
        Parcelable[] defaultFilters = in.readParcelableArray(Filter.class.getClassLoader());
        // A null array written by writeToParcel comes back as null and stays null here rather than
        // becoming an empty array.
        mDefaultFilters = defaultFilters == null ? null
                : Arrays.copyOf(defaultFilters, defaultFilters.length, Filter[].class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeInt(mSingleSelection ? 1 : 0);
        dest.writeInt(mSelectionRequired ? 1 : 0);
        dest.writeParcelableArray(mDefaultFilters, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public FilterGroupOptions setTitle(String title) {
        mTitle = title;

        return this;
    }

    public boolean isSingleSelection() {
        return mSingleSelection;
    }

    public FilterGroupOptions setSingleSelection(boolean singleSelection) {
        mSingleSelection = singleSelection;

        return this;
    }

    public boolean isSelectionRequired() {
        return mSelectionRequired;
    }

    public FilterGroupOptions setSelectionRequired(boolean selectionRequired) {
        mSelectionRequired = selectionRequired;

        return this;
    }

    public Filter[] getDefaultFilters() {
        return mDefaultFilters;
    }

    /**
     * Keeps the array reference itself; calling with no arguments stores an empty array, not null.
     */
    public FilterGroupOptions setDefaultFilters(Filter... defaultFilters) {
        mDefaultFilters = defaultFilters;

        return this;
    }

    public static final Creator<FilterGroupOptions> CREATOR = new Creator<FilterGroupOptions>() {
        @Override
        public FilterGroupOptions createFromParcel(Parcel in) {
            return new FilterGroupOptions(in);
        }

        @Override
        public FilterGroupOptions[] newArray(int size) {
            return new FilterGroupOptions[size];
        }
    };
}
