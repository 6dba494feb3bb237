/*
 * Carries one answer as Gson parses it from JSON under the @SerializedName keys, and moves it
 * between Android components as a Parcelable. It extends BaseItem, so parcelling is layered:
 * BaseItem's own data goes first in writeToParcel and is read first in the Parcel constructor.
 * This class's ten fields then follow in one fixed order. All fields are boxed types, so any of
 * them can be null, and writeValue and readValue carry that null across.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskAnswer extends BaseItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("owner")
    private User owner;
    @Expose
    @SerializedName("excerpt")
    private String excerpt;
    /**
     * Boxed Long, null when the key is absent. Arithmetic such as voteUpCount + 1 unboxes it and
     * throws NullPointerException on null.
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
    /**
     * Kept as the raw JSON string. This class does no date parsing.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    @Expose
    @SerializedName("user_voted")
    private Boolean userVoted;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;

    public AskAnswer() {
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

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the parcelled values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first. The Parcel constructor calls super(in) first, so BaseItem's values have
        // to sit at the front of the Parcel, or every later read lands on the wrong value.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        // owner is a User, which must be a type writeValue can marshal, such as a Parcelable, or
        // this call throws.
        dest.writeValue(owner);
        dest.writeValue(excerpt);
        dest.writeValue(voteUpCount);
        dest.writeValue(commentCount);
        dest.writeValue(isBestAnswer);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(userVoted);
        // The last write here is the last read in the constructor, so a new field must be added at
        // the same position in both places.
        dest.writeValue(userIsOwner);
    }

    @SuppressWarnings("WeakerAccess")
    protected AskAnswer(Parcel in) {
        // Java requires super(in) as the first statement, and this matches the write order above:
        // BaseItem's values first, then this class's.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // The cast holds only because the value at this position was written from owner. A
        // reordering on either side would give a ClassCastException here, or would silently swap
        // values when both are the same type, as with createdAt and updatedAt.
        this.owner = (User) in.readValue(User.class.getClassLoader());
        this.excerpt = (String) in.readValue(String.class.getClassLoader());
        this.voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        this.commentCount = (Long) in.readValue(Long.class.getClassLoader());
        this.isBestAnswer = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createdAt = (String) in.readValue(String.class.getClassLoader());
        this.updatedAt = (String) in.readValue(String.class.getClassLoader());
        this.userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this field by name when it unparcels an AskAnswer, including when AskDetail
     * reads back its single answers and its answers list.
     */
    public static final Creator<AskAnswer> CREATOR = new Creator<AskAnswer>() {
        @Override
        public AskAnswer createFromParcel(Parcel source) {
            return new AskAnswer(source);
        }

        @Override
        public AskAnswer[] newArray(int size) {
            // Creates an array of the given length with every slot null, for Parcel methods that
            // rebuild arrays.
            return new AskAnswer[size];
        }
    };
}
