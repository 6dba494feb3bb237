/*
 * Carries a comment count and a list of comments, filled by Gson from JSON or rebuilt from a
 * Parcel, where commentCount is written before the list and read back in that same order.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Question detail comments model
 */
public class QuestionDetailComments implements Parcelable {

    /**
     * Sent as its own value; nothing here ties it to the size of comments.
     */
    @Expose
    @SerializedName("comment_count")
    private Long commentCount;

    @Expose
    @SerializedName("comments")
    private List<Comment> comments;

    public Long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Starts with an empty list, so JSON without a comments key yields an empty list instead of
     * null.
     */
    public QuestionDetailComments() {
        comments = new ArrayList<>();
    }

    /**
     * A fresh list is needed because readList adds into the list it is given; a null list written
     * by writeToParcel comes back empty.
     */
    protected QuestionDetailComments(Parcel in) {
        commentCount = (Long) in.readValue(Long.class.getClassLoader());
        comments = new ArrayList<>();
        in.readList(comments, Comment.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(commentCount);
        dest.writeList(comments);
    }

    /**
     * The annotation only silences a warning: Android finds CREATOR by reflection, so no code here
     * refers to it.
     */
    @SuppressWarnings("unused")
    public static final Creator<QuestionDetailComments> CREATOR = new Creator<QuestionDetailComments>() {
        @Override
        public QuestionDetailComments createFromParcel(Parcel in) {
            return new QuestionDetailComments(in);
        }

        @Override
        public QuestionDetailComments[] newArray(int size) {
            return new QuestionDetailComments[size];
        }
    };
}
