package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Collections data structure
 */
public class Collections implements Parcelable {

    @Expose
    @SerializedName("filters")
    private CollectionFilters filters;
    /**
     * Only the list gets an empty default. filters stays null until it is set or read.
     */
    @Expose
    @SerializedName("collections")
    private List<Collection> collections;

    /**
     * Get filters
     */
    public CollectionFilters getFilters() {
        return filters;
    }

    /**
     * Set filters
     */
    public void setFilters(CollectionFilters filters) {
        this.filters = filters;
    }

    /**
     * Get collections
     */
    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * Set collections
     */
    public void setCollections(List<Collection> collections) {
        this.collections = collections;
    }

    /**
     * Default constructor
     */
    public Collections() {

        collections = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected Collections(Parcel in) {
        // filters is read first and the list second, the same order writeToParcel uses. Swapping
        // either side alone breaks the cast.
        filters = (CollectionFilters) in.readValue(CollectionFilters.class.getClassLoader());
        // readList only appends, so the list is created here first. A null list written out comes
        // back as an empty list.
        collections = new ArrayList<>();
        in.readList(collections, Collection.class.getClassLoader());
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
        // The order here fixes the read order in the parcel constructor.
        dest.writeValue(filters);
        dest.writeList(collections);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<Collections> CREATOR = new Parcelable.Creator<Collections>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public Collections createFromParcel(Parcel in) {
            return new Collections(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public Collections[] newArray(int size) {
            return new Collections[size];
        }

    };

}
