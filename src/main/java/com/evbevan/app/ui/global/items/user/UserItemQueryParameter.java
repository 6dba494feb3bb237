/*
 * Query settings for loading user lists, carried between components as a Parcelable. Each query
 * method overwrites the query type plus either the subset pair, for ranked and recommended lists,
 * or the user id and user type, for one user's followers or following. Each returns this so it can
 * be chained after construction. writeToParcel and the Parcel constructor handle the same five
 * fields in the same order, with the nullable user id encoded by helpers from
 * BaseItemQueryParameter.
 */
package com.evbevan.app.ui.global.items.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class UserItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    /**
     * Values stored in the inherited mQueryType: ALL selects the subset fields and USER selects
     * the user fields.
     */
    public static final int QUERY_TYPE_ALL = 0;
    public static final int QUERY_TYPE_USER = 1;

    /**
     * Subset and subset type are set together by the top-list and recommended queries.
     */
    private String mSubset;

    private String mSubsetType;

    /**
     * Nullable; only the user queries set it.
     */
    private Long mUserId;

    private String mUserType;

    /**
     * default constructor
     */
    public UserItemQueryParameter() {}

    /**
     * Parcelable
     */
    protected UserItemQueryParameter(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing one order
        // without the other misreads every later field.
        mQueryType = in.readInt();
        mSubset = in.readString();
        mSubsetType = in.readString();
        // The parcel stores a primitive long, so the base helpers translate a null id to and from
        // an encoded value.
        mUserId = decodeNullableLong(in.readLong());
        mUserType = in.readString();
    }

    /**
     * Parcelable
     */
    public static final Creator<UserItemQueryParameter> CREATOR = new Creator<UserItemQueryParameter>() {
        @Override
        public UserItemQueryParameter createFromParcel(Parcel in) {
            return new UserItemQueryParameter(in);
        }

        @Override
        public UserItemQueryParameter[] newArray(int size) {
            return new UserItemQueryParameter[size];
        }
    };

    /**
     * Parcelable
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mQueryType);
        parcel.writeString(mSubset);
        parcel.writeString(mSubsetType);
        parcel.writeLong(encodeNullableLong(mUserId));
        parcel.writeString(mUserType);
    }

    public String getSubset() {
        return mSubset;
    }

    public String getSubsetType() {
        return mSubsetType;
    }

    public Long getUserId() {
        return mUserId;
    }

    public String getUserType() {
        return mUserType;
    }

    /**
     * Build query params
     */
    public UserItemQueryParameter queryTopListCombined() {
        // Top-list queries set the subset fields but leave mUserId and mUserType as they were.
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "combined";
        return this;
    }

    public UserItemQueryParameter queryTopListSuccess() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "success";
        return this;
    }

    public UserItemQueryParameter queryTopListPoft() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "poft";
        return this;
    }

    public UserItemQueryParameter queryTopListQuiz() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "quiz";
        return this;
    }

    public UserItemQueryParameter queryTopListPublish() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "publish";
        return this;
    }

    public UserItemQueryParameter queryTopListAskAnswer() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "toplist";
        mSubsetType = "ask_answer";
        return this;
    }

    /**
     * Recommended lists share the ALL query type and differ from top lists only in the subset
     * string.
     */
    public UserItemQueryParameter queryMostFollowers() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "recommended";
        mSubsetType = "followers";
        return this;
    }

    public UserItemQueryParameter queryMostPublishes() {
        mQueryType = QUERY_TYPE_ALL;
        mSubset = "recommended";
        mSubsetType = "publishes";
        return this;
    }

    /**
     * User queries leave mSubset and mSubsetType untouched, so a reused instance keeps values from
     * an earlier query.
     */
    public UserItemQueryParameter queryUserFollowers(Long userId) {
        mQueryType = QUERY_TYPE_USER;
        mUserId = userId;
        mUserType = "followers";
        return this;
    }

    public UserItemQueryParameter queryUserFollowing(Long userId) {
        mQueryType = QUERY_TYPE_USER;
        mUserId = userId;
        mUserType = "following";
        return this;
    }
}
