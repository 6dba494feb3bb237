/*
 * Holds the detail data for one article as Gson reads it from JSON under the @SerializedName keys:
 * an Article item, its url and content, two flags for the current user, a list of Comment and a
 * list of related Article objects. It also travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel carries values by position, not by name.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetail implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("item")
    private Article item;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Boxed Boolean, so it stays null when the JSON omits the key or sends null, and unboxing it
     * straight into a boolean then throws NullPointerException.
     */
    @Expose
    @SerializedName("user_voted_up")
    private Boolean userVotedUp;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;
    /**
     * Created here, before any constructor body runs, so the Parcel constructor can fill it with
     * readList. Gson also leaves it empty rather than null when the key is missing.
     */
    @Expose
    @SerializedName("comments")
    private List<Comment> comments = new ArrayList<Comment>();
    @Expose
    @SerializedName("related_articles")
    private List<Article> relatedArticles = new ArrayList<Article>();

    public ArticleDetail() {
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The item
     */
    public Article getItem() {
        return item;
    }

    /**
     * 
     * @param item
     *     The item
     */
    public void setItem(Article item) {
        this.item = item;
    }

    /**
     * 
     * @return
     *     The url
     */
    public String getUrl() {
        return url;
    }

    /**
     * 
     * @param url
     *     The url
     */
    public void setUrl(String url) {
        this.url = url;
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
     *     The userVotedUp
     */
    public Boolean getUserVotedUp() {
        return userVotedUp;
    }

    /**
     * 
     * @param userVotedUp
     *     The user_voted_up
     */
    public void setUserVotedUp(Boolean userVotedUp) {
        this.userVotedUp = userVotedUp;
    }

    /**
     * 
     * @return
     *     The userIsOwner
     */
    public Boolean getUserIsOwner() {
        return userIsOwner;
    }

    /**
     * 
     * @param userIsOwner
     *     The user_is_owner
     */
    public void setUserIsOwner(Boolean userIsOwner) {
        this.userIsOwner = userIsOwner;
    }

    /**
     * 
     * @return
     *     The comments
     */
    public List<Comment> getComments() {
        // Returns the stored list itself, not a copy, so a caller's changes show up in this object
        // and in the next writeToParcel.
        return comments;
    }

    /**
     * 
     * @param comments
     *     The comments
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    /**
     * 
     * @return
     *     The relatedArticles
     */
    public List<Article> getRelatedArticles() {
        return relatedArticles;
    }

    /**
     * 
     * @param relatedArticles
     *     The related_articles
     */
    public void setRelatedArticles(List<Article> relatedArticles) {
        this.relatedArticles = relatedArticles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which lets a null be read back as null.
        // For item, Article must be a type Parcel can marshal, such as a Parcelable, or this call
        // throws at run time.
        dest.writeValue(id);
        dest.writeValue(item);
        dest.writeValue(url);
        dest.writeValue(content);
        dest.writeValue(userVotedUp);
        dest.writeValue(userIsOwner);
        // The lists come after all single values, and the constructor reads them in the same
        // position. Swapping two same-typed writes, say url and content, would not fail but would
        // quietly swap the two strings on the other side.
        dest.writeList(comments);
        dest.writeList(relatedArticles);
    }

    @SuppressWarnings("WeakerAccess")
    protected ArticleDetail(Parcel in) {
        // Reads follow the write order, and each cast holds only because the value at this
        // position was written from a field of that type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.item = (Article) in.readValue(Article.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.content = (String) in.readValue(String.class.getClassLoader());
        this.userVotedUp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readList appends to the list made by the field initializer. A list written as null reads
        // back as nothing, which leaves that empty list in place.
        in.readList(this.comments, Comment.class.getClassLoader());
        in.readList(this.relatedArticles, Article.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it rebuilds an ArticleDetail from a
     * Parcel.
     */
    public static final Creator<ArticleDetail> CREATOR = new Creator<ArticleDetail>() {
        @Override
        public ArticleDetail createFromParcel(Parcel source) {
            return new ArticleDetail(source);
        }

        @Override
        public ArticleDetail[] newArray(int size) {
            return new ArticleDetail[size];
        }
    };
}
