/*
 * Carries one quiz action record under snake_case JSON keys: an id, a User, a Question, result and
 * result_title strings, the given answer and a created_at string. As a BaseItem subclass that is
 * also Parcelable, it writes the superclass state first and reads it back first, then handles its
 * seven own fields in a fixed order. Every field is an object type passed through writeValue, so a
 * null field is still null after a round trip.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionQuizAction extends BaseItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("question")
    private Question question;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("result_title")
    private String resultTitle;
    @Expose
    @SerializedName("answer")
    private String answer;
    /**
     * This is the raw string from the JSON created_at key. Nothing here parses it.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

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

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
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

    public QuestionQuizAction() {}

    /**
     * super(in) must come first because writeToParcel writes the BaseItem part before this class's
     * fields. The reads then follow the writes one for one. Moving one line shifts every later
     * field; for example, a String arriving where the Long cast expects a value throws
     * ClassCastException.
     */
    protected QuestionQuizAction(Parcel in) {
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        user = (User) in.readValue(User.class.getClassLoader());
        question = (Question) in.readValue(Question.class.getClassLoader());
        result = (String) in.readValue(String.class.getClassLoader());
        resultTitle = (String) in.readValue(String.class.getClassLoader());
        answer = (String) in.readValue(String.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This stays the first call so the BaseItem data sits at the front of the Parcel, where
        // super(in) in the Parcel constructor reads it.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(user);
        dest.writeValue(question);
        dest.writeValue(result);
        dest.writeValue(resultTitle);
        dest.writeValue(answer);
        dest.writeValue(createdAt);
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Parcelable.Creator<QuestionQuizAction> CREATOR = new Parcelable.Creator<QuestionQuizAction>() {
        @Override
        public QuestionQuizAction createFromParcel(Parcel source) {
            return new QuestionQuizAction(source);
        }

        @Override
        public QuestionQuizAction[] newArray(int size) {
            return new QuestionQuizAction[size];
        }
    };
}
