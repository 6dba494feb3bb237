/*
 * Holds everything the ask editor needs, both as Gson keys for the server and as a Parcel for
 * passing between screens. It does not extend BaseItem, so its Parcel layout starts directly with
 * askId, and the constructor and writeToParcel begin without a super call. Only category, title
 * and content have setters. The ids, contentHtml and attachType are set only by Gson or by reading
 * a Parcel.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The editor state of an ask (new, published or a draft), passed to the editor in an Intent.
 * category, title and content are null for a new ask and are filled in by the user.
 */
public class AskEdit implements Parcelable {

    /**
     * The framework finds this field by name to rebuild an AskEdit from an Intent's Parcel.
     */
    public static final Creator<AskEdit> CREATOR = new Creator<AskEdit>() {
        @Override
        public AskEdit createFromParcel(Parcel in) {
            return new AskEdit(in);
        }

        @Override
        public AskEdit[] newArray(int size) {
            return new AskEdit[size];
        }
    };

    /**
     * The three ids are boxed Longs, so any of them can be absent and stays null through a Parcel
     * round trip.
     */
    @SerializedName("ask_id")
    @Expose
    private Long askId;
    @SerializedName("draft_id")
    @Expose
    private Long draftId;
    @SerializedName("publish_id")
    @Expose
    private Long publishId;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("content_html")
    @Expose
    private String contentHtml;
    @SerializedName("attach_type")
    @Expose
    private String attachType;

    public AskEdit() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected AskEdit(Parcel in) {
        // readValue returns null where writeValue wrote null, and the cast accepts null, so
        // missing fields read back as null.
        askId = (Long) in.readValue(Long.class.getClassLoader());
        draftId = (Long) in.readValue(Long.class.getClassLoader());
        publishId = (Long) in.readValue(Long.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        contentHtml = (String) in.readValue(String.class.getClassLoader());
        attachType = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getAskId() {
        return askId;
    }

    public Long getDraftId() {
        return draftId;
    }

    public Long getPublishId() {
        return publishId;
    }

    public Category getCategory() {
        return category;
    }

    /**
     * Setting category, title or content changes only this object; a copy already written to a
     * Parcel keeps the old values.
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public String getAttachType() {
        return attachType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(askId);
        dest.writeValue(draftId);
        dest.writeValue(publishId);
        dest.writeValue(category);
        dest.writeValue(title);
        dest.writeValue(content);
        dest.writeValue(contentHtml);
        dest.writeValue(attachType);
    }

    /**
     * Returns 0 because the object carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
