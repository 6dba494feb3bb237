/*
 * Data model for one collection, read by Gson from the server's JSON and sent between components
 * as a Parcel. It carries a category, text and image fields, two counts and three flags. The flags
 * are Boolean objects, so a missing key stays null rather than false. The Parcel constructor and
 * writeToParcel list the fields in the same order after BaseItem's share.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A collection of questions. Parcelable because it is passed in Intents and written by
 * CollectionChooser, QuestionDetail, UserOverview and HomeRecommendations.
 */
public class Collection extends BaseItem implements Parcelable {

    /**
     * Required by the Parcelable contract; the framework reads this static field to rebuild a
     * Collection.
     */
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Held as the raw string from the server; no loading or checking happens here.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("collectable_count")
    @Expose
    private Long collectableCount;
    @SerializedName("follower_count")
    @Expose
    private Long followerCount;
    /**
     * Boxed, so unboxing one of these flags when the key was absent throws a NullPointerException;
     * Boolean.TRUE.equals(value) treats null as false.
     */
    @SerializedName("is_owner")
    @Expose
    private Boolean isOwner;
    @SerializedName("collectable_collected")
    @Expose
    private Boolean collectableCollected;
    /**
     * The JSON key "private" is a Java keyword, hence the underscore (as in CollectionDetail).
     */
    @SerializedName("private")
    @Expose
    private Boolean _private;

    public Collection() {
    }

    /**
     * Reads in the order writeToParcel writes; a Parcel carries no names, so both must change
     * together.
     */
    protected Collection(Parcel in) {
        // First, so the read order matches writeToParcel, which also starts with
        // super.writeToParcel.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        collectableCount = (Long) in.readValue(Long.class.getClassLoader());
        followerCount = (Long) in.readValue(Long.class.getClassLoader());
        // readValue with Boolean's class loader gives back the same Boolean, or null, that
        // writeValue stored.
        isOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        collectableCollected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        _private = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public Category getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public Long getCollectableCount() {
        return collectableCount;
    }

    public Long getFollowerCount() {
        return followerCount;
    }

    public Boolean getIsOwner() {
        return isOwner;
    }

    public Boolean getCollectableCollected() {
        return collectableCollected;
    }

    public Boolean getPrivate() {
        return _private;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(category);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(image);
        dest.writeValue(collectableCount);
        dest.writeValue(followerCount);
        dest.writeValue(isOwner);
        dest.writeValue(collectableCollected);
        // _private is written last and must stay last in the constructor's reads as well.
        dest.writeValue(_private);
    }

    /**
     * 0 signals that there are no file descriptors inside the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
