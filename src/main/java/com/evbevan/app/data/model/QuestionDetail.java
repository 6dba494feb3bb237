/*
 * Holds the full view of one question: the list-level Question model in item plus content,
 * answers, quiz statistics, rating, collections, related questions and comments. Gson fills it
 * from JSON by serialized names, and writeToParcel with the Parcel constructor copies it field by
 * field in one shared order. Unlike Question it does not extend BaseItem, so its parcel starts
 * directly with id. Nested models travel through writeValue and lists through writeList, each read
 * back with the class loader of its type.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail item model for questions
 */
public class QuestionDetail implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * The same Question model used for list entries, nested here; in a Parcel it goes through
     * writeValue and is rebuilt with Question's class loader.
     */
    @Expose
    @SerializedName("item")
    private Question item;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("user_following_author")
    private Boolean userFollowingAuthor;

    @Expose
    @SerializedName("content")
    private String content;

    /**
     * The four list fields start empty in both constructors, but Gson or a setter can still store
     * null in them.
     */
    @Expose
    @SerializedName("answers")
    private List<QuestionAnswer> answers;

    @Expose
    @SerializedName("quiz_statistics")
    private QuestionQuizStatistics quizStatistics;

    @Expose
    @SerializedName("user_answer_later")
    private Boolean userAnswerLater;

    @Expose
    @SerializedName("rating")
    private QuestionRating rating;

    @Expose
    @SerializedName("solution_accessible")
    private Boolean solutionAccessible;

    /**
     * Sent as its own JSON value; nothing here keeps it equal to the size of collections.
     */
    @Expose
    @SerializedName("collection_count")
    private Long collectionCount;

    @Expose
    @SerializedName("collections")
    private List<Collection> collections;

    @Expose
    @SerializedName("related_questions")
    private List<Question> relatedQuestions;

    @Expose
    @SerializedName("comments")
    private List<Comment> comments;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Question getItem() {
        return item;
    }

    public void setItem(Question item) {
        this.item = item;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getUserFollowingAuthor() {
        return userFollowingAuthor;
    }

    public void setUserFollowingAuthor(Boolean userFollowingAuthor) {
        this.userFollowingAuthor = userFollowingAuthor;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<QuestionAnswer> getAnswers() {
        return answers;
    }

    /**
     * Stores the list reference without copying, so later changes by the caller show up in this
     * detail.
     */
    public void setAnswers(List<QuestionAnswer> answers) {
        this.answers = answers;
    }

    public QuestionQuizStatistics getQuizStatistics() {
        return quizStatistics;
    }

    public void setQuizStatistics(QuestionQuizStatistics quizStatistics) {
        this.quizStatistics = quizStatistics;
    }

    public Boolean getUserAnswerLater() {
        return userAnswerLater;
    }

    public void setUserAnswerLater(Boolean userAnswerLater) {
        this.userAnswerLater = userAnswerLater;
    }

    public QuestionRating getRating() {
        return rating;
    }

    public void setRating(QuestionRating rating) {
        this.rating = rating;
    }

    public Boolean getSolutionAccessible() {
        return solutionAccessible;
    }

    public void setSolutionAccessible(Boolean solutionAccessible) {
        this.solutionAccessible = solutionAccessible;
    }

    public Long getCollectionCount() {
        return collectionCount;
    }

    public void setCollectionCount(Long collectionCount) {
        this.collectionCount = collectionCount;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    public void setCollections(List<Collection> collections) {
        this.collections = collections;
    }

    public List<Question> getRelatedQuestions() {
        return relatedQuestions;
    }

    public void setRelatedQuestions(List<Question> relatedQuestions) {
        this.relatedQuestions = relatedQuestions;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gives the four lists empty defaults, so a detail Gson builds from JSON lacking those keys
     * still returns lists; scalar and nested fields stay null.
     */
    public QuestionDetail() {
        answers = new ArrayList<>();
        collections = new ArrayList<>();
        relatedQuestions = new ArrayList<>();
        comments = new ArrayList<>();
    }

    /**
     * No super call: the parcel begins with id. Reads must follow writeToParcel exactly; lists go
     * into new ArrayLists because readList adds to the list it is given, so a null list written on
     * the other side arrives empty.
     */
    protected QuestionDetail(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        item = (Question) in.readValue(Question.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        userFollowingAuthor = (Boolean) in.readValue(Boolean.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        answers = new ArrayList<>();
        // Each readList gets the class loader of its element type, so QuestionAnswer, Collection,
        // Question and Comment entries can be rebuilt from their parcelled form.
        in.readList(answers, QuestionAnswer.class.getClassLoader());
        quizStatistics = (QuestionQuizStatistics) in.readValue(QuestionQuizStatistics.class.getClassLoader());
        userAnswerLater = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rating = (QuestionRating) in.readValue(QuestionRating.class.getClassLoader());
        solutionAccessible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        collectionCount = (Long) in.readValue(Long.class.getClassLoader());
        collections = new ArrayList<>();
        in.readList(collections, Collection.class.getClassLoader());
        relatedQuestions = new ArrayList<>();
        in.readList(relatedQuestions, Question.class.getClassLoader());
        comments = new ArrayList<>();
        in.readList(comments, Comment.class.getClassLoader());
    }

    /**
     * Android reads this public static field to rebuild a detail from a Parcel through the
     * protected constructor, and to make typed arrays through newArray.
     */
    public static final Creator<QuestionDetail> CREATOR = new Creator<QuestionDetail>() {
        @Override
        public QuestionDetail createFromParcel(Parcel in) {
            return new QuestionDetail(in);
        }

        @Override
        public QuestionDetail[] newArray(int size) {
            return new QuestionDetail[size];
        }
    };

    /**
     * Writes in the order the Parcel constructor reads: answers sits between content and
     * quizStatistics, and the three trailing lists come after collectionCount, so a new field must
     * go in the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        // The nested question is written as a whole object, so its own writeToParcel, including
        // BaseItem's state, runs inside this parcel.
        dest.writeValue(item);
        dest.writeValue(url);
        dest.writeValue(userFollowingAuthor);
        dest.writeValue(content);
        dest.writeList(answers);
        dest.writeValue(quizStatistics);
        dest.writeValue(userAnswerLater);
        dest.writeValue(rating);
        dest.writeValue(solutionAccessible);
        dest.writeValue(collectionCount);
        dest.writeList(collections);
        dest.writeList(relatedQuestions);
        dest.writeList(comments);
    }
}
