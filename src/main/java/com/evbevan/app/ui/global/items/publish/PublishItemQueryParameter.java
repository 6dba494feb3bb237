/*
 * Carries the filter for listing publishes by status across Parcel boundaries. Every query method
 * keeps the query type at QUERY_TYPE_ALL and changes only the status string, so mStatus alone
 * tells the filters apart. A null status means no filter, and each method returns this for
 * chaining.
 */
package com.evbevan.app.ui.global.items.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class PublishItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    public static final int QUERY_TYPE_ALL = 0;

    /**
     * Status text for the query: "reviewing", "rejected", "cancelled", or null for all.
     */
    private String mStatus;

    /**
     * Reads in the same order writeToParcel writes: the int type, then the status.
     */
    protected PublishItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mStatus = in.readString();
    }

    /**
     * A new instance already matches queryAll, so calling queryAll afterwards changes nothing.
     */
    public PublishItemQueryParameter() {
        mQueryType = QUERY_TYPE_ALL;
        mStatus = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        dest.writeString(mStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PublishItemQueryParameter> CREATOR = new Creator<PublishItemQueryParameter>() {
        @Override
        public PublishItemQueryParameter createFromParcel(Parcel in) {
            return new PublishItemQueryParameter(in);
        }

        @Override
        public PublishItemQueryParameter[] newArray(int size) {
            return new PublishItemQueryParameter[size];
        }
    };

    public PublishItemQueryParameter queryAll() {
        mQueryType = QUERY_TYPE_ALL;
        mStatus = null;
        return this;
    }

    public PublishItemQueryParameter queryReviewing() {
        mQueryType = QUERY_TYPE_ALL;
        mStatus = "reviewing";
        return this;
    }

    public PublishItemQueryParameter queryRejected() {
        mQueryType = QUERY_TYPE_ALL;
        mStatus = "rejected";
        return this;
    }

    public PublishItemQueryParameter queryCancelled() {
        mQueryType = QUERY_TYPE_ALL;
        mStatus = "cancelled";
        return this;
    }

    public String getStatus() {
        return mStatus;
    }
}
