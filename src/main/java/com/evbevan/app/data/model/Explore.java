/*
 * Groups two question lists, a top-users object and an article list, decoded by Gson from the keys
 * in each @SerializedName, and passes them between Android components as a Parcelable. The three
 * lists are written with writeList and read back with readList into fresh lists, while topUsers
 * goes through writeValue and readValue. The Parcel constructor must read in the same order that
 * writeToParcel writes.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Explore data structure
 */
public class Explore implements Parcelable {

    @Expose
    @SerializedName("daily_questions")
    private List<Question> dailyQuestions;
    @Expose
    @SerializedName("top_questions")
    private List<Question> topQuestions;
    @Expose
    @SerializedName("top_users")
    private TopUsers topUsers;
    @Expose
    @SerializedName("articles")
    private List<Article> articles;

    /**
     * Get dailyQuestions
     */
    public List<Question> getDailyQuestions() {
        return dailyQuestions;
    }

    /**
     * Set dailyQuestions
     */
    public void setDailyQuestions(List<Question> dailyQuestions) {
        this.dailyQuestions = dailyQuestions;
    }

    /**
     * Get topQuestions
     */
    public List<Question> getTopQuestions() {
        return topQuestions;
    }

    /**
     * Set topQuestions
     */
    public void setTopQuestions(List<Question> topQuestions) {
        this.topQuestions = topQuestions;
    }

    /**
     * Get topUsers
     */
    public TopUsers getTopUsers() {
        return topUsers;
    }

    /**
     * Set topUsers
     */
    public void setTopUsers(TopUsers topUsers) {
        this.topUsers = topUsers;
    }

    /**
     * Get articles
     */
    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Set articles
     */
    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    /**
     * Default constructor
     */
    public Explore() {

        // topUsers is left null while the three lists start empty. When Gson fills an object from
        // JSON with no top_users key, getTopUsers returns null but the list getters return empty
        // lists.
        dailyQuestions = new ArrayList<>();
        topQuestions = new ArrayList<>();
        articles = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected Explore(Parcel in) {
        // Each list is created just before readList, which fills the list passed to it. Swapping
        // the two Question reads would silently exchange daily and top questions, because both
        // lists hold the same element type and nothing would fail.
        dailyQuestions = new ArrayList<>();
        in.readList(dailyQuestions, Question.class.getClassLoader());
        topQuestions = new ArrayList<>();
        in.readList(topQuestions, Question.class.getClassLoader());
        // topUsers is read between the second question list and the articles, matching its place
        // in writeToParcel.
        topUsers = (TopUsers) in.readValue(TopUsers.class.getClassLoader());
        articles = new ArrayList<>();
        in.readList(articles, Article.class.getClassLoader());
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors in the flattened form.
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (daily questions, top questions, top users, articles) is the contract the
        // Parcel constructor reads back.
        dest.writeList(dailyQuestions);
        dest.writeList(topQuestions);
        dest.writeValue(topUsers);
        dest.writeList(articles);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<Explore> CREATOR = new Parcelable.Creator<Explore>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public Explore createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so the read order is kept in one place.
            return new Explore(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public Explore[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Explore[size];
        }

    };

}
