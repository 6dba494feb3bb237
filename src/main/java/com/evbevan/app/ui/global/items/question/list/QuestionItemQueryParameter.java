/*
 * Holds one question-list query and offers fluent query* methods that each set the inherited
 * mQueryType, plus the period string or the user or collection id that some types need. Filters
 * are held one per slot. updateSort, updateFilter and updateFilters replace a slot only when
 * FilterItemHelper.filterEquals reports a difference, and they return whether anything changed, so
 * callers can decide whether to reload. isFilterActive and isSortActive count a slot as set only
 * when both its Filter and that Filter's code are non-null. Writing to and reading from a Parcel
 * must keep the same field order.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.data.model.Filter;
import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;
import com.evbevan.app.ui.global.items.filter.FilterItemHelper;

/**
 * Query state for question lists: a query type, the period or id that type needs, and one filter
 * per slot. The query type, latest time, id and the seven filters go into a Parcel.
 */
public class QuestionItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    /**
     * Question query parameters, use different filters
     */
    public static final int QUERY_TYPE_ALL = 0;
    public static final int QUERY_TYPE_LATEST = 1;
    public static final int QUERY_TYPE_TOP = 2;
    public static final int QUERY_TYPE_HOT = 3;
    public static final int QUERY_TYPE_DAILY = 4;
    /**
     * Codes from 101 up are per-owner queries; each one stores its user or collection id in
     * mMorphId.
     */
    public static final int QUERY_TYPE_USER_PUBLISHED = 101;
    public static final int QUERY_TYPE_USER_ANSWERED = 102;
    public static final int QUERY_TYPE_COLLECTION = 103;

    /**
     * Codes for different filters
     */
    public static final int FILTER_ANSWERED = 1;
    public static final int FILTER_DATETIME = 2;
    public static final int FILTER_CATEGORY = 3;
    public static final int FILTER_QUIZ_TYPE = 4;
    public static final int FILTER_DIFFICULTY = 5;
    public static final int FILTER_COUNTDOWN = 6;

    /**
     * Period for QUERY_TYPE_LATEST: null after queryLatestToday, and "week" or "month" after the
     * other two latest methods.
     */
    private String mLatestTime;
    /**
     * Holds the user id for the user-published and user-answered types and the collection id for
     * QUERY_TYPE_COLLECTION; it is 0 until one of those methods runs.
     */
    private long mMorphId;

    /**
     * Any slot may be null; isFilterActive treats a null slot and a Filter whose code is null the
     * same way, as inactive.
     */
    private Filter mCategoryFilter;
    private Filter mQuizTypeFilter;
    private Filter mDifficultyFilter;
    private Filter mCountdownFilter;
    private Filter mDateTimeFilter;
    private Filter mAnsweredFilter;
    /**
     * The sort slot is outside isFilterActive and updateFilters; only queryAll, updateSort and
     * reset change it.
     */
    private Filter mSortFilter;

    public QuestionItemQueryParameter() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field in
     * one place without the other shifts every later read. Each Filter is read with Filter's class
     * loader.
     */
    protected QuestionItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mLatestTime = in.readString();
        mMorphId = in.readLong();
        mCategoryFilter = in.readParcelable(Filter.class.getClassLoader());
        mQuizTypeFilter = in.readParcelable(Filter.class.getClassLoader());
        mDifficultyFilter = in.readParcelable(Filter.class.getClassLoader());
        mCountdownFilter = in.readParcelable(Filter.class.getClassLoader());
        mDateTimeFilter = in.readParcelable(Filter.class.getClassLoader());
        mAnsweredFilter = in.readParcelable(Filter.class.getClassLoader());
        mSortFilter = in.readParcelable(Filter.class.getClassLoader());
    }

    public static final Creator<QuestionItemQueryParameter> CREATOR = new Creator<QuestionItemQueryParameter>() {
        @Override
        public QuestionItemQueryParameter createFromParcel(Parcel in) {
            return new QuestionItemQueryParameter(in);
        }

        @Override
        public QuestionItemQueryParameter[] newArray(int size) {
            return new QuestionItemQueryParameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int, String and long go first, then the seven filters in slot order; a null filter
        // is written as a null entry and read back as null.
        dest.writeInt(mQueryType);
        dest.writeString(mLatestTime);
        dest.writeLong(mMorphId);
        dest.writeParcelable(mCategoryFilter, flags);
        dest.writeParcelable(mQuizTypeFilter, flags);
        dest.writeParcelable(mDifficultyFilter, flags);
        dest.writeParcelable(mCountdownFilter, flags);
        dest.writeParcelable(mDateTimeFilter, flags);
        dest.writeParcelable(mAnsweredFilter, flags);
        dest.writeParcelable(mSortFilter, flags);
    }

    public Filter getCategoryFilter() {
        return mCategoryFilter;
    }

    public Filter getQuizTypeFilter() {
        return mQuizTypeFilter;
    }

    public Filter getDifficultyFilter() {
        return mDifficultyFilter;
    }

    public Filter getCountdownFilter() {
        return mCountdownFilter;
    }

    public Filter getDateTimeFilter() {
        return mDateTimeFilter;
    }

    public Filter getAnsweredFilter() {
        return mAnsweredFilter;
    }

    public Filter getSortFilter() {
        return mSortFilter;
    }

    /**
     * Returns to QUERY_TYPE_ALL with every filter slot, sort included, set to null; mLatestTime
     * and mMorphId keep their values.
     */
    public void reset() {
        mQueryType = QUERY_TYPE_ALL;

        mCategoryFilter = null;
        mQuizTypeFilter = null;
        mDifficultyFilter = null;
        mCountdownFilter = null;
        mDateTimeFilter = null;
        mAnsweredFilter = null;
        mSortFilter = null;
    }

    /**
     * Sets all seven slots at once, nulls included, so any slot passed as null is cleared;
     * unansweredFilter goes into the answered slot. mLatestTime and mMorphId are not touched.
     */
    public QuestionItemQueryParameter queryAll(Filter categoryFilter, Filter quizTypeFilter, Filter difficultyFilter, Filter countdownFilter, Filter dateTimeFilter, Filter unansweredFilter, Filter sortFilter) {
        mQueryType = QUERY_TYPE_ALL;

        mCategoryFilter = categoryFilter;
        mQuizTypeFilter = quizTypeFilter;
        mDifficultyFilter = difficultyFilter;
        mCountdownFilter = countdownFilter;
        mDateTimeFilter = dateTimeFilter;
        mAnsweredFilter = unansweredFilter;
        mSortFilter = sortFilter;

        return this;
    }

    /**
     * Today is encoded as a null period, while week and month use the strings below.
     */
    public QuestionItemQueryParameter queryLatestToday() {
        mQueryType = QUERY_TYPE_LATEST;
        mLatestTime = null;
        return this;
    }

    public QuestionItemQueryParameter queryLatestWeek() {
        mQueryType = QUERY_TYPE_LATEST;
        mLatestTime = "week";
        return this;
    }

    public QuestionItemQueryParameter queryLatestMonth() {
        mQueryType = QUERY_TYPE_LATEST;
        mLatestTime = "month";
        return this;
    }

    /**
     * Top, hot and daily only switch the type; the period and id left by an earlier query stay
     * set.
     */
    public QuestionItemQueryParameter queryTop() {
        mQueryType = QUERY_TYPE_TOP;
        return this;
    }

    public QuestionItemQueryParameter queryHot() {
        mQueryType = QUERY_TYPE_HOT;
        return this;
    }

    public QuestionItemQueryParameter queryDaily() {
        mQueryType = QUERY_TYPE_DAILY;
        return this;
    }

    /**
     * This method, queryUserAnswered and queryCollection all write mMorphId, so whichever ran last
     * decides what the id means.
     */
    public QuestionItemQueryParameter queryUserPublished(long userId) {
        mMorphId = userId;
        mQueryType = QUERY_TYPE_USER_PUBLISHED;
        return this;
    }

    public QuestionItemQueryParameter queryUserAnswered(long userId) {
        mMorphId = userId;
        mQueryType = QUERY_TYPE_USER_ANSWERED;
        return this;
    }

    /**
     * collectionId is a boxed Long that is unboxed into mMorphId, so passing null throws
     * NullPointerException.
     */
    public QuestionItemQueryParameter queryCollection(Long collectionId) {
        mMorphId = collectionId;
        mQueryType = QUERY_TYPE_COLLECTION;
        return this;
    }

    /**
     * Returns null both when there is no sort filter and when its code is null, so a Filter that
     * carries a title but no code yields null.
     */
    public String getSortTitle() {
        if (mSortFilter != null && mSortFilter.getCode() != null) {
            return mSortFilter.getTitle();
        }
        return null;
    }

    public boolean isSortActive() {
        return mSortFilter != null && mSortFilter.getCode() != null;
    }

    /**
     * Checks the six filter slots in the same order updateFilters copies them and stops at the
     * first one with a non-null code; the sort slot is ignored. Example: if only mCategoryFilter
     * has a code, the third check returns true.
     */
    public boolean isFilterActive() {
        if (mAnsweredFilter != null && mAnsweredFilter.getCode() != null) {
            return true;
        }
        if (mDateTimeFilter != null && mDateTimeFilter.getCode() != null) {
            return true;
        }
        if (mCategoryFilter != null && mCategoryFilter.getCode() != null) {
            return true;
        }
        if (mQuizTypeFilter != null && mQuizTypeFilter.getCode() != null) {
            return true;
        }
        if (mDifficultyFilter != null && mDifficultyFilter.getCode() != null) {
            return true;
        }
        if (mCountdownFilter != null && mCountdownFilter.getCode() != null) {
            return true;
        }
        return false;
    }

    @Override
    public int getQueryType() {
        return mQueryType;
    }

    public String getLatestTime() {
        return mLatestTime;
    }

    public long getMorphId() {
        return mMorphId;
    }

    /**
     * Replaces the sort slot only when filterEquals reports a difference and returns true in that
     * case, so the caller can skip a reload when the same sort is picked again.
     */
    public boolean updateSort(Filter sort) {

        if (!FilterItemHelper.filterEquals(sort, mSortFilter)) {
            mSortFilter = sort;
            return true;
        }

        return false;
    }

    /**
     * filter is either a single Filter or another QuestionItemQueryParameter whose matching slot
     * is used; anything else, null included, returns false. An unknown filterType, or a value
     * equal to the current slot, also returns false with no change. Example: updateFilter(other,
     * FILTER_CATEGORY) copies other.getCategoryFilter() if it differs.
     */
    public boolean updateFilter(Object filter, int filterType) {

        if (!(filter instanceof Filter) && !(filter instanceof QuestionItemQueryParameter)) {
            return false;
        }

        switch (filterType) {

            case FILTER_CATEGORY:
                // A null slot from the other query is passed through as well, so copying can clear
                // this slot.
                Filter categoryFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getCategoryFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(categoryFilter, mCategoryFilter)) {
                    mCategoryFilter = categoryFilter;
                    return true;
                }
                break;

            case FILTER_DATETIME:
                Filter dateTimeFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getDateTimeFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(dateTimeFilter, mDateTimeFilter)) {
                    mDateTimeFilter = dateTimeFilter;
                    return true;
                }
                break;

            case FILTER_ANSWERED:
                Filter answeredFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getAnsweredFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(answeredFilter, mAnsweredFilter)) {
                    mAnsweredFilter = answeredFilter;
                    return true;
                }
                break;

            case FILTER_QUIZ_TYPE:
                Filter quizTypeFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getQuizTypeFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(quizTypeFilter, mQuizTypeFilter)) {
                    mQuizTypeFilter = quizTypeFilter;
                    return true;
                }
                break;

            case FILTER_DIFFICULTY:
                Filter difficultyFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getDifficultyFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(difficultyFilter, mDifficultyFilter)) {
                    mDifficultyFilter = difficultyFilter;
                    return true;
                }
                break;

            case FILTER_COUNTDOWN:
                Filter countdownFilter = filter instanceof QuestionItemQueryParameter ? ((QuestionItemQueryParameter) filter).getCountdownFilter() : (Filter) filter;
                if (!FilterItemHelper.filterEquals(countdownFilter, mCountdownFilter)) {
                    mCountdownFilter = countdownFilter;
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Copies the six filter slots from query and leaves sort, query type, period and id alone;
     * returns true if any slot changed.
     */
    public boolean updateFilters(QuestionItemQueryParameter query) {

        boolean isDataChanged = false;

        // updateFilter sits on the left of || so it runs every time; written the other way round,
        // the first true would short-circuit and skip the remaining slots.
        isDataChanged = updateFilter(query, FILTER_ANSWERED) || isDataChanged;

        isDataChanged = updateFilter(query, FILTER_DATETIME) || isDataChanged;

        isDataChanged = updateFilter(query, FILTER_CATEGORY) || isDataChanged;

        isDataChanged = updateFilter(query, FILTER_QUIZ_TYPE) || isDataChanged;

        isDataChanged = updateFilter(query, FILTER_DIFFICULTY) || isDataChanged;

        isDataChanged = updateFilter(query, FILTER_COUNTDOWN) || isDataChanged;

        return isDataChanged;
    }

}
