/*
 * Holds four rating values mapped by Gson: rating_score, rating_count, user_rated and
 * user_rating_score. They are parceled in that order through writeValue and readValue, so each
 * missing value comes back as null.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionRating implements Parcelable {

    /**
     * This is a Double rather than a Long, so a fractional score such as 3.5 survives both JSON
     * parsing and parceling.
     */
    @Expose
    @SerializedName("rating_score")
    private Double ratingScore;
    @Expose
    @SerializedName("rating_count")
    private Long ratingCount;
    @Expose
    @SerializedName("user_rated")
    private Boolean userRated;
    @Expose
    @SerializedName("user_rating_score")
    private Double userRatingScore;

    public Double getRatingScore() {
        return ratingScore;
    }

    public void setRatingScore(Double ratingScore) {
        this.ratingScore = ratingScore;
    }

    public Long getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(Long ratingCount) {
        this.ratingCount = ratingCount;
    }

    public Boolean getUserRated() {
        return userRated;
    }

    public void setUserRated(Boolean userRated) {
        this.userRated = userRated;
    }

    public Double getUserRatingScore() {
        return userRatingScore;
    }

    public void setUserRatingScore(Double userRatingScore) {
        this.userRatingScore = userRatingScore;
    }

    public QuestionRating() {}

    /**
     * Each read matches the write at the same position in writeToParcel. Reading ratingCount
     * before ratingScore would cast a Double to Long and throw ClassCastException.
     */
    protected QuestionRating(Parcel in) {
        ratingScore = (Double) in.readValue(Double.class.getClassLoader());
        ratingCount = (Long) in.readValue(Long.class.getClassLoader());
        userRated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userRatingScore = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ratingScore);
        dest.writeValue(ratingCount);
        dest.writeValue(userRated);
        dest.writeValue(userRatingScore);
    }

    /**
     * Android looks up this field by name when unparceling. newArray returns a null-filled array
     * of the given size.
     */
    public static final Parcelable.Creator<QuestionRating> CREATOR = new Parcelable.Creator<QuestionRating>() {
        @Override
        public QuestionRating createFromParcel(Parcel source) {
            return new QuestionRating(source);
        }

        @Override
        public QuestionRating[] newArray(int size) {
            return new QuestionRating[size];
        }
    };
}
