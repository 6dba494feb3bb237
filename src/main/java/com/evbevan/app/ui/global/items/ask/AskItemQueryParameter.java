/*
 * Parcelable query for ask lists: one of four query types plus an optional top value, category
 * filter and user id. The query methods change this same object and return it, so calls can be
 * chained, and fields a method does not touch keep their earlier values. Nullable Longs pass
 * through the base class's encodeNullableLong and decodeNullableLong, because a parcel stores only
 * primitive longs. writeToParcel and the parcel constructor must keep the same field order: type,
 * top, filter, user id.
 */
package com.evbevan.app.ui.global.items.ask;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class AskItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    /**
     * 查询所有问答
     */
    public static final int QUERY_TYPE_ALL = 0;
    /**
     * 查询用户发布的问答
     */
    public static final int QUERY_TYPE_USER_PUBLISHED = 1;
    /**
     * 查询用户回答的问答
     */
    public static final int QUERY_TYPE_USER_ANSWERED = 2;
    /**
     * 查询用户关注的问答
     */
    public static final int QUERY_TYPE_USER_FOLLOWING = 3;
    /**
     * Android rebuilds instances from a parcel through this CREATOR, using the parcel constructor
     * below.
     */
    public static final Creator<AskItemQueryParameter> CREATOR = new Creator<AskItemQueryParameter>() {
        @Override
        public AskItemQueryParameter createFromParcel(Parcel parcel) {
            return new AskItemQueryParameter(parcel);
        }

        @Override
        public AskItemQueryParameter[] newArray(int size) {
            return new AskItemQueryParameter[size];
        }
    };
    /**
     * 获取 top 的问答
     */
    private Long mTop;
    /**
     * 筛选器，过滤的分类筛选器
     */
    private Filter mCategoryFilter;
    /**
     * 用户 ID
     */
    private Long mUserId;

    /**
     * Defaults to querying all asks, with no top value, filter or user.
     */
    public AskItemQueryParameter() {
        mQueryType = AskItemQueryParameter.QUERY_TYPE_ALL;
        mTop = null;
        mCategoryFilter = null;
        mUserId = null;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every later field.
     */
    protected AskItemQueryParameter(Parcel parcel) {
        mQueryType = parcel.readInt();
        // The parcel holds a primitive long, so null is encoded on write and decoded back here.
        mTop = decodeNullableLong(parcel.readLong());
        mCategoryFilter = parcel.readParcelable(Filter.class.getClassLoader());
        mUserId = decodeNullableLong(parcel.readLong());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mQueryType);
        parcel.writeLong(encodeNullableLong(mTop));
        // The filter is written as a nested Parcelable and may be null.
        parcel.writeParcelable(mCategoryFilter, flags);
        parcel.writeLong(encodeNullableLong(mUserId));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Filter getCategoryFilter() {
        return mCategoryFilter;
    }

    /**
     * Clears mTop and sets the filter, but leaves any earlier mUserId in place.
     */
    public AskItemQueryParameter queryAll(final Filter categoryFilter) {
        mQueryType = QUERY_TYPE_ALL;
        mTop = null;
        mCategoryFilter = categoryFilter;

        return this;
    }

    /**
     * Asks for the top value 1 and clears the filter; mUserId is left unchanged.
     */
    public AskItemQueryParameter queryTop() {
        mQueryType = QUERY_TYPE_ALL;
        mTop = 1L;
        mCategoryFilter = null;

        return this;
    }

    /**
     * Only the type and user id change, so mTop and the filter carry over. Example:
     * queryTop().queryUserPublished(5L) leaves mTop at 1 with type 1.
     */
    public AskItemQueryParameter queryUserPublished(final Long userId) {
        mQueryType = QUERY_TYPE_USER_PUBLISHED;
        mUserId = userId;

        return this;
    }

    /**
     * Same as queryUserPublished, but with type 2; top and filter carry over.
     */
    public AskItemQueryParameter queryUserAnswered(final Long userId) {
        mQueryType = QUERY_TYPE_USER_ANSWERED;
        mUserId = userId;

        return this;
    }

    /**
     * Same again with type 3 for asks the user follows.
     */
    public AskItemQueryParameter queryUserFollowing(final Long userId) {
        mQueryType = QUERY_TYPE_USER_FOLLOWING;
        mUserId = userId;

        return this;
    }

    public Long getTop() {
        return mTop;
    }

    public Long getUserId() {
        return mUserId;
    }
}
