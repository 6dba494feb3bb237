package com.evbevan.app.ui.global.items.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

/**
 * Query parameter object for querying comments.
 */
public class CommentItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    // Query question comments type
    public static final int QUERY_TYPE_QUESTION = 0;

    // Query ask answer comments type
    public static final int QUERY_TYPE_ASK_ANSWER = 1;

    // Query article comments type
    public static final int QUERY_TYPE_ARTICLE = 2;

    // Commentable (question, ask answer or article) ID
    private Long mCommentableId;

    /**
     * Constructor for creating CommentItemQueryParameter without parameter set.
     */
    public CommentItemQueryParameter() {}

    /**
     * Constructor for creating object from android.os.Parcel.
     * @param input android.os.Parcel object.
     */
    protected CommentItemQueryParameter(Parcel input) {
        // Fields are read in the same order writeToParcel writes them: the query type int first,
        // then the boxed ID. Changing either side's order breaks the read.
        mQueryType = input.readInt();
        // readValue returns null for a null ID written by writeValue, so an unset ID survives the
        // round trip.
        mCommentableId = (Long) input.readValue(Long.class.getClassLoader());
    }

    /**
     * Write to android.os.Parcel object.
     * @param dest android.os.Parcel object.
     * @param flags (see Flag in android.os.Parcel)
     * @see android.os.Parcel
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        // writeValue is used instead of writeLong because the ID is a nullable Long.
        dest.writeValue(mCommentableId);
    }

    /**
     * Setup query question comments parameters.
     * @param questionId Question ID.
     * @return This object itself.
     */
    public CommentItemQueryParameter queryQuestionComments(Long questionId) {
        // Each query method overwrites both the type and the ID, then returns this so calls can be
        // chained.
        mQueryType = QUERY_TYPE_QUESTION;
        mCommentableId = questionId;
        return this;
    }

    /**
     * Setup query ask answer comments parameters.
     * @param askAnswerId Ask answer ID.
     * @return This object itself.
     */
    public CommentItemQueryParameter queryAskAnswerComments(Long askAnswerId) {
        mQueryType = QUERY_TYPE_ASK_ANSWER;
        mCommentableId = askAnswerId;
        return this;
    }

    /**
     * Setup query article comments parameters.
     * @param articleId Article ID.
     * @return This object itself.
     */
    public CommentItemQueryParameter queryArticleComments(Long articleId) {
        mQueryType = QUERY_TYPE_ARTICLE;
        mCommentableId = articleId;
        return this;
    }

    /**
     * Get current commentable ID.
     * @return Current commentable ID.
     */
    public Long getCommentableId() {
        return mCommentableId;
    }

    /**
     * Parcelable required method. (See {@link Parcelable})
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable object creator. (See {@link Parcelable.Creator})
     */
    public static final Parcelable.Creator<CommentItemQueryParameter> CREATOR
        = new Parcelable.Creator<CommentItemQueryParameter>() {

        @Override
        public CommentItemQueryParameter createFromParcel(Parcel in) {
            return new CommentItemQueryParameter(in);
        }

        @Override
        public CommentItemQueryParameter[] newArray(int size) {
            return new CommentItemQueryParameter[size];
        }
    };
}
