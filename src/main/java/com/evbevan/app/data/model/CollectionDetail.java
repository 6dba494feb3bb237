/*
 * Holds one collection's details, decoded by Gson from the JSON keys named in each
 * @SerializedName, and passes them between Android components as a Parcelable. Gson fills the
 * private fields by reflection, and app code reads and changes them through the getters and
 * setters. writeToParcel writes all eighteen fields with writeValue in a fixed sequence. The
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists must stay in step whenever a field is added, removed or moved.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Collection detail data structure
 */
public class CollectionDetail implements Parcelable {

    /**
     * Every field is a boxed type or an object reference, so a key missing from the JSON leaves it
     * null. A caller that unboxes a value, for example by comparing getId() to a long, must check
     * for null first or get a NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("owner")
    private User owner;
    /**
     * Each cover string is stored on its own and none is derived from another, so any of the three
     * may be null while the others are set.
     */
    @Expose
    @SerializedName("cover_min")
    private String coverMin;
    @Expose
    @SerializedName("cover_mid")
    private String coverMid;
    @Expose
    @SerializedName("cover_max")
    private String coverMax;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("excerpt")
    private String excerpt;
    /**
     * Counts are held as Long rather than long, so a missing key gives null instead of 0 and
     * callers can tell a missing count from a real zero.
     */
    @Expose
    @SerializedName("collectable_count")
    private Long collectableCount;
    @Expose
    @SerializedName("follower_count")
    private Long followerCount;
    @Expose
    @SerializedName("private")
    private Boolean _private;
    @Expose
    @SerializedName("category")
    private Category category;
    /**
     * Timestamps are kept as the raw JSON strings and are never parsed here, so any format
     * handling is left to whoever reads them.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;
    @Expose
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * These flags are Boolean, not boolean, so each has three states: true, false, or null when
     * the server left the key out. Writing if (getIsTopped()) on a null value throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("is_topped")
    private Boolean isTopped;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;
    @Expose
    @SerializedName("user_following")
    private Boolean userFollowing;

    /**
     * Get id
     */
    public Long getId() {
        return id;
    }

    /**
     * Set id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Get url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Set url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Get owner
     */
    public User getOwner() {
        return owner;
    }

    /**
     * Set owner
     */
    public void setOwner(User owner) {
        this.owner = owner;
    }

    /**
     * Get coverMin
     */
    public String getCoverMin() {
        return coverMin;
    }

    /**
     * Set coverMin
     */
    public void setCoverMin(String coverMin) {
        this.coverMin = coverMin;
    }

    /**
     * Get coverMid
     */
    public String getCoverMid() {
        return coverMid;
    }

    /**
     * Set coverMid
     */
    public void setCoverMid(String coverMid) {
        this.coverMid = coverMid;
    }

    /**
     * Get coverMax
     */
    public String getCoverMax() {
        return coverMax;
    }

    /**
     * Set coverMax
     */
    public void setCoverMax(String coverMax) {
        this.coverMax = coverMax;
    }

    /**
     * Get title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Set description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Get excerpt
     */
    public String getExcerpt() {
        return excerpt;
    }

    /**
     * Set excerpt
     */
    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     * Get collectableCount
     */
    public Long getCollectableCount() {
        return collectableCount;
    }

    /**
     * Set collectableCount
     */
    public void setCollectableCount(Long collectableCount) {
        this.collectableCount = collectableCount;
    }

    /**
     * Get followerCount
     */
    public Long getFollowerCount() {
        return followerCount;
    }

    /**
     * Set followerCount
     */
    public void setFollowerCount(Long followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * Get private
     */
    public Boolean getPrivate() {
        return _private;
    }

    /**
     * Set private
     */
    public void setPrivate(Boolean _private) {
        this._private = _private;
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
     * Get createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Set createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Get updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Set updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Get isTopped
     */
    public Boolean getIsTopped() {
        return isTopped;
    }

    /**
     * Set isTopped
     */
    public void setIsTopped(Boolean isTopped) {
        this.isTopped = isTopped;
    }

    /**
     * Get userIsOwner
     */
    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    /**
     * Set userIsOwner
     */
    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    /**
     * Get userFollowing
     */
    public Boolean getUserFollowing() {
        return userFollowing;
    }

    /**
     * Set userFollowing
     */
    public void setUserFollowing(Boolean userFollowing) {
        this.userFollowing = userFollowing;
    }

    /**
     * Default constructor
     */
    public CollectionDetail() {

    }

    /**
     * Constructor from parcelable
     * @param in
     */
    protected CollectionDetail(Parcel in) {
        // Reads must follow the exact order writeToParcel used. readValue takes a type tag and
        // then the value, so reading url before id would hand a String to the Long cast and throw
        // ClassCastException.
        id = (Long) in.readValue(Long.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        // When the stored value is a Parcelable, this class loader is used to resolve its class.
        // For the String, Long and Boolean fields the loader plays no part.
        owner = (User) in.readValue(User.class.getClassLoader());
        coverMin = (String) in.readValue(String.class.getClassLoader());
        coverMid = (String) in.readValue(String.class.getClassLoader());
        coverMax = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        excerpt = (String) in.readValue(String.class.getClassLoader());
        collectableCount = (Long) in.readValue(Long.class.getClassLoader());
        followerCount = (Long) in.readValue(Long.class.getClassLoader());
        _private = (Boolean) in.readValue(Boolean.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
        updatedAt = (String) in.readValue(String.class.getClassLoader());
        isTopped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userFollowing = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcel describe contents
     * @return
     */
    @Override
    public int describeContents() {
        // Returns 0, declaring no special objects such as file descriptors in the flattened form.
        return 0;
    }

    /**
     * Write parcelable to parcel
     * @param dest
     * @param flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a null field as a null tag, so an object with only some fields set
        // comes back with the same fields null. The order of these calls is the contract the
        // Parcel constructor reads back.
        dest.writeValue(id);
        dest.writeValue(url);
        // owner and category also go through writeValue, which throws at runtime if the object is
        // of a type Parcel cannot write.
        dest.writeValue(owner);
        dest.writeValue(coverMin);
        dest.writeValue(coverMid);
        dest.writeValue(coverMax);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(excerpt);
        dest.writeValue(collectableCount);
        dest.writeValue(followerCount);
        dest.writeValue(_private);
        dest.writeValue(category);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeValue(isTopped);
        dest.writeValue(userIsOwner);
        dest.writeValue(userFollowing);
    }

    /**
     * Initialize static parcelable creator for recreation
     */
    public static final Parcelable.Creator<CollectionDetail> CREATOR = new Parcelable.Creator<CollectionDetail>() {

        /**
         * Recreate parcelable from parcel
         * @param in
         * @return
         */
        @Override
        public CollectionDetail createFromParcel(Parcel in) {
            // Called when unparceling and delegates to the protected constructor, so the read
            // order is kept in one place.
            return new CollectionDetail(in);
        }

        /**
         * Create an array of parcelable
         * @param size
         * @return
         */
        @Override
        public CollectionDetail[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new CollectionDetail[size];
        }

    };

}
