/*
 * Groups lists of Question, Collection and Ask objects, each paired with a separate count field,
 * as Gson reads them from JSON. Every list field starts as an empty ArrayList, so a freshly
 * constructed object and one whose JSON omits a list key both yield empty lists rather than null.
 * For parcelling, writeToParcel emits the count and then the list for each group, and the Parcel
 * constructor reads back in that same count-then-list order, appending into the lists the
 * initializers already created.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserOverview implements Parcelable {

    /**
     * Android rebuilds instances through this CREATOR, which hands the Parcel to the protected
     * constructor; newArray returns an array whose slots are all null.
     */
    public static final Creator<UserOverview> CREATOR = new Creator<UserOverview>() {
        @Override
        public UserOverview createFromParcel(Parcel in) {
            return new UserOverview(in);
        }

        @Override
        public UserOverview[] newArray(int size) {
            return new UserOverview[size];
        }
    };
    /**
     * The initializer runs before either constructor body, which the Parcel constructor relies on:
     * readList needs an existing list to append into.
     */
    @Expose
    @SerializedName("questions_published")
    private List<Question> questionsPublished = new ArrayList<>();
    @Expose
    @SerializedName("questions_answered")
    private List<Question> questionsAnswered = new ArrayList<>();
    @Expose
    @SerializedName("collections_created")
    private List<Collection> collectionsCreated = new ArrayList<>();
    @Expose
    @SerializedName("collections_following")
    private List<Collection> collectionsFollowing = new ArrayList<>();
    @Expose
    @SerializedName("asks_published")
    private List<Ask> asksPublished = new ArrayList<>();
    @Expose
    @SerializedName("asks_answered")
    private List<Ask> asksAnswered = new ArrayList<>();
    @Expose
    @SerializedName("asks_following")
    private List<Ask> asksFollowing = new ArrayList<>();
    /**
     * The counts are separate fields, neither derived from nor checked against the size of the
     * matching list, so the two may differ.
     */
    @Expose
    @SerializedName("questions_published_count")
    private Long questionsPublishedCount;
    @Expose
    @SerializedName("questions_answered_count")
    private Long questionsAnsweredCount;
    @Expose
    @SerializedName("collections_created_count")
    private Long collectionsCreatedCount;
    @Expose
    @SerializedName("collections_following_count")
    private Long collectionsFollowingCount;
    @Expose
    @SerializedName("asks_published_count")
    private Long asksPublishedCount;
    @Expose
    @SerializedName("asks_answered_count")
    private Long asksAnsweredCount;
    @Expose
    @SerializedName("asks_following_count")
    private Long asksFollowingCount;

    /**
     * Reads count and list alternately, matching writeToParcel exactly; this sequence differs from
     * the field declaration order, so follow writeToParcel rather than the declarations when
     * editing. Each readList gets a class loader that Parcel uses to find the element classes it
     * must rebuild.
     */
    protected UserOverview(Parcel in) {
        questionsPublishedCount = (Long) in.readValue(Long.class.getClassLoader());
        // readList adds to whatever the list already holds; here each list is still the empty one
        // from its initializer, so it ends up holding only the parcelled elements.
        in.readList(questionsPublished, Question.class.getClassLoader());
        questionsAnsweredCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(questionsAnswered, Question.class.getClassLoader());
        collectionsCreatedCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(collectionsCreated, Collection.class.getClassLoader());
        collectionsFollowingCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(collectionsFollowing, Collection.class.getClassLoader());
        asksPublishedCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(asksPublished, Ask.class.getClassLoader());
        asksAnsweredCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(asksAnswered, Ask.class.getClassLoader());
        asksFollowingCount = (Long) in.readValue(Long.class.getClassLoader());
        in.readList(asksFollowing, Ask.class.getClassLoader());
    }

    /**
     * Leaves all seven lists empty and all counts null.
     */
    public UserOverview() {}

    public Long getQuestionsPublishedCount() {
        return questionsPublishedCount;
    }

    public void setQuestionsPublishedCount(Long questionsPublishedCount) {
        this.questionsPublishedCount = questionsPublishedCount;
    }

    /**
     * Getters hand back the live list, so changes made through the returned reference alter this
     * object; setters store the given reference without copying it.
     */
    public List<Question> getQuestionsPublished() {
        return questionsPublished;
    }

    public void setQuestionsPublished(List<Question> questionsPublished) {
        this.questionsPublished = questionsPublished;
    }

    public Long getQuestionsAnsweredCount() {
        return questionsAnsweredCount;
    }

    public void setQuestionsAnsweredCount(Long questionsAnsweredCount) {
        this.questionsAnsweredCount = questionsAnsweredCount;
    }

    public List<Question> getQuestionsAnswered() {
        return questionsAnswered;
    }

    public void setQuestionsAnswered(List<Question> questionsAnswered) {
        this.questionsAnswered = questionsAnswered;
    }

    public Long getCollectionsCreatedCount() {
        return collectionsCreatedCount;
    }

    public void setCollectionsCreatedCount(Long collectionsCreatedCount) {
        this.collectionsCreatedCount = collectionsCreatedCount;
    }

    public List<Collection> getCollectionsCreated() {
        return collectionsCreated;
    }

    public void setCollectionsCreated(List<Collection> collectionsCreated) {
        this.collectionsCreated = collectionsCreated;
    }

    public Long getCollectionsFollowingCount() {
        return collectionsFollowingCount;
    }

    public void setCollectionsFollowingCount(Long collectionsFollowingCount) {
        this.collectionsFollowingCount = collectionsFollowingCount;
    }

    public List<Collection> getCollectionsFollowing() {
        return collectionsFollowing;
    }

    public void setCollectionsFollowing(List<Collection> collectionsFollowing) {
        this.collectionsFollowing = collectionsFollowing;
    }

    public Long getAsksPublishedCount() {
        return asksPublishedCount;
    }

    public void setAsksPublishedCount(Long asksPublishedCount) {
        this.asksPublishedCount = asksPublishedCount;
    }

    public List<Ask> getAsksPublished() {
        return asksPublished;
    }

    public void setAsksPublished(List<Ask> asksPublished) {
        this.asksPublished = asksPublished;
    }

    public Long getAsksAnsweredCount() {
        return asksAnsweredCount;
    }

    public void setAsksAnsweredCount(Long asksAnsweredCount) {
        this.asksAnsweredCount = asksAnsweredCount;
    }

    public List<Ask> getAsksAnswered() {
        return asksAnswered;
    }

    public void setAsksAnswered(List<Ask> asksAnswered) {
        this.asksAnswered = asksAnswered;
    }

    public Long getAsksFollowingCount() {
        return asksFollowingCount;
    }

    public void setAsksFollowingCount(Long asksFollowingCount) {
        this.asksFollowingCount = asksFollowingCount;
    }

    public List<Ask> getAsksFollowing() {
        return asksFollowing;
    }

    public void setAsksFollowing(List<Ask> asksFollowing) {
        this.asksFollowing = asksFollowing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeList records the size and then writes every element with writeValue, so each
     * element must be a type Parcel can write, such as a Parcelable, or a RuntimeException is
     * thrown. The pairs must stay in the same order as the reads in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(questionsPublishedCount);
        dest.writeList(questionsPublished);
        dest.writeValue(questionsAnsweredCount);
        dest.writeList(questionsAnswered);
        dest.writeValue(collectionsCreatedCount);
        dest.writeList(collectionsCreated);
        dest.writeValue(collectionsFollowingCount);
        dest.writeList(collectionsFollowing);
        dest.writeValue(asksPublishedCount);
        dest.writeList(asksPublished);
        dest.writeValue(asksAnsweredCount);
        dest.writeList(asksAnswered);
        dest.writeValue(asksFollowingCount);
        dest.writeList(asksFollowing);
    }
}
