/*
 * A Parcelable query parameter for quiz action lists that carries only the inherited query type.
 * queryAll sets the type to QUERY_TYPE_ALL and returns this, so calls can be chained. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order; currently
 * that is a single int.
 */
package com.evbevan.app.ui.global.items.question.quiz.action;

import android.os.Parcel;
import android.os.Parcelable;

import com.evbevan.app.ui.global.items.base.BaseItemQueryParameter;

public class QuestionQuizActionItemQueryParameter extends BaseItemQueryParameter implements Parcelable
{
    // 查询所有
    public static final int QUERY_TYPE_ALL = 0;

    public QuestionQuizActionItemQueryParameter()
    {
    }

    /**
     * Used by CREATOR to read back the int written by writeToParcel. Only mQueryType is restored
     * from the parcel.
     */
    public QuestionQuizActionItemQueryParameter(Parcel in)
    {
        mQueryType = in.readInt();
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mQueryType);
    }

    public QuestionQuizActionItemQueryParameter queryAll()
    {
        mQueryType = QUERY_TYPE_ALL;
        return this;
    }

    public static final Creator<QuestionQuizActionItemQueryParameter> CREATOR = new Creator<QuestionQuizActionItemQueryParameter>()
    {
        @Override
        public QuestionQuizActionItemQueryParameter createFromParcel(Parcel in)
        {
            return new QuestionQuizActionItemQueryParameter(in);
        }

        @Override
        public QuestionQuizActionItemQueryParameter[] newArray(int size)
        {
            return new QuestionQuizActionItemQueryParameter[size];
        }
    };
}
