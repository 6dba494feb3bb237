/*
 * Carries the question id and query type that select which answers to load, and lets them travel
 * between Android components as a Parcelable. The query type lives in the inherited mQueryType;
 * queryAll sets it and returns the same instance, so it can chain straight after the constructor.
 */
package com.evbevan.app.ui.global.items.question.answer;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

/**
 * 问题回答查询参数
 */
public class QuestionAnswerItemQueryParameter extends BaseItemQueryParameter implements Parcelable {

    public static final int QUERY_TYPE_ALL = 0;

    private final Long mQuestionId;

    public QuestionAnswerItemQueryParameter(Long questionId) {
        mQuestionId = questionId;
    }

    /**
     * Reads fields in the order writeToParcel wrote them, the int type first and then the nullable
     * id; changing one side without the other shifts every later field.
     */
    protected QuestionAnswerItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mQuestionId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        // writeValue also accepts a null id, which readValue returns as null.
        dest.writeValue(mQuestionId);
    }

    public Long getQuestionId() {
        return mQuestionId;
    }

    public QuestionAnswerItemQueryParameter queryAll() {
        mQueryType = QUERY_TYPE_ALL;
        return this;
    }

    public static final Creator<QuestionAnswerItemQueryParameter> CREATOR = new Creator<QuestionAnswerItemQueryParameter>() {
        @Override
        public QuestionAnswerItemQueryParameter createFromParcel(Parcel in) {
            return new QuestionAnswerItemQueryParameter(in);
        }

        @Override
        public QuestionAnswerItemQueryParameter[] newArray(int size) {
            return new QuestionAnswerItemQueryParameter[size];
        }
    };

}
