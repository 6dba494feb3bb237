/*
 * Holds two lists of Collection objects from the JSON keys collections_collected and collections,
 * and parcels them as two lists written and read in the same order.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CollectionChooser implements Parcelable {

    @Expose
    @SerializedName("collections_collected")
    private List<Collection> collectionsCollected = new ArrayList<>();
    @Expose
    @SerializedName("collections")
    private List<Collection> collections = new ArrayList<>();

    public CollectionChooser() {
    }

    /**
     * 
     * @return
     *     The collectionsCollected
     */
    public List<Collection> getCollectionsCollected() {
        return collectionsCollected;
    }

    /**
     * 
     * @param collectionsCollected
     *     The collections_collected
     */
    public void setCollectionsCollected(List<Collection> collectionsCollected) {
        // Stores the reference as given. A null here is written by writeList as an absent list and
        // comes back from the Parcel as an empty one.
        this.collectionsCollected = collectionsCollected;
    }

    /**
     * 
     * @return
     *     The collections
     */
    public List<Collection> getCollections() {
        return collections;
    }

    /**
     * 
     * @param collections
     *     The collections
     */
    public void setCollections(List<Collection> collections) {
        this.collections = collections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // collectionsCollected must stay first. Both lists hold the same element type, so swapping
        // the order on one side only would not fail but would swap their contents.
        dest.writeList(collectionsCollected);
        dest.writeList(collections);
    }

    @SuppressWarnings("WeakerAccess")
    protected CollectionChooser(Parcel in) {
        // readList appends to the lists made by the field initializers, using Collection's class
        // loader to rebuild each element.
        in.readList(collectionsCollected, Collection.class.getClassLoader());
        in.readList(collections, Collection.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it rebuilds a CollectionChooser from
     * a Parcel.
     */
    public static final Creator<CollectionChooser> CREATOR = new Creator<CollectionChooser>() {
        @Override
        public CollectionChooser createFromParcel(Parcel source) {
            return new CollectionChooser(source);
        }

        @Override
        public CollectionChooser[] newArray(int size) {
            return new CollectionChooser[size];
        }
    };
}
