/*
 * Describes which quiz records of one question to load, and can travel inside an Android Parcel.
 * The question id is fixed when the object is built. queryAll, queryPersonal and queryPoft each
 * set the inherited query type and the two Integer flags so that at most one flag is 1 and the
 * other is null. Each then returns the same object, so a call can follow the constructor directly.
 * The getters expose the id and the flags, with null meaning the flag is unset.
 */
package com.evbevan.app.ui.global.items.question.quiz.record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class QuestionQuizRecordItemQueryParameter extends BaseItemQueryParameter implements Parcelable {
    public final static int QUERY_TYPE_ALL = 0;
    public final static int QUERY_TYPE_PERSONAL = 1; // Records personal to this user
    public final static int QUERY_TYPE_POFT = 2;

    private final Long mQuestionId;
    private Integer mPersonal;
    private Integer mPoft;

    public QuestionQuizRecordItemQueryParameter(Long questionId) {
        mQuestionId = questionId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them: the query type as an int, then the
     * question id, personal and poft as nullable values. Changing one order without the other
     * shifts every later field.
     */
    protected QuestionQuizRecordItemQueryParameter(Parcel in) {
        mQueryType = in.readInt();
        mQuestionId = (Long) in.readValue(Long.class.getClassLoader());
        mPersonal = (Integer) in.readValue(Integer.class.getClassLoader());
        mPoft = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<QuestionQuizRecordItemQueryParameter> CREATOR = new Creator<QuestionQuizRecordItemQueryParameter>() {
        @Override
        public QuestionQuizRecordItemQueryParameter createFromParcel(Parcel in) {
            return new QuestionQuizRecordItemQueryParameter(in);
        }

        @Override
        public QuestionQuizRecordItemQueryParameter[] newArray(int size) {
            return new QuestionQuizRecordItemQueryParameter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mQueryType);
        dest.writeValue(mQuestionId);
        dest.writeValue(mPersonal);
        dest.writeValue(mPoft);
    }

    public QuestionQuizRecordItemQueryParameter queryAll() {
        mQueryType = QUERY_TYPE_ALL;

        mPersonal = null;
        mPoft = null;

        return this;
    }

    public QuestionQuizRecordItemQueryParameter queryPersonal() {
        mQueryType = QUERY_TYPE_PERSONAL;

        mPersonal = 1;
        mPoft = null;

        return this;
    }

    public QuestionQuizRecordItemQueryParameter queryPoft() {
        mQueryType = QUERY_TYPE_POFT;

        mPersonal = null;
        mPoft = 1;

        return this;
    }

    public Long getQuestionId() {
        return mQuestionId;
    }

    public Integer getPersonal() {
        return mPersonal;
    }

    public Integer getPoft() {
        return mPoft;
    }
}
