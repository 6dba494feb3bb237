/*
 * Holds two ids, a content string in plain and HTML form, and an attach_type string. Gson maps
 * these to JSON through @SerializedName, and they pass between Android components as a Parcelable.
 * Its five values are written and read by position in the same order, so the two parcel methods
 * must change together.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskAnswerEdit implements Parcelable {

    @Expose
    @SerializedName("ask_id")
    private Long askId;
    @Expose
    @SerializedName("answer_id")
    private Long answerId;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Kept alongside content. No conversion between the two happens in this class, so whoever
     * fills the object must set each one.
     */
    @Expose
    @SerializedName("content_html")
    private String contentHtml;
    @Expose
    @SerializedName("attach_type")
    private String attachType;

    public AskAnswerEdit() {
    }

    /**
     * 
     * @return
     *     The askId
     */
    public Long getAskId() {
        return askId;
    }

    /**
     * 
     * @param askId
     *     The ask_id
     */
    public void setAskId(Long askId) {
        this.askId = askId;
    }

    /**
     * 
     * @return
     *     The answerId
     */
    public Long getAnswerId() {
        return answerId;
    }

    /**
     * 
     * @param answerId
     *     The answer_id
     */
    public void setAnswerId(Long answerId) {
        this.answerId = answerId;
    }

    /**
     * 
     * @return
     *     The content
     */
    public String getContent() {
        return content;
    }

    /**
     * 
     * @param content
     *     The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 
     * @return
     *     The contentHtml
     */
    public String getContentHtml() {
        return contentHtml;
    }

    /**
     * 
     * @param contentHtml
     *     The content_html
     */
    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    /**
     * 
     * @return
     *     The attachType
     */
    public String getAttachType() {
        return attachType;
    }

    /**
     * 
     * @param attachType
     *     The attach_type
     */
    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in declaration order, and the Parcel constructor reads in the same order. Since
        // three of the values are Strings, a mismatch would not throw but would move text into the
        // wrong field.
        dest.writeValue(askId);
        dest.writeValue(answerId);
        dest.writeValue(content);
        dest.writeValue(contentHtml);
        dest.writeValue(attachType);
    }

    @SuppressWarnings("WeakerAccess")
    protected AskAnswerEdit(Parcel in) {
        // Mirrors the write order. readValue gives null for any value that was written as null.
        this.askId = (Long) in.readValue(Long.class.getClassLoader());
        this.answerId = (Long) in.readValue(Long.class.getClassLoader());
        this.content = (String) in.readValue(String.class.getClassLoader());
        this.contentHtml = (String) in.readValue(String.class.getClassLoader());
        this.attachType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android finds this field by name when an AskAnswerEdit is read back from a Parcel.
     */
    public static final Creator<AskAnswerEdit> CREATOR = new Creator<AskAnswerEdit>() {
        @Override
        public AskAnswerEdit createFromParcel(Parcel source) {
            return new AskAnswerEdit(source);
        }

        @Override
        public AskAnswerEdit[] newArray(int size) {
            return new AskAnswerEdit[size];
        }
    };
}
