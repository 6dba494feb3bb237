/*
 * Holds one comment and its replies, decoded by Gson from the JSON keys in each @SerializedName,
 * and carries them between Android components as a Parcelable built on BaseItem. Parceling is
 * layered: writeToParcel first lets BaseItem write its own state and then appends this class's
 * fields. The Parcel constructor mirrors this by calling super(in) before reading the same fields
 * in the same order. Both constructors create the replies list empty, so it starts non-null until
 * a setter or decoded JSON replaces it.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment data structure
 */
public class Comment extends BaseItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("owner")
    private User owner;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * subCommentCount comes from the JSON on its own and is never derived from or checked against
     * subComments.size(), so the two can differ, for example a count of 12 with a list of 3.
     */
    @Expose
    @SerializedName("sub_comment_count")
    private Long subCommentCount;
    @Expose
    @SerializedName("vote_up_count")
    private Long voteUpCount;
    @Expose
    @SerializedName("vote_down_count")
    private Long voteDownCount;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * userVotedUp and userIsOwner are boxed Booleans, so null means the key was absent. Unboxing
     * such a value in a condition throws NullPointerException.
     */
    @Expose
    @SerializedName("user_voted_up")
    private Boolean userVotedUp;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;
    @Expose
    @SerializedName("sub_comments")
    private List<SubComment> subComments;

    /**
     * Get id
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Get owner
     */
    public User getOwner() {
        return owner;
    }

    /**
     * Set owner
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * Get content
     */
    public String getContent() {
        return content;
    }

    /**
     * Set content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Get subCommentCount
     */
    public Long getSubCommentCount() {
        return subCommentCount;
    }

    /**
     * Set subCommentCount
     */
    public void setSubCommentCount(Long subCommentCount) {
        this.subCommentCount = subCommentCount;
    }

    /**
     * Get voteUpCount
     */
    public Long getVoteUpCount() {
        return voteUpCount;
    }

    /**
     * Set voteUpCount
     */
    public void setVoteUpCount(Long voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    /**
     * Get voteDownCount
     */
    public Long getVoteDownCount() {
        return voteDownCount;
    }

    /**
     * Set voteDownCount
     */
    public void setVoteDownCount(Long voteDownCount) {
        this.voteDownCount = voteDownCount;
    }

    /**
     * Get createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Set createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Get userVotedUp
     */
    public Boolean getUserVotedUp() {
        return userVotedUp;
    }

    /**
     * Set userVotedUp
     */
    public void setUserVotedUp(Boolean userVotedUp) {
        this.userVotedUp = userVotedUp;
    }

    /**
     * Get userIsOwner
     */
    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    /**
     * Set userIsOwner
     */
    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    /**
     * Get subComments
     */
    public List<SubComment> getSubComments() {
        return subComments;
    }

    /**
     * Set subComments
     */
    public void setSubComments(List<SubComment> subComments) {
        this.subComments = subComments;
    }

    /**
     * Default constructor
     */
    public Comment() {

        // Gson uses this no-arg constructor, so when the JSON has no sub_comments key,
        // getSubComments returns an empty list rather than null.
        subComments = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected Comment(Parcel in) {
        // super(in) must run first because BaseItem's data sits at the front of the parcel,
        // written by super.writeToParcel before any field of this class.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        owner = (User) in.readValue(User.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        subCommentCount = (Long) in.readValue(Long.class.getClassLoader());
        voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        voteDownCount = (Long) in.readValue(Long.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        userVotedUp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list must exist before readList, which appends into the list it is given instead
        // of returning one.
        subComments = new ArrayList<>();
        in.readList(subComments, SubComment.class.getClassLoader());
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
        // The BaseItem part goes first and the replies list last, and the Parcel constructor must
        // read back in exactly this order, field for field.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(owner);
        dest.writeValue(content);
        dest.writeValue(subCommentCount);
        dest.writeValue(voteUpCount);
        dest.writeValue(voteDownCount);
        dest.writeValue(createdAt);
        dest.writeValue(userVotedUp);
        dest.writeValue(userIsOwner);
        // The list is written with writeList so it pairs with readList on the way back. The single
        // values above use writeValue and readValue.
        dest.writeList(subComments);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public Comment createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which also restores the BaseItem part
            // through super(in).
            return new Comment(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public Comment[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new Comment[size];
        }

    };

}
