/*
 * Groups twelve nullable values from a JSON payload: a code string, an answer_result number,
 * required, reward and user point and score figures, a user level, a time_used count, and three
 * flags (user_rewarded, user_viewed_solution, show_rating). Gson fills them from the keys given in
 * each SerializedName, and QuestionQuizStartResult nests an instance under access_result. As a
 * Parcelable, it writes and reads the twelve fields in one fixed order with writeValue and
 * readValue, which keeps each missing value null.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionQuizResult implements Parcelable {

    /**
     * Values are stored exactly as the JSON carried them. Nothing in this class checks or derives
     * them; for example, userPoints is not computed from rewardPoints.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Long wrappers keep an absent key as null. Unboxing one straight into a long throws
     * NullPointerException, so callers need a null check first.
     */
    @Expose
    @SerializedName("answer_result")
    private Long answerResult;
    @Expose
    @SerializedName("required_points")
    private Long requiredPoints;
    /**
     * Boolean wrappers let null (key absent) be told apart from an explicit false.
     */
    @Expose
    @SerializedName("user_rewarded")
    private Boolean userRewarded;
    @Expose
    @SerializedName("user_viewed_solution")
    private Boolean userViewedSolution;
    @Expose
    @SerializedName("reward_points")
    private Long rewardPoints;
    @Expose
    @SerializedName("reward_score")
    private Long rewardScore;
    @Expose
    @SerializedName("user_points")
    private Long userPoints;
    @Expose
    @SerializedName("user_score")
    private Long userScore;
    @Expose
    @SerializedName("user_level")
    private Long userLevel;
    @Expose
    @SerializedName("show_rating")
    private Boolean showRating;
    /**
     * Stored as sent under time_used. This class applies no unit or conversion to it.
     */
    @Expose
    @SerializedName("time_used")
    private Long timeUsed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(Long answerResult) {
        this.answerResult = answerResult;
    }

    public Long getRequiredPoints() {
        return requiredPoints;
    }

    public void setRequiredPoints(Long requiredPoints) {
        this.requiredPoints = requiredPoints;
    }

    public Boolean getUserRewarded() {
        return userRewarded;
    }

    public void setUserRewarded(Boolean userRewarded) {
        this.userRewarded = userRewarded;
    }

    public Boolean getUserViewedSolution() {
        return userViewedSolution;
    }

    public void setUserViewedSolution(Boolean userViewedSolution) {
        this.userViewedSolution = userViewedSolution;
    }

    public Long getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(Long rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public Long getRewardScore() {
        return rewardScore;
    }

    public void setRewardScore(Long rewardScore) {
        this.rewardScore = rewardScore;
    }

    public Long getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(Long userPoints) {
        this.userPoints = userPoints;
    }

    public Long getUserScore() {
        return userScore;
    }

    public void setUserScore(Long userScore) {
        this.userScore = userScore;
    }

    public Long getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Long userLevel) {
        this.userLevel = userLevel;
    }

    public Boolean getShowRating() {
        return showRating;
    }

    public void setShowRating(Boolean showRating) {
        this.showRating = showRating;
    }

    public Long getTimeUsed() {
        return timeUsed;
    }

    public void setTimeUsed(Long timeUsed) {
        this.timeUsed = timeUsed;
    }

    public QuestionQuizResult() {}

    /**
     * The reads mirror the twelve writes in writeToParcel one for one: one String, eight Longs and
     * three Booleans, interleaved. Swapping two reads of different types, such as userRewarded and
     * rewardPoints, throws ClassCastException. Swapping two Longs, such as userPoints and
     * userScore, silently exchanges their values.
     */
    protected QuestionQuizResult(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        answerResult = (Long) in.readValue(Long.class.getClassLoader());
        requiredPoints = (Long) in.readValue(Long.class.getClassLoader());
        userRewarded = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userViewedSolution = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rewardPoints = (Long) in.readValue(Long.class.getClassLoader());
        rewardScore = (Long) in.readValue(Long.class.getClassLoader());
        userPoints = (Long) in.readValue(Long.class.getClassLoader());
        userScore = (Long) in.readValue(Long.class.getClassLoader());
        userLevel = (Long) in.readValue(Long.class.getClassLoader());
        showRating = (Boolean) in.readValue(Boolean.class.getClassLoader());
        timeUsed = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Returning 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value and writes a null tag for a missing field.
        // That tag is how readValue later returns null instead of a default.
        dest.writeValue(code);
        dest.writeValue(answerResult);
        dest.writeValue(requiredPoints);
        dest.writeValue(userRewarded);
        dest.writeValue(userViewedSolution);
        dest.writeValue(rewardPoints);
        dest.writeValue(rewardScore);
        dest.writeValue(userPoints);
        dest.writeValue(userScore);
        dest.writeValue(userLevel);
        dest.writeValue(showRating);
        dest.writeValue(timeUsed);
    }

    /**
     * Android looks up this public static field by name when rebuilding the object.
     * createFromParcel calls the Parcel constructor, and newArray gives an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<QuestionQuizResult> CREATOR = new Parcelable.Creator<QuestionQuizResult>() {
        @Override
        public QuestionQuizResult createFromParcel(Parcel source) {
            return new QuestionQuizResult(source);
        }

        @Override
        public QuestionQuizResult[] newArray(int size) {
            return new QuestionQuizResult[size];
        }
    };
}
