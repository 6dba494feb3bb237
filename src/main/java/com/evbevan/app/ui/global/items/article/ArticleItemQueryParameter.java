/*
 * Parcelable query settings for article lists. They carry the query type, a nullable top flag and
 * a category filter. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order (int, long, parcelable), or reading back yields shifted values. queryTop resets the
 * settings for the top list and returns this, so calls can be chained.
 */
package com.evbevan.app.ui.global.items.article;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class ArticleItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    /**
     * 默认类型：全部
     */
    public static final int QUERY_TYPE_ALL = 0;

    /**
     * 热门文章标记
     */
    private Long mTop;

    /**
     * 分类过滤器
     */
    private Filter mCategoryFilter;

    /**
     * 构造器
     */
    public ArticleItemQueryParameter() {
        super();
    }

    /**
     * 构造器
     * @param parcel 实例包裹
     */
    protected ArticleItemQueryParameter(Parcel parcel) {
        // This constructor implicitly calls the base no-argument constructor, and then every field
        // is overwritten from the parcel in write order.
        mQueryType = parcel.readInt();

        // 读取可空类型
        mTop = decodeNullableLong(parcel.readLong());

        mCategoryFilter = parcel.readParcelable(Filter.class.getClassLoader());
    }

    /**
     * 返回一个全新的实例
     * @return 实例
     */
    @NonNull
    public static ArticleItemQueryParameter newInstance() {
        return new ArticleItemQueryParameter();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The null top flag is stored as a plain long through the base encodeNullableLong and
        // restored by decodeNullableLong on read.
        parcel.writeInt(mQueryType);

        // 写入可空类型
        parcel.writeLong(encodeNullableLong(mTop));

        parcel.writeParcelable(mCategoryFilter, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<ArticleItemQueryParameter> CREATOR = new Parcelable.Creator<ArticleItemQueryParameter>() {
        public ArticleItemQueryParameter createFromParcel(Parcel in) {
            return new ArticleItemQueryParameter(in);
        }

        public ArticleItemQueryParameter[] newArray(int size) {
            return new ArticleItemQueryParameter[size];
        }
    };

    /**
     * 查询热门
     * @return 参数实例
     */
    public ArticleItemQueryParameter queryTop() {
        // 重置
        mQueryType = QUERY_TYPE_ALL;
        // A top query always pairs the all type with top 1 and drops any category filter set
        // earlier.
        mTop       = 1L;

        // 分类过滤
        mCategoryFilter = null;

        return this;
    }

    /**
     * 获取热门字段
     * @return 热门标记
     */
    @Nullable
    public Long getTop() {
        return mTop;
    }

    /**
     * 获取分类过滤器
     * @return 分类过滤
     */
    @Nullable
    public Filter getCategoryFilter() {
        return mCategoryFilter;
    }

}
