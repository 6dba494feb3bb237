/*
 * Bundles four lists of User objects, keyed combined, publish, poft and quiz in JSON. Each list
 * starts empty and Gson fills it from its JSON key. The Parcel constructor appends into the lists
 * with readList in the same order writeToParcel writes them.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopUsers implements Parcelable {

    /**
     * Initialized empty so that readList has a target, and a Gson result lacking the key leaves an
     * empty list rather than null.
     */
    @SerializedName("combined")
    @Expose
    private List<User> combined = new ArrayList<>();
    @SerializedName("publish")
    @Expose
    private List<User> publish = new ArrayList<>();
    @SerializedName("poft")
    @Expose
    private List<User> poft = new ArrayList<>();
    @SerializedName("quiz")
    @Expose
    private List<User> quiz = new ArrayList<>();

    public TopUsers() {

    }

    protected TopUsers(Parcel in) {
        // All four lists hold the same type, so a mismatched order here would not fail. It would
        // silently put users under the wrong key.
        in.readList(combined, User.class.getClassLoader());
        in.readList(publish, User.class.getClassLoader());
        in.readList(poft, User.class.getClassLoader());
        in.readList(quiz, User.class.getClassLoader());
    }

    public static final Creator<TopUsers> CREATOR = new Creator<TopUsers>() {
        @Override
        public TopUsers createFromParcel(Parcel in) {
            return new TopUsers(in);
        }

        @Override
        public TopUsers[] newArray(int size) {
            return new TopUsers[size];
        }
    };

    public List<User> getCombined() {
        return combined;
    }

    public void setCombined(List<User> combined) {
        this.combined = combined;
    }

    public List<User> getPublish() {
        return publish;
    }

    public void setPublish(List<User> publish) {
        this.publish = publish;
    }

    public List<User> getPoft() {
        return poft;
    }

    public void setPoft(List<User> poft) {
        this.poft = poft;
    }

    public List<User> getQuiz() {
        return quiz;
    }

    public void setQuiz(List<User> quiz) {
        this.quiz = quiz;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(combined);
        dest.writeList(publish);
        dest.writeList(poft);
        dest.writeList(quiz);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
