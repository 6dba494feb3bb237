/*
 * Pairs a quiz_action_id with a nested QuestionQuizResult under access_result, as mapped by Gson.
 * Both are parceled in that order with writeValue and readValue, so a null for either one survives
 * the round trip.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionQuizStartResult implements Parcelable {

    @Expose
    @SerializedName("quiz_action_id")
    private Long quizActionId;
    @Expose
    @SerializedName("access_result")
    private QuestionQuizResult accessResult;

    public Long getQuizActionId() {
        return quizActionId;
    }

    public void setQuizActionId(Long quizActionId) {
        this.quizActionId = quizActionId;
    }

    public QuestionQuizResult getAccessResult() {
        return accessResult;
    }

    public void setAccessResult(QuestionQuizResult accessResult) {
        this.accessResult = accessResult;
    }

    public QuestionQuizStartResult() {}

    protected QuestionQuizStartResult(Parcel in) {
        quizActionId = (Long) in.readValue(Long.class.getClassLoader());
        // The nested result goes through writeValue as a Parcelable, so its own writeToParcel and
        // CREATOR do the work. The QuestionQuizResult class loader is what lets readValue find
        // that CREATOR when it rebuilds the object.
        accessResult = (QuestionQuizResult) in.readValue(QuestionQuizResult.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(quizActionId);
        dest.writeValue(accessResult);
    }

    /**
     * Android finds this field by name when unparceling. newArray returns a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<QuestionQuizStartResult> CREATOR = new Parcelable.Creator<QuestionQuizStartResult>() {
        @Override
        public QuestionQuizStartResult createFromParcel(Parcel source) {
            return new QuestionQuizStartResult(source);
        }

        @Override
        public QuestionQuizStartResult[] newArray(int size) {
            return new QuestionQuizStartResult[size];
        }
    };
}
