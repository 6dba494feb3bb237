/*
 * Data model for one article as the server sends it, filled by Gson through the @SerializedName
 * keys and carried between screens as a Parcel. The Parcel constructor and writeToParcel form a
 * pair: each field is written and read back in the same position, after BaseItem's share. Boxed
 * values go through writeValue, so a missing id or count survives the round trip as null. The
 * three thumbnail lists start empty, so a JSON response without them still gives non-null lists.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An article row and the item of ArticleDetail. Parcelable because ArticleDetail, Explore and
 * HomeRecommendations write it with writeValue/writeList.
 */
public class Article extends BaseItem implements Parcelable {

    /**
     * The Parcelable framework rebuilds objects through this static field named CREATOR, and
     * newArray lets it allocate typed arrays.
     */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("owner")
    @Expose
    private User owner;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("excerpt")
    @Expose
    private String excerpt;
    /**
     * The empty list is kept when the key is absent, because Gson creates the object through the
     * no-argument constructor, which runs these initializers.
     */
    @SerializedName("thumbs")
    @Expose
    private List<String> thumbs = new ArrayList<>();
    @SerializedName("thumbs_min")
    @Expose
    private List<String> thumbsMin = new ArrayList<>();
    @SerializedName("thumbs_square")
    @Expose
    private List<String> thumbsSquare = new ArrayList<>();
    @SerializedName("view_count")
    @Expose
    private Long viewCount;
    @SerializedName("comment_count")
    @Expose
    private Long commentCount;
    @SerializedName("vote_up_count")
    @Expose
    private Long voteUpCount;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Article() {
    }

    /**
     * Reads in the order writeToParcel writes; lists are read into the empty lists the field
     * initializers made.
     */
    protected Article(Parcel in) {
        // Consumes BaseItem's share first, mirroring super.writeToParcel at the start of
        // writeToParcel.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        owner = (User) in.readValue(User.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        excerpt = (String) in.readValue(String.class.getClassLoader());
        // readList appends to the target list, so reading into a list that already held entries
        // would duplicate them.
        in.readList(thumbs, String.class.getClassLoader());
        in.readList(thumbsMin, String.class.getClassLoader());
        in.readList(thumbsSquare, String.class.getClassLoader());
        viewCount = (Long) in.readValue(Long.class.getClassLoader());
        commentCount = (Long) in.readValue(Long.class.getClassLoader());
        voteUpCount = (Long) in.readValue(Long.class.getClassLoader());
        createdAt = (String) in.readValue(String.class.getClassLoader());
    }

    public Long getId() {
        return id;
    }

    public User getOwner() {
        return owner;
    }

    public Category getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in the object and in its
     * next writeToParcel.
     */
    public List<String> getThumbs() {
        return thumbs;
    }

    public List<String> getThumbsMin() {
        return thumbsMin;
    }

    public List<String> getThumbsSquare() {
        return thumbsSquare;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public Long getCommentCount() {
        return commentCount;
    }

    public Long getVoteUpCount() {
        return voteUpCount;
    }

    /**
     * Kept as the raw string from the server; no parsing happens here.
     */
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeValue(owner);
        dest.writeValue(category);
        dest.writeValue(title);
        dest.writeValue(excerpt);
        dest.writeList(thumbs);
        dest.writeList(thumbsMin);
        dest.writeList(thumbsSquare);
        dest.writeValue(viewCount);
        dest.writeValue(commentCount);
        dest.writeValue(voteUpCount);
        dest.writeValue(createdAt);
    }

    /**
     * 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
