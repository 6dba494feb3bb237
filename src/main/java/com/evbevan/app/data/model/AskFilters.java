/*
 * Wraps a list of Filter objects read from the JSON key categories, and parcels it as a single
 * list.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AskFilters implements Parcelable {
    
    @Expose
    @SerializedName("categories")
    private List<Filter> categories;

    public AskFilters() {
        // Gson calls this no-arg constructor, so the list is non-null even when the JSON lacks
        // categories.
        categories = new ArrayList<Filter>();
    }

    /**
     * 
     * @return
     *     The categories
     */
    public List<Filter> getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The categories
     */
    public void setCategories(List<Filter> categories) {
        this.categories = categories;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(categories);
    }

    @SuppressWarnings("unchecked")
    protected AskFilters(Parcel in) {
        // This constructor does not run the no-arg one, so it must create the list itself before
        // readList can append to it. The raw ArrayList is why the unchecked warning is suppressed.
        categories = new ArrayList();
        in.readList(categories, Filter.class.getClassLoader());
    }

    /**
     * Android finds this field by name when an AskFilters is read from a Parcel.
     */
    public static final Creator<AskFilters> CREATOR = new Creator<AskFilters>() {
        public AskFilters createFromParcel(Parcel source) {
            return new AskFilters(source);
        }

        public AskFilters[] newArray(int size) {
            return new AskFilters[size];
        }
    };
}
