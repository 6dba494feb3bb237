/*
 * Represents one answer in full as Gson parses it from JSON under the @SerializedName keys. It
 * holds the answer's own values, values about its question (askId, askTitle, askHasBestAnswer),
 * flags for the current user, and a list of comments. It implements Parcelable with no superclass,
 * so writeToParcel and the protected Parcel constructor alone define the layout: sixteen single
 * values through writeValue, then the comment list through writeList. Both methods must name the
 * fields in the same order, because the Parcel keeps only positions. The comments list is created
 * at declaration so readList has something to append to, and so a JSON reply without that key
 * still leaves it non-null.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AskAnswerDetail implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("ask_id")
    private Long askId;
    @Expose
    @SerializedName("owner")
    private User owner;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("excerpt")
    private String excerpt;
    @Expose
    @SerializedName("ask_title")
    private String askTitle;
    /**
     * Like the other Boolean fields here, this has three states: true, false, and null when the
     * JSON leaves the key out. Code that unboxes it must check for null first.
     */
    @Expose
    @SerializedName("ask_has_best_answer")
    private Boolean askHasBestAnswer;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Boxed Long, null when the key is missing. Unboxing null, for example in arithmetic, throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("vote_up_count")
    private Long voteUpCount;
    @Expose
    @SerializedName("comment_count")
    private Long commentCount;
    @Expose
    @SerializedName("is_best_answer")
    private Boolean isBestAnswer;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;
    @Expose
    @SerializedName("user_is_ask_owner")
    private Boolean userIsAskOwner;
    @Expose
    @SerializedName("user_voted")
    private Boolean userVoted;
    /**
     * Initialised here, before the Parcel constructor body runs, which is what lets that
     * constructor call readList on it. Gson keeps this empty list when the comments key is absent.
     */
    @Expose
    @SerializedName("comments")
    private List<Comment> comments = new ArrayList<Comment>();

    public AskAnswerDetail() {
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The askId
     */
    public Long getAskId() {
        return askId;
    }

    /**
     * 
     * @param askId
     *     The ask_id
     */
    public void setAskId(Long askId) {
        this.askId = askId;
    }

    /**
     * 
     * @return
     *     The owner
     */
    public User getOwner() {
        return owner;
    }

    /**
     * 
     * @param owner
     *     The owner
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 
     * @return
     *     The excerpt
     */
    public String getExcerpt() {
        return excerpt;
    }

    /**
     * 
     * @param excerpt
     *     The excerpt
     */
    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * 
     * @return
     *     The askTitle
     */
    public String getAskTitle() {
        return askTitle;
    }

    /**
     * 
     * @param askTitle
     *     The ask_title
     */
    public void setAskTitle(String askTitle) {
        this.askTitle = askTitle;
    }

    /**
     * 
     * @return
     *     The askHasBestAnswer
     */
    public Boolean getAskHasBestAnswer() {
        return askHasBestAnswer;
    }

    /**
     * 
     * @param askHasBestAnswer
     *     The ask_has_best_answer
     */
    public void setAskHasBestAnswer(Boolean askHasBestAnswer) {
        this.askHasBestAnswer = askHasBestAnswer;
    }

    /**
     * 
     * @return
     *     The content
     */
    public String getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The voteUpCount
     */
    public Long getVoteUpCount() {
        return voteUpCount;
    }

    /**
     * 
     * @param voteUpCount
     *     The vote_up_count
     */
    public void setVoteUpCount(Long voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    /**
     * 
     * @return
     *     The commentCount
     */
    public Long getCommentCount() {
        return commentCount;
    }

    /**
     * 
     * @param commentCount
     *     The comment_count
     */
    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * 
     * @return
     *     The isBestAnswer
     */
    public Boolean getIsBestAnswer() {
        return isBestAnswer;
    }

    /**
     * 
     * @param isBestAnswer
     *     The is_best_answer
     */
    public void setIsBestAnswer(Boolean isBestAnswer) {
        this.isBestAnswer = isBestAnswer;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The created_at
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updated_at
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The userIsOwner
     */
    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    /**
     * 
     * @param userIsOwner
     *     The user_is_owner
     */
    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    /**
     * 
     * @return
     *     The userIsAskOwner
     */
    public Boolean getUserIsAskOwner() {
        return userIsAskOwner;
    }

    /**
     * 
     * @param userIsAskOwner
     *     The user_is_ask_owner
     */
    public void setUserIsAskOwner(Boolean userIsAskOwner) {
        this.userIsAskOwner = userIsAskOwner;
    }

    /**
     * 
     * @return
     *     The userVoted
     */
    public Boolean getUserVoted() {
        return userVoted;
    }

    /**
     * 
     * @param userVoted
     *     The user_voted
     */
    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }

    /**
     * 
     * @return
     *     The comments
     */
    public List<Comment> getComments() {
        // Hands back the stored list itself, so adding or removing comments through it changes
        // this object and what writeToParcel writes next.
        return comments;
    }

    /**
     * 
     * @param comments
     *     The comments
     */
    public void setComments(List<Comment> comments) {
        // Keeps the given reference. Passing null makes getComments return null, and writeList
        // then writes an absent list that reads back as the empty initial one.
        this.comments = comments;
    }

    @Override
    public int describeContents() {
        // Zero says no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixteen single values are written in declaration order, then the list. The
        // constructor below mirrors this line for line.
        dest.writeValue(id);
        dest.writeValue(askId);
        // writeValue can marshal owner only if User is a type Parcel supports, such as a
        // Parcelable. Otherwise this throws at run time.
        dest.writeValue(owner);
        dest.writeValue(url);
        dest.writeValue(excerpt);
        dest.writeValue(askTitle);
        dest.writeValue(askHasBestAnswer);
        dest.writeValue(content);
        dest.writeValue(voteUpCount);
        dest.writeValue(commentCount);
        dest.writeValue(isBestAnswer);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(userIsOwner);
        dest.writeValue(userIsAskOwner);
        dest.writeValue(userVoted);
        // The list goes last. Inserting a new field after it here but before it in the constructor
        // would shift every later read.
        dest.writeList(comments);
    }

    @SuppressWarnings("WeakerAccess")
    protected AskAnswerDetail(Parcel in) {
        // Each read takes the next value in the Parcel, so position, not name, decides which field
        // gets it. For example, swapping the reads of url and excerpt would compile and run but
        // would put each string into the other field.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.askId = (Long) in.readValue(Long.class.getClassLoader());
        this.owner = (User) in.readValue(User.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.excerpt = (String) in.readValue(String.class.getClassLoader());
        this.askTitle = (String) in.readValue(String.class.getClassLoader());
        this.askHasBestAnswer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.content = (String) in.readValue(String.class.getClassLoader());
        this.voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        this.commentCount = (Long) in.readValue(Long.class.getClassLoader());
        this.isBestAnswer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createdAt = (String) in.readValue(String.class.getClassLoader());
        this.updatedAt = (String) in.readValue(String.class.getClassLoader());
        this.userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userIsAskOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Appends the parcelled comments to the empty list made by the field initializer, using
        // Comment's class loader to rebuild each element.
        in.readList(this.comments, Comment.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it unparcels an AskAnswerDetail.
     */
    public static final Creator<AskAnswerDetail> CREATOR = new Creator<AskAnswerDetail>() {
        @Override
        public AskAnswerDetail createFromParcel(Parcel source) {
            return new AskAnswerDetail(source);
        }

        @Override
        public AskAnswerDetail[] newArray(int size) {
            return new AskAnswerDetail[size];
        }
    };
}
