/*
 * Describes a filter for listing point records as all, income or outcome entries, and carries it
 * between Android components through a Parcel. Each query method sets the inherited numeric query
 * type and the matching record type string together and returns the same object so calls can be
 * chained. getRecordType then gives the string, which is null when every record is wanted.
 */
package com.evbevan.app.ui.global.items.point;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class PointRecordItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    public static final int QUERY_TYPE_ALL = 0;
    public static final int QUERY_TYPE_INCOME = 1;
    public static final int QUERY_TYPE_OUTCOME = 2;

    /**
     * Text form of the filter; the query methods set it only in step with mQueryType, so the two
     * always describe the same choice.
     */
    private String mRecordType;

    /**
     * Reads the int first and the string second, the same order writeToParcel writes them;
     * changing one order without the other would mix up the values.
     */
    protected PointRecordItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mRecordType = in.readString();
    }

    /**
     * Leaves mRecordType null, meaning no filter, while mQueryType keeps the value the base class
     * gives it.
     */
    public PointRecordItemQueryParameter() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        dest.writeString(mRecordType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PointRecordItemQueryParameter> CREATOR = new Creator<PointRecordItemQueryParameter>() {
        @Override
        public PointRecordItemQueryParameter createFromParcel(Parcel in) {
            return new PointRecordItemQueryParameter(in);
        }

        @Override
        public PointRecordItemQueryParameter[] newArray(int size) {
            return new PointRecordItemQueryParameter[size];
        }
    };

    public PointRecordItemQueryParameter queryAll() {
        mQueryType = QUERY_TYPE_ALL;
        mRecordType = null;
        return this;
    }

    public PointRecordItemQueryParameter queryIncome() {
        mQueryType = QUERY_TYPE_INCOME;
        mRecordType = "income";
        return this;
    }

    public PointRecordItemQueryParameter queryOutcome() {
        mQueryType = QUERY_TYPE_OUTCOME;
        mRecordType = "outcome";
        return this;
    }

    public String getRecordType() {
        return mRecordType;
    }
}
