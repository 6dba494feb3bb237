/*
 * Holds one answer to a question, filled by Gson from JSON keys and copied through a Parcel by
 * writeToParcel and the Parcel constructor. BaseItem's state is written and read first, then the
 * seven fields here in the same fixed order on both sides, so adding or moving a field means
 * changing both methods together.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * List item model for question answer
 */
public class QuestionAnswer extends BaseItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("user")
    private User user;

    @Expose
    @SerializedName("answer")
    private String answer;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("vote_up_count")
    private Long voteUpCount;

    /**
     * Boxed Booleans stay null when the JSON omits them, so callers must null-check before using
     * them as conditions.
     */
    @Expose
    @SerializedName("user_voted")
    private Boolean userVoted;

    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;

    /**
     * Mirrors writeToParcel: parent state through super(in), then id through userIsOwner; reading
     * in any other order shifts every later value and breaks the casts.
     */
    protected QuestionAnswer(Parcel in) {
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        // readValue needs User's class loader to rebuild the nested user object written by
        // writeValue.
        user = (User) in.readValue(User.class.getClassLoader());
        answer = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        userVoted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Long getVoteUpCount() {
        return voteUpCount;
    }

    public void setVoteUpCount(Long voteUpCount) {
        this.voteUpCount = voteUpCount;
    }

    public Boolean getUserVoted() {
        return userVoted;
    }

    public void setUserVoted(Boolean userVoted) {
        this.userVoted = userVoted;
    }

    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null; Gson uses this constructor and then sets only the values it finds
     * in the JSON.
     */
    public QuestionAnswer() {
    }

    /**
     * Android reads this public static field to rebuild answers from a Parcel through the
     * protected constructor, and to make typed arrays through newArray.
     */
    public static final Creator<QuestionAnswer> CREATOR = new Creator<QuestionAnswer>() {
        @Override
        public QuestionAnswer createFromParcel(Parcel in) {
            return new QuestionAnswer(in);
        }

        @Override
        public QuestionAnswer[] newArray(int size) {
            return new QuestionAnswer[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first, matching super(in) at the top of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(user);
        dest.writeValue(answer);
        dest.writeValue(createdAt);
        dest.writeValue(voteUpCount);
        dest.writeValue(userVoted);
        dest.writeValue(userIsOwner);
    }
}
