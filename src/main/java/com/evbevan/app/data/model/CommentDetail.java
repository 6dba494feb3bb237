package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment view data structure
 */
public class CommentDetail implements Parcelable {

    @Expose
    @SerializedName("comment")
    private Comment comment;
    /**
     * This list is separate from the subComments held by the nested Comment. The two are written
     * and read independently.
     */
    @Expose
    @SerializedName("sub_comments")
    private List<SubComment> subComments;

    /**
     * Get comment
     */
    public Comment getComment() {
        return comment;
    }

    /**
     * Set comment
     */
    public void setComment(Comment comment) {
        this.comment = comment;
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
    public CommentDetail() {

        // Only the list gets an empty default. comment stays null until it is set or read.
        subComments = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected CommentDetail(Parcel in) {
        // The Comment class loader lets readValue find Comment's creator. A null comment that was
        // written reads back as null.
        comment = (Comment) in.readValue(Comment.class.getClassLoader());
        subComments = new ArrayList<>();
        // readList appends, so the list is created just above. A null list written out comes back
        // as an empty list.
        in.readList(subComments, SubComment.class.getClassLoader());
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The comment goes first and the list second. The parcel constructor depends on this
        // order.
        dest.writeValue(comment);
        dest.writeList(subComments);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<CommentDetail> CREATOR = new Parcelable.Creator<CommentDetail>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public CommentDetail createFromParcel(Parcel in) {
            return new CommentDetail(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public CommentDetail[] newArray(int size) {
            return new CommentDetail[size];
        }

    };

}
