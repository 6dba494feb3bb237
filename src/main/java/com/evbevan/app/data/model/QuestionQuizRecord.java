/*
 * Describes one quiz record of a User under snake_case JSON keys: an id, a created_at string, an
 * is_countdown flag, a seconds count, and a result with its title. Like QuestionQuizAction, it
 * parcels the BaseItem state first and then its seven fields in one fixed order that the Parcel
 * constructor must mirror. All fields are wrapper or object types written with writeValue, so a
 * value missing from the JSON stays null through parceling instead of becoming false or 0.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionQuizRecord extends BaseItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    /**
     * This is a Boolean wrapper, so null (key absent) stays distinct from false. Unboxing null
     * into a plain boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("is_countdown")
    private Boolean isCountdown;
    /**
     * A Long wrapper, so a missing seconds value is null rather than 0.
     */
    @Expose
    @SerializedName("seconds")
    private Long seconds;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("result_title")
    private String resultTitle;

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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getIsCountdown() {
        return isCountdown;
    }

    public void setIsCountdown(Boolean isCountdown) {
        this.isCountdown = isCountdown;
    }

    public Long getSeconds() {
        return seconds;
    }

    public void setSeconds(Long seconds) {
        this.seconds = seconds;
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

    public QuestionQuizRecord() {}

    /**
     * super(in) consumes the BaseItem data written ahead of these fields. The reads that follow
     * match writeToParcel exactly: isCountdown is read fourth and seconds fifth, just as they are
     * written.
     */
    protected QuestionQuizRecord(Parcel in) {
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        user = (User) in.readValue(User.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        isCountdown = (Boolean) in.readValue(Boolean.class.getClassLoader());
        seconds = (Long) in.readValue(Long.class.getClassLoader());
        result = (String) in.readValue(String.class.getClassLoader());
        resultTitle = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must remain the first write so the superclass data comes before this class's
        // fields, where super(in) expects it.
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(user);
        dest.writeValue(createdAt);
        dest.writeValue(isCountdown);
        dest.writeValue(seconds);
        dest.writeValue(result);
        dest.writeValue(resultTitle);
    }

    /**
     * Android finds this field by name when unparceling. newArray only allocates an array; every
     * slot starts as null.
     */
    public static final Parcelable.Creator<QuestionQuizRecord> CREATOR = new Parcelable.Creator<QuestionQuizRecord>() {
        @Override
        public QuestionQuizRecord createFromParcel(Parcel source) {
            return new QuestionQuizRecord(source);
        }

        @Override
        public QuestionQuizRecord[] newArray(int size) {
            return new QuestionQuizRecord[size];
        }
    };
}
