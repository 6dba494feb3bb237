package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Home ask feeds data structure
 */
public class HomeAsks implements Parcelable {

    /**
     * queryFilters is a list of Filter, while allFilters is a single AskFilters value. Only the
     * two lists get empty defaults, so allFilters stays null until it is set or read.
     */
    @Expose
    @SerializedName("query_filters")
    private List<Filter> queryFilters;
    @Expose
    @SerializedName("all_filters")
    private AskFilters allFilters;
    @Expose
    @SerializedName("asks")
    private List<Ask> asks;

    /**
     * Get queryFilters
     */
    public List<Filter> getQueryFilters() {
        return queryFilters;
    }

    /**
     * Set queryFilters
     */
    public void setQueryFilters(List<Filter> queryFilters) {
        this.queryFilters = queryFilters;
    }

    /**
     * Get allFilters
     */
    public AskFilters getAllFilters() {
        return allFilters;
    }

    /**
     * Set allFilters
     */
    public void setAllFilters(AskFilters allFilters) {
        this.allFilters = allFilters;
    }

    /**
     * Get asks
     */
    public List<Ask> getAsks() {
        return asks;
    }

    /**
     * Set asks
     */
    public void setAsks(List<Ask> asks) {
        this.asks = asks;
    }

    /**
     * Default constructor
     */
    public HomeAsks() {

        queryFilters = new ArrayList<>();
        asks = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected HomeAsks(Parcel in) {
        // Reads follow the write order: the Filter list, then AskFilters, then the Ask list. Each
        // list is created empty first because readList only appends.
        queryFilters = new ArrayList<>();
        in.readList(queryFilters, Filter.class.getClassLoader());
        // AskFilters is read with its own class loader, and a null that was written reads back as
        // null.
        allFilters = (AskFilters) in.readValue(AskFilters.class.getClassLoader());
        asks = new ArrayList<>();
        in.readList(asks, Ask.class.getClassLoader());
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
        // A null list written here comes back as an empty list when read.
        dest.writeList(queryFilters);
        dest.writeValue(allFilters);
        dest.writeList(asks);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<HomeAsks> CREATOR = new Parcelable.Creator<HomeAsks>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public HomeAsks createFromParcel(Parcel in) {
            return new HomeAsks(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public HomeAsks[] newArray(int size) {
            return new HomeAsks[size];
        }

    };

}
