/*
 * Data model for one ask, filled by Gson from the server's JSON and sent between components as a
 * Parcel. Beyond BaseItem it holds an owner, an optional category, text fields, three thumbnail
 * lists, a Long id and four further Long fields. These are all boxed, so an absent JSON key reads
 * as null rather than zero. Parceling is positional: the protected constructor reads exactly the
 * sequence writeToParcel writes, so a new field must go in the same place in both.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * An ask (a question a user puts to the community). Parcelable because it is passed in Intents and
 * written by AskDetail, HomeAsks and UserOverview. category is null when the ask has none.
 */
public class Ask extends BaseItem implements Parcelable {

    /**
     * The framework looks up this exact name when an Ask is read from a Parcel.
     */
    public static final Creator<Ask> CREATOR = new Creator<Ask>() {
        @Override
        public Ask createFromParcel(Parcel in) {
            return new Ask(in);
        }

        @Override
        public Ask[] newArray(int size) {
            return new Ask[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("owner")
    @Expose
    private User owner;
    /**
     * writeValue and readValue accept null, so an ask without a category round-trips with category
     * still null.
     */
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
     * Starts empty; because of the no-argument constructor Gson runs this initializer, so a
     * missing key leaves an empty list.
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
    @SerializedName("answer_count")
    @Expose
    private Long answerCount;
    @SerializedName("follower_count")
    @Expose
    private Long followerCount;
    @SerializedName("view_count")
    @Expose
    private Long viewCount;
    /**
     * Boxed like the counters, so a missing value stays null instead of defaulting to 0.
     */
    @SerializedName("best_answer_id")
    @Expose
    private Long bestAnswerId;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public Ask() {
    }

    /**
     * Reads in the order writeToParcel writes; lists are read into the empty lists the field
     * initializers made.
     */
    protected Ask(Parcel in) {
        // Kept first to mirror super.writeToParcel, so BaseItem's share and the subclass fields
        // stay in the same order on both sides.
        super(in);
        id = (Long) in.readValue(Long.class.getClassLoader());
        owner = (User) in.readValue(User.class.getClassLoader());
        category = (Category) in.readValue(Category.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        excerpt = (String) in.readValue(String.class.getClassLoader());
        // readList adds entries to the list it is given, which yields exactly the written entries
        // only because the initializer left it empty.
        in.readList(thumbs, String.class.getClassLoader());
        in.readList(thumbsMin, String.class.getClassLoader());
        in.readList(thumbsSquare, String.class.getClassLoader());
        answerCount = (Long) in.readValue(Long.class.getClassLoader());
        followerCount = (Long) in.readValue(Long.class.getClassLoader());
        viewCount = (Long) in.readValue(Long.class.getClassLoader());
        bestAnswerId = (Long) in.readValue(Long.class.getClassLoader());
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
     * The live field is returned, not a copy, and editing it changes what is later parceled.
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

    public Long getAnswerCount() {
        return answerCount;
    }

    public Long getFollowerCount() {
        return followerCount;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public Long getBestAnswerId() {
        return bestAnswerId;
    }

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
        dest.writeValue(answerCount);
        dest.writeValue(followerCount);
        dest.writeValue(viewCount);
        dest.writeValue(bestAnswerId);
        dest.writeValue(createdAt);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
}
