/*
 * Holds a points-gated solution payload that Gson fills from JSON through the no-argument
 * constructor and that Android passes between components as a Parcelable. The Parcel constructor
 * and writeToParcel handle the four fields in the same order, so a solution written to a Parcel
 * reads back with the same values, nulls included.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionSolution implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("required_points")
    @Expose
    private Long requiredPoints;
    @SerializedName("user_points")
    @Expose
    private Long userPoints;
    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: code, requiredPoints,
     * userPoints, content. Because readValue reads back the type tag that writeValue stored, a
     * null field comes back as null instead of failing.
     */
    protected QuestionSolution(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        requiredPoints = (Long) in.readValue(Long.class.getClassLoader());
        userPoints = (Long) in.readValue(Long.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
    }

    public QuestionSolution() {

    }

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<QuestionSolution> CREATOR = new Creator<QuestionSolution>() {
        @Override
        public QuestionSolution createFromParcel(Parcel in) {
            return new QuestionSolution(in);
        }

        @Override
        public QuestionSolution[] newArray(int size) {
            return new QuestionSolution[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getRequiredPoints() {
        return requiredPoints;
    }

    public void setRequiredPoints(Long requiredPoints) {
        this.requiredPoints = requiredPoints;
    }

    public Long getUserPoints() {
        return userPoints;
    }

    public void setUserPoints(Long userPoints) {
        this.userPoints = userPoints;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(code);
        dest.writeValue(requiredPoints);
        dest.writeValue(userPoints);
        dest.writeValue(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
