/*
 * Holds feedback form data, mapped to JSON keys through @SerializedName so Gson can fill or emit
 * it. The data is a list of categories, one separate category, the message content, contact text
 * and an attachment type string. As a Parcelable, writeToParcel writes the list first with
 * writeList and then the four single values with writeValue, and the Parcel constructor reads them
 * back in that same order.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback compose data structure
 */
public class FeedbackEdit implements Parcelable {

    @Expose
    @SerializedName("categories")
    private List<Category> categories;
    /**
     * category is stored apart from categories, and nothing here checks that it is one of the
     * listed entries.
     */
    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("contacts")
    private String contacts;
    /**
     * attachType is a free string, and this class places no limit on its values.
     */
    @Expose
    @SerializedName("attach_type")
    private String attachType;

    /**
     * Get categories
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Set categories
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Get category
     */
    public Category getCategory() {
        return category;
    }

    /**
     * Set category
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * Get content
     */
    public String getContent() {
        return content;
    }

    /**
     * Set content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Get contacts
     */
    public String getContacts() {
        return contacts;
    }

    /**
     * Set contacts
     */
    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    /**
     * Get attachType
     */
    public String getAttachType() {
        return attachType;
    }

    /**
     * Set attachType
     */
    public void setAttachType(String attachType) {
        this.attachType = attachType;
    }

    /**
     * Default constructor
     */
    public FeedbackEdit() {

        // Only the list gets a default. category, content, contacts and attachType stay null until
        // they are set or decoded.
        categories = new ArrayList<>();

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected FeedbackEdit(Parcel in) {
        // The list is read first because writeToParcel writes it first, and readList appends into
        // the new list.
        categories = new ArrayList<>();
        in.readList(categories, Category.class.getClassLoader());
        // The four single values follow in the order category, content, contacts, attachType.
        // Moving any of them here without the matching change in writeToParcel would cast a value
        // into the wrong type.
        category = (Category) in.readValue(Category.class.getClassLoader());
        content = (String) in.readValue(String.class.getClassLoader());
        contacts = (String) in.readValue(String.class.getClassLoader());
        attachType = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        // Returns 0, declaring no file descriptors in the flattened form.
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null categories list is written here as a null list, and the Parcel constructor still
        // gives back a non-null list to fill.
        dest.writeList(categories);
        dest.writeValue(category);
        dest.writeValue(content);
        dest.writeValue(contacts);
        dest.writeValue(attachType);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<FeedbackEdit> CREATOR = new Parcelable.Creator<FeedbackEdit>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public FeedbackEdit createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so the read order is kept in one place.
            return new FeedbackEdit(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public FeedbackEdit[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new FeedbackEdit[size];
        }

    };

}
