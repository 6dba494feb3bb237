/*
 * Describes which collections a list should load and can be passed through a Parcel. The object is
 * changed in place by chained query methods. The four "all" variants reset top, official and
 * category together, so only one of those filters is active at a time. The user and chooser
 * variants set only the query type and their id. getQueryTitle builds a label from the active
 * category.
 */
package com.evbevan.app.ui.global.items.collection;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Filter;

import java.util.ArrayList;
import java.util.List;

public class CollectionItemQueryParameter implements Parcelable {

    /**
     * These values are written to the parcel as mQueryType and are returned by getQueryType.
     */
    public final static int QUERY_TYPE_ALL             = 0;
    public final static int QUERY_TYPE_USER_CREATED    = 1;
    public final static int QUERY_TYPE_USER_FOLLOWING  = 2;
    public final static int QUERY_TYPE_CHOOSER_QUESTION= 3;

    public final static Creator<CollectionItemQueryParameter> CREATOR = new Creator<CollectionItemQueryParameter>() {
        @Override
        public CollectionItemQueryParameter createFromParcel(Parcel in) {
            return new CollectionItemQueryParameter(in);
        }

        @Override
        public CollectionItemQueryParameter[] newArray(int size) {
            return new CollectionItemQueryParameter[size];
        }
    };

    /**
     * The boxed Long fields use null to mean "no filter". Their writeValue/readValue calls keep
     * that null through parcelling.
     */
    private int       mQueryType;
    private Long      mTop;
    private Long      mOfficial;
    private Filter    mCategoryFilter;
    private Long      mUserId;
    private Long      mCollectableId;

    public CollectionItemQueryParameter() {
    }

    /**
     * The read order must match writeToParcel field for field. Reordering either method would
     * shift the values into the wrong fields.
     */
    protected CollectionItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mTop = (Long) in.readValue(Long.class.getClassLoader());
        mOfficial = (Long) in.readValue(Long.class.getClassLoader());
        mCategoryFilter = in.readParcelable(Filter.class.getClassLoader());
        mUserId = (Long) in.readValue(Long.class.getClassLoader());
        mCollectableId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        dest.writeValue(mTop);
        dest.writeValue(mOfficial);
        // The flags argument is fixed at 0, whatever flags the caller passed in.
        dest.writeParcelable(mCategoryFilter, 0);
        dest.writeValue(mUserId);
        dest.writeValue(mCollectableId);
    }

    public CollectionItemQueryParameter queryAll() {
        mQueryType = QUERY_TYPE_ALL;
        mTop = null;
        mOfficial = null;
        mCategoryFilter = null;
        return this;
    }

    public CollectionItemQueryParameter queryTop() {
        mQueryType = QUERY_TYPE_ALL;
        // Top and official are encoded as 1L when active and null when off, never 0.
        mTop = 1L;
        mOfficial = null;
        mCategoryFilter = null;
        return this;
    }

    public CollectionItemQueryParameter queryOfficial() {
        mQueryType = QUERY_TYPE_ALL;
        mTop = null;
        mOfficial = 1L;
        mCategoryFilter = null;
        return this;
    }

    public CollectionItemQueryParameter queryCategory(Filter category) {
        mQueryType = QUERY_TYPE_ALL;
        mTop = null;
        mOfficial = null;
        mCategoryFilter = category;
        return this;
    }

    /**
     * Top, official and category are left as they were, and so is mCollectableId.
     */
    public CollectionItemQueryParameter queryUserCreated(long id) {
        mQueryType = QUERY_TYPE_USER_CREATED;
        mUserId = id;
        return this;
    }

    public CollectionItemQueryParameter queryUserFollowing(long id) {
        mQueryType = QUERY_TYPE_USER_FOLLOWING;
        mUserId = id;
        return this;
    }

    /**
     * mUserId and the three filter fields are left as they were.
     */
    public CollectionItemQueryParameter queryChooserQuestion(long id) {
        mQueryType = QUERY_TYPE_CHOOSER_QUESTION;
        mCollectableId = id;
        return this;
    }

    public Long getTop() {
        return mTop;
    }

    public Long getOfficial() {
        return mOfficial;
    }

    public Filter getCategoryFilter() {
        return mCategoryFilter;
    }

    public String getQueryTitle() {
        Resources resources = ApplicationHelper.getResources();
        String delimiter = resources.getString(R.string.filter_result_delimiter);
        List<String> titles = new ArrayList<>();
        // A category counts only when both the filter and its code are non-null. A filter with a
        // null code falls through to the filter_all label.
        if (null != mCategoryFilter && mCategoryFilter.getCode() != null) {
            titles.add(mCategoryFilter.getTitle());
        }

        // At most one title can be collected, so the delimiter never appears in practice. One
        // category "Art" yields "Art", and no category yields the filter_all string.
        if (titles.size() > 0) {
            return TextUtils.join(delimiter, titles);
        }
        return resources.getString(R.string.filter_all);
    }

    public int getQueryType() {
        return mQueryType;
    }

    public Long getUserId() {
        return mUserId;
    }

    public Long getCollectableId() {
        return mCollectableId;
    }
}
