/*
 * Models a reply nested under a comment: its id, the parent comment id, the author and the user
 * replied to, the text, vote counts, a creation time kept as a string, and two Boolean flags. It
 * extends BaseItem, so the Parcel constructor and writeToParcel both handle BaseItem's part first
 * and then the ten own fields in one shared order. Gson fills the fields from JSON keys through
 * the no-argument constructor.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubComment extends BaseItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("comment_id")
    @Expose
    private Long commentId;
    @SerializedName("owner")
    @Expose
    private User owner;
    /**
     * A second User reference, separate from owner. It stays null when the JSON has no such key.
     */
    @SerializedName("reply_to_user")
    @Expose
    private User replyToUser;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * The vote counts are boxed Longs and stay null when they are absent from JSON, so display
     * code must handle null rather than assume 0.
     */
    @SerializedName("vote_up_count")
    @Expose
    private Long voteUpCount;
    @SerializedName("vote_down_count")
    @Expose
    private Long voteDownCount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * These are boxed Booleans that stay null when the JSON omits them. A check such as
     * Boolean.TRUE.equals(...) avoids a NullPointerException from unboxing.
     */
    @SerializedName("user_voted_up")
    @Expose
    private Boolean userVotedUp;
    @SerializedName("user_is_owner")
    @Expose
    private Boolean userIsOwner;

    protected SubComment(Parcel in) {
        // BaseItem's fields are read first because writeToParcel writes them first through
        // super.writeToParcel. Both then continue from the same Parcel position.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        commentId = (Long) in.readValue(Long.class.getClassLoader());
        // readValue rebuilds each User from the class name that writeValue stored, using User's
        // class loader. A null owner or replyToUser reads back as null.
        owner = (User) in.readValue(User.class.getClassLoader());
        replyToUser = (User) in.readValue(User.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        voteDownCount = (Long) in.readValue(Long.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        userVotedUp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public SubComment() {

    }

    public static final Creator<SubComment> CREATOR = new Creator<SubComment>() {
        @Override
        public SubComment createFromParcel(Parcel in) {
            return new SubComment(in);
        }

        @Override
        public SubComment[] newArray(int size) {
            return new SubComment[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public User getOwner() {
        return owner;
    }

    public void setOwner(User owner) {
        this.owner = owner;
    }

    public User getReplyToUser() {
        return replyToUser;
    }

    public void setReplyToUser(User replyToUser) {
        this.replyToUser = replyToUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getVoteUpCount() {
        return voteUpCount;
    }

    public void setVoteUpCount(Long voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    public Long getVoteDownCount() {
        return voteDownCount;
    }

    public void setVoteDownCount(Long voteDownCount) {
        this.voteDownCount = voteDownCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getUserVotedUp() {
        return userVotedUp;
    }

    public void setUserVotedUp(Boolean userVotedUp) {
        this.userVotedUp = userVotedUp;
    }

    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes BaseItem's part before the ten own fields. A new field must be inserted at the
        // same position both here and in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(commentId);
        dest.writeValue(owner);
        dest.writeValue(replyToUser);
        dest.writeValue(content);
        dest.writeValue(voteUpCount);
        dest.writeValue(voteDownCount);
        dest.writeValue(createdAt);
        dest.writeValue(userVotedUp);
        dest.writeValue(userIsOwner);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
