package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Collections filters data structure
 */
public class CollectionFilters implements Parcelable {

    /**
     * Both constructors start this list empty. The setter, or an explicit JSON null, can still
     * make it null.
     */
    @Expose
    @SerializedName("categories")
    private List<Filter> categories;

    /**
     * Get categories
     */
    public List<Filter> getCategories() {
        return categories;
    }

    /**
     * Set categories
     */
    public void setCategories(List<Filter> categories) {
        this.categories = categories;
    }

    /**
     * Default constructor
     */
    public CollectionFilters() {

        categories = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected CollectionFilters(Parcel in) {
        // readList appends into the list it is given, so an empty list must exist first. A null
        // list written by writeToParcel reads back as an empty list.
        categories = new ArrayList<>();
        in.readList(categories, Filter.class.getClassLoader());
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Filter is written with a type tag, so every element must be a type Parcel can
        // marshal.
        dest.writeList(categories);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<CollectionFilters> CREATOR = new Parcelable.Creator<CollectionFilters>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public CollectionFilters createFromParcel(Parcel in) {
            return new CollectionFilters(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public CollectionFilters[] newArray(int size) {
            return new CollectionFilters[size];
        }

    };

}
