package com.evbevan.app.data.model;

import android.os.Parcel;

/**
 * Common type of every row BaseItemAdapter shows: server models and UI-only rows alike. It holds
 * no state of its own, so it adds no column to the Room entities that extend it and writes
 * nothing to a Parcel; the Parcel pair exists so Parcelable subclasses can call super(in) and
 * super.writeToParcel symmetrically.
 */
public class BaseItem {

    public BaseItem() {
    }

    /**
     * Reads BaseItem's share of the Parcel, which is nothing; subclasses call it first.
     */
    protected BaseItem(Parcel in) {
    }

    /**
     * Writes BaseItem's share of the Parcel, which is nothing; subclasses call it first.
     */
    public void writeToParcel(Parcel dest, int flags) {
    }
}
