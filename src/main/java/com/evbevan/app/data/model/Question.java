/*
 * Holds one question list entry as Gson maps it from JSON keys and as Android passes it between
 * components inside a Parcel. Gson fills the fields by their serialized names, while writeToParcel
 * and the Parcel constructor copy the same fields by hand: BaseItem's state first, then this
 * class's values in one fixed sequence. The Parcel carries no field names, so that sequence is the
 * only contract between writer and reader, and any added, removed or reordered field must change
 * both methods together. Boxed types let absent JSON values and null parcel values both stay null.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * List item model for questions
 */
public class Question extends BaseItem implements Parcelable {

    /**
     * Four string lists under separate JSON keys; the no-argument constructor and the Parcel
     * constructor both start them as empty lists, so they hold a list unless a setter or a JSON
     * null replaces it.
     */
    @Expose
    @SerializedName("thumbs")
    private List<String> thumbs;

    @Expose
    @SerializedName("thumbs_min")
    private List<String> thumbsMin;

    @Expose
    @SerializedName("thumbs_square")
    private List<String> thumbsSquare;

    @Expose
    @SerializedName("thumbs_cover")
    private List<String> thumbsCover;

    /**
     * Boxed Long rather than long, so a missing JSON value stays null instead of becoming 0; every
     * numeric and Boolean field in this class is boxed the same way, so callers must null-check
     * before unboxing.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Nested model objects that Gson builds from nested JSON objects; in a Parcel they go through
     * writeValue, which records the value's type so readValue can rebuild it with the class loader
     * passed in the Parcel constructor.
     */
    @Expose
    @SerializedName("owner")
    private User owner;

    @Expose
    @SerializedName("category")
    private Category category;

    @Expose
    @SerializedName("difficulty")
    private Long difficulty;

    @Expose
    @SerializedName("difficulty_title")
    private String difficultyTitle;

    @Expose
    @SerializedName("quiz_type")
    private Long quizType;

    @Expose
    @SerializedName("quiz_type_title")
    private String quizTypeTitle;

    @Expose
    @SerializedName("quiz_type_short_title")
    private String quizTypeShortTitle;

    @Expose
    @SerializedName("quiz_countdown")
    private Long quizCountdown;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("excerpt")
    private String excerpt;

    @Expose
    @SerializedName("view_count")
    private Long viewCount;

    @Expose
    @SerializedName("comment_count")
    private Long commentCount;

    @Expose
    @SerializedName("quiz_count")
    private Long quizCount;

    @Expose
    @SerializedName("success_ratio")
    private Double successRatio;

    @Expose
    @SerializedName("score")
    private Double score;

    @Expose
    @SerializedName("hot")
    private Double hot;

    /**
     * Timestamps are kept as raw strings; nothing here parses them, so any date conversion is left
     * to the caller.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("last_active_at")
    private String lastActiveAt;

    @Expose
    @SerializedName("is_topped")
    private Boolean isTopped;

    @Expose
    @SerializedName("is_exclusive")
    private Boolean isExclusive;

    @Expose
    @SerializedName("user_quiz_result")
    private String userQuizResult;

    /**
     * Typed as String, so no numeric parsing or validation happens here.
     */
    @Expose
    @SerializedName("daily_issue_number")
    private String dailyIssueNumber;

    @Expose
    @SerializedName("daily_today")
    private Boolean dailyToday;

    /**
     * Gson calls a no-argument constructor when one exists, so a JSON object without the thumbs
     * keys still yields four empty lists; every other field stays null until Gson or a setter
     * fills it.
     */
    public Question() {
        thumbs = new ArrayList<>();
        thumbsMin = new ArrayList<>();
        thumbsSquare = new ArrayList<>();
        thumbsCover = new ArrayList<>();
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; because a Parcel is a plain
     * sequence, one misplaced read shifts every later value and usually fails at a cast with a
     * ClassCastException.
     */
    protected Question(Parcel in) {
        // BaseItem's writeToParcel runs before any field here is written, so its state must be
        // consumed first.
        super(in);
        // readValue returns null where writeValue stored null, so each nullable field keeps its
        // null across the round trip instead of taking a default.
        id = (Long) in.readValue(Long.class.getClassLoader());
        owner = (User) in.readValue(User.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        difficulty = (Long) in.readValue(Long.class.getClassLoader());
        difficultyTitle = (String) in.readValue(String.class.getClassLoader());
        quizType = (Long) in.readValue(Long.class.getClassLoader());
        quizTypeTitle = (String) in.readValue(String.class.getClassLoader());
        quizTypeShortTitle = (String) in.readValue(String.class.getClassLoader());
        quizCountdown = (Long) in.readValue(Long.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        excerpt = (String) in.readValue(String.class.getClassLoader());
        viewCount = (Long) in.readValue(Long.class.getClassLoader());
        commentCount = (Long) in.readValue(Long.class.getClassLoader());
        quizCount = (Long) in.readValue(Long.class.getClassLoader());
        successRatio = (Double) in.readValue(Double.class.getClassLoader());
        score = (Double) in.readValue(Double.class.getClassLoader());
        hot = (Double) in.readValue(Double.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        lastActiveAt = (String) in.readValue(String.class.getClassLoader());
        // The lists are read after lastActiveAt rather than in declaration order, matching
        // writeToParcel. Each gets a fresh ArrayList because readList adds into the list it is
        // given, and a null list written on the other side adds nothing, so it arrives here as an
        // empty list.
        thumbs = new ArrayList<>();
        in.readList(thumbs, String.class.getClassLoader());
        thumbsMin = new ArrayList<>();
        in.readList(thumbsMin, String.class.getClassLoader());
        thumbsSquare = new ArrayList<>();
        in.readList(thumbsSquare, String.class.getClassLoader());
        thumbsCover = new ArrayList<>();
        in.readList(thumbsCover, String.class.getClassLoader());
        // The two flags, the quiz result and the daily fields come last, after the four lists, in
        // the same order writeToParcel uses.
        isTopped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isExclusive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userQuizResult = (String) in.readValue(String.class.getClassLoader());
        dailyIssueNumber = (String) in.readValue(String.class.getClassLoader());
        dailyToday = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Long getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Long difficulty) {
        this.difficulty = difficulty;
    }

    public String getDifficultyTitle() {
        return difficultyTitle;
    }

    public void setDifficultyTitle(String difficultyTitle) {
        this.difficultyTitle = difficultyTitle;
    }

    public Long getQuizType() {
        return quizType;
    }

    public void setQuizType(Long quizType) {
        this.quizType = quizType;
    }

    public String getQuizTypeTitle() {
        return quizTypeTitle;
    }

    public void setQuizTypeTitle(String quizTypeTitle) {
        this.quizTypeTitle = quizTypeTitle;
    }

    public String getQuizTypeShortTitle() {
        return quizTypeShortTitle;
    }

    public void setQuizTypeShortTitle(String quizTypeShortTitle) {
        this.quizTypeShortTitle = quizTypeShortTitle;
    }

    public Long getQuizCountdown() {
        return quizCountdown;
    }

    public void setQuizCountdown(Long quizCountdown) {
        this.quizCountdown = quizCountdown;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public Long getQuizCount() {
        return quizCount;
    }

    public void setQuizCount(Long quizCount) {
        this.quizCount = quizCount;
    }

    public Double getSuccessRatio() {
        return successRatio;
    }

    public void setSuccessRatio(Double successRatio) {
        this.successRatio = successRatio;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getHot() {
        return hot;
    }

    public void setHot(Double hot) {
        this.hot = hot;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLastActiveAt() {
        return lastActiveAt;
    }

    public void setLastActiveAt(String lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it change this
     * question.
     */
    public List<String> getThumbs() {
        return thumbs;
    }

    /**
     * Stores the given reference without copying; null is accepted and replaces the empty default
     * list.
     */
    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public List<String> getThumbsMin() {
        return thumbsMin;
    }

    public void setThumbsMin(List<String> thumbsMin) {
        this.thumbsMin = thumbsMin;
    }

    public List<String> getThumbsSquare() {
        return thumbsSquare;
    }

    public void setThumbsSquare(List<String> thumbsSquare) {
        this.thumbsSquare = thumbsSquare;
    }

    public List<String> getThumbsCover() {
        return thumbsCover;
    }

    public void setThumbsCover(List<String> thumbsCover) {
        this.thumbsCover = thumbsCover;
    }

    /**
     * Can return null when the JSON omitted is_topped, so unboxing the result straight into a
     * boolean condition would throw a NullPointerException.
     */
    public Boolean getIsTopped() {
        return isTopped;
    }

    public void setIsTopped(Boolean isTopped) {
        this.isTopped = isTopped;
    }

    public Boolean getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(Boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    public String getUserQuizResult() {
        return userQuizResult;
    }

    public void setUserQuizResult(String userQuizResult) {
        this.userQuizResult = userQuizResult;
    }

    public String getDailyIssueNumber() {
        return dailyIssueNumber;
    }

    public void setDailyIssueNumber(String dailyIssueNumber) {
        this.dailyIssueNumber = dailyIssueNumber;
    }

    public Boolean getDailyToday() {
        return dailyToday;
    }

    public void setDailyToday(Boolean dailyToday) {
        this.dailyToday = dailyToday;
    }

    /**
     * Zero states that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written first so the Parcel constructor's super(in) reads it back before
        // any field below.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(owner);
        dest.writeValue(category);
        dest.writeValue(difficulty);
        dest.writeValue(difficultyTitle);
        dest.writeValue(quizType);
        dest.writeValue(quizTypeTitle);
        dest.writeValue(quizTypeShortTitle);
        dest.writeValue(quizCountdown);
        dest.writeValue(title);
        dest.writeValue(excerpt);
        dest.writeValue(viewCount);
        dest.writeValue(commentCount);
        dest.writeValue(quizCount);
        dest.writeValue(successRatio);
        dest.writeValue(score);
        dest.writeValue(hot);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(lastActiveAt);
        // writeList keeps element order; the Parcel constructor reads each list back into a new
        // ArrayList at this same position, after lastActiveAt and before isTopped.
        dest.writeList(thumbs);
        dest.writeList(thumbsMin);
        dest.writeList(thumbsSquare);
        dest.writeList(thumbsCover);
        dest.writeValue(isTopped);
        dest.writeValue(isExclusive);
        dest.writeValue(userQuizResult);
        dest.writeValue(dailyIssueNumber);
        dest.writeValue(dailyToday);
    }

    /**
     * Android reads this public static CREATOR field to rebuild Question objects from a Parcel;
     * createFromParcel passes the Parcel to the protected constructor, and newArray supplies typed
     * arrays when questions are parcelled as an array.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

}
