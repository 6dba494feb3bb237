/*
 * Collects five quiz counts (total, poft, passed, failed, timeout), a list of User entries under
 * quiz_poft_users, and the user_quiz_result string with its title and count, all mapped by Gson
 * from snake_case keys. The counts are kept as delivered; nothing here checks that passed, failed
 * and timeout add up to the total. The nine fields are parceled in one fixed order: writeList and
 * readList handle the user list, and writeValue and readValue handle the rest.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionQuizStatistics implements Parcelable {

    /**
     * The count fields are Long wrappers, so a count missing from the JSON is null rather than 0.
     */
    @Expose
    @SerializedName("quiz_count_total")
    private Long quizCountTotal;
    @Expose
    @SerializedName("quiz_count_poft")
    private Long quizCountPoft;
    @Expose
    @SerializedName("quiz_count_passed")
    private Long quizCountPassed;
    @Expose
    @SerializedName("quiz_count_failed")
    private Long quizCountFailed;
    @Expose
    @SerializedName("quiz_count_timeout")
    private Long quizCountTimeout;
    /**
     * This starts as an empty list, so it stays empty when the JSON lacks the key, and the Parcel
     * constructor has a list to append into.
     */
    @Expose
    @SerializedName("quiz_poft_users")
    private List<User> quizPoftUsers = new ArrayList<User>();
    @Expose
    @SerializedName("user_quiz_result")
    private String userQuizResult;
    @Expose
    @SerializedName("user_quiz_result_title")
    private String userQuizResultTitle;
    @Expose
    @SerializedName("user_quiz_result_count")
    private Long userQuizResultCount;

    public Long getQuizCountTotal() {
        return quizCountTotal;
    }

    public void setQuizCountTotal(Long quizCountTotal) {
        this.quizCountTotal = quizCountTotal;
    }

    public Long getQuizCountPoft() {
        return quizCountPoft;
    }

    public void setQuizCountPoft(Long quizCountPoft) {
        this.quizCountPoft = quizCountPoft;
    }

    public Long getQuizCountPassed() {
        return quizCountPassed;
    }

    public void setQuizCountPassed(Long quizCountPassed) {
        this.quizCountPassed = quizCountPassed;
    }

    public Long getQuizCountFailed() {
        return quizCountFailed;
    }

    public void setQuizCountFailed(Long quizCountFailed) {
        this.quizCountFailed = quizCountFailed;
    }

    public Long getQuizCountTimeout() {
        return quizCountTimeout;
    }

    public void setQuizCountTimeout(Long quizCountTimeout) {
        this.quizCountTimeout = quizCountTimeout;
    }

    /**
     * Returns the live list, so a caller's edits show up in this object and in any later Parcel
     * write.
     */
    public List<User> getQuizPoftUsers() {
        return quizPoftUsers;
    }

    public void setQuizPoftUsers(List<User> quizPoftUsers) {
        this.quizPoftUsers = quizPoftUsers;
    }

    public String getUserQuizResult() {
        return userQuizResult;
    }

    public void setUserQuizResult(String userQuizResult) {
        this.userQuizResult = userQuizResult;
    }

    public String getUserQuizResultTitle() {
        return userQuizResultTitle;
    }

    public void setUserQuizResultTitle(String userQuizResultTitle) {
        this.userQuizResultTitle = userQuizResultTitle;
    }

    public Long getUserQuizResultCount() {
        return userQuizResultCount;
    }

    public void setUserQuizResultCount(Long userQuizResultCount) {
        this.userQuizResultCount = userQuizResultCount;
    }

    public QuestionQuizStatistics() {}

    /**
     * Field initializers have already run, so readList appends into the empty quizPoftUsers list.
     * The list is the sixth read, matching its sixth place in writeToParcel, and every scalar read
     * around it must keep the same position as its write.
     */
    protected QuestionQuizStatistics(Parcel in) {
        quizCountTotal = (Long) in.readValue(Long.class.getClassLoader());
        quizCountPoft = (Long) in.readValue(Long.class.getClassLoader());
        quizCountPassed = (Long) in.readValue(Long.class.getClassLoader());
        quizCountFailed = (Long) in.readValue(Long.class.getClassLoader());
        quizCountTimeout = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(quizPoftUsers, User.class.getClassLoader());
        userQuizResult = (String) in.readValue(String.class.getClassLoader());
        userQuizResultTitle = (String) in.readValue(String.class.getClassLoader());
        userQuizResultCount = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(quizCountTotal);
        dest.writeValue(quizCountPoft);
        dest.writeValue(quizCountPassed);
        dest.writeValue(quizCountFailed);
        dest.writeValue(quizCountTimeout);
        // writeList stores the size and then passes each User through writeValue, so every element
        // must be a type that Parcel knows how to write.
        dest.writeList(quizPoftUsers);
        dest.writeValue(userQuizResult);
        dest.writeValue(userQuizResultTitle);
        dest.writeValue(userQuizResultCount);
    }

    /**
     * Android finds this public static field by name when rebuilding instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<QuestionQuizStatistics> CREATOR = new Parcelable.Creator<QuestionQuizStatistics>() {
        @Override
        public QuestionQuizStatistics createFromParcel(Parcel source) {
            return new QuestionQuizStatistics(source);
        }

        @Override
        public QuestionQuizStatistics[] newArray(int size) {
            return new QuestionQuizStatistics[size];
        }
    };
}
