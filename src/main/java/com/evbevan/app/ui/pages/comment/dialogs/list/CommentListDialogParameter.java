/*
 * Parcelable holder for the dialog's settings: the reply editor hint, the comment count, and
 * whether to open the editor once loading is done. The setters return this so calls can be
 * chained. The dialog keeps updating the count while it is open.
 */
package com.evbevan.app.ui.pages.comment.dialogs.list;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentListDialogParameter implements Parcelable {

    /**
     * Hint text that the dialog returns as its reply editor hint.
     */
    private String mReplyEditorHint;

    /**
     * Shown in the dialog title and changed by onCommentCountChanged.
     */
    private long mCommentCount;

    /**
     * If true, the dialog opens the reply editor after the list first loads.
     */
    private boolean mOpenReplyEditor;

    public static final Creator<CommentListDialogParameter> CREATOR = new Creator<CommentListDialogParameter>() {
        @Override
        public CommentListDialogParameter createFromParcel(Parcel in) {
            return new CommentListDialogParameter(in);
        }

        @Override
        public CommentListDialogParameter[] newArray(int size) {
            return new CommentListDialogParameter[size];
        }
    };

    public CommentListDialogParameter() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: string, long, int.
     * Changing one side without the other corrupts the values.
     */
    protected CommentListDialogParameter(Parcel in) {
        mReplyEditorHint = in.readString();
        mCommentCount = in.readLong();
        // The boolean is stored as an int. Any positive value reads as true, and writeToParcel
        // only writes 1 or 0.
        mOpenReplyEditor = in.readInt() > 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mReplyEditorHint);
        dest.writeLong(mCommentCount);
        dest.writeInt(mOpenReplyEditor ? 1 : 0);
    }

    public String getReplyEditorHint() {
        return mReplyEditorHint;
    }

    public CommentListDialogParameter setReplyEditorHint(String replyEditorHint) {
        this.mReplyEditorHint = replyEditorHint;
        return this;
    }

    public long getCommentCount() {
        return mCommentCount;
    }

    public CommentListDialogParameter setCommentCount(long commentCount) {
        this.mCommentCount = commentCount;
        return this;
    }

    public boolean isOpenReplyEditor() {
        return mOpenReplyEditor;
    }

    public CommentListDialogParameter setOpenReplyEditor(boolean openReplyEditor) {
        this.mOpenReplyEditor = openReplyEditor;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
