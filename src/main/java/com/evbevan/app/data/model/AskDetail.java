/*
 * Gathers a question's detail data as Gson parses it from JSON: the Ask item, its url and content,
 * flags for the current user, an answer_sort string, a user answer, a best answer and the list of
 * answers. As a Parcelable it writes ten single values with writeValue and then the answers list
 * with writeList, and the Parcel constructor reads them back in the same order. The nested
 * AskAnswer values are parcelled by AskAnswer itself, so a change to AskAnswer's layout also
 * changes what sits inside this Parcel.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AskDetail implements Parcelable {

    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("item")
    private Ask item;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("user_is_owner")
    private Boolean userIsOwner;
    @Expose
    @SerializedName("editable")
    private Boolean editable;
    @Expose
    @SerializedName("user_following")
    private Boolean userFollowing;
    /**
     * A plain string taken as sent. This class does not check it against any set of values.
     */
    @Expose
    @SerializedName("answer_sort")
    private String answerSort;
    /**
     * Null when the JSON omits the key, and writeValue and readValue carry that null through the
     * Parcel.
     */
    @Expose
    @SerializedName("user_answer")
    private AskAnswer userAnswer;
    @Expose
    @SerializedName("best_answer")
    private AskAnswer bestAnswer;
    /**
     * Built here before the Parcel constructor body runs. That constructor appends to this list
     * rather than making a new one, and Gson leaves it empty if the answers key is missing.
     */
    @Expose
    @SerializedName("answers")
    private List<AskAnswer> answers = new ArrayList<AskAnswer>();

    public AskDetail() {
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
    public Ask getItem() {
        return item;
    }

    /**
     * 
     * @param item
     *     The item
     */
    public void setItem(Ask item) {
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
     *     The editable
     */
    public Boolean getEditable() {
        return editable;
    }

    /**
     * 
     * @param editable
     *     The editable
     */
    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    /**
     * 
     * @return
     *     The userFollowing
     */
    public Boolean getUserFollowing() {
        return userFollowing;
    }

    /**
     * 
     * @param userFollowing
     *     The user_following
     */
    public void setUserFollowing(Boolean userFollowing) {
        this.userFollowing = userFollowing;
    }

    /**
     * 
     * @return
     *     The answerSort
     */
    public String getAnswerSort() {
        return answerSort;
    }

    /**
     * 
     * @param answerSort
     *     The answer_sort
     */
    public void setAnswerSort(String answerSort) {
        this.answerSort = answerSort;
    }

    /**
     * 
     * @return
     *     The userAnswer
     */
    public AskAnswer getUserAnswer() {
        return userAnswer;
    }

    /**
     * 
     * @param userAnswer
     *     The user_answer
     */
    public void setUserAnswer(AskAnswer userAnswer) {
        this.userAnswer = userAnswer;
    }

    /**
     * 
     * @return
     *     The bestAnswer
     */
    public AskAnswer getBestAnswer() {
        return bestAnswer;
    }

    /**
     * 
     * @param bestAnswer
     *     The best_answer
     */
    public void setBestAnswer(AskAnswer bestAnswer) {
        this.bestAnswer = bestAnswer;
    }

    /**
     * 
     * @return
     *     The answers
     */
    public List<AskAnswer> getAnswers() {
        // Returns the live list, not a copy, so edits through it reach writeToParcel.
        return answers;
    }

    /**
     * 
     * @param answers
     *     The answers
     */
    public void setAnswers(List<AskAnswer> answers) {
        this.answers = answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(item);
        dest.writeValue(url);
        dest.writeValue(content);
        dest.writeValue(userIsOwner);
        dest.writeValue(editable);
        dest.writeValue(userFollowing);
        dest.writeValue(answerSort);
        // writeValue marshals each AskAnswer through its own writeToParcel, including the BaseItem
        // part that it writes first.
        dest.writeValue(userAnswer);
        dest.writeValue(bestAnswer);
        // Last in the Parcel, so the constructor reads it last.
        dest.writeList(answers);
    }

    @SuppressWarnings("WeakerAccess")
    protected AskDetail(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // Reads follow the write order exactly. A cast here fails with ClassCastException if the
        // value at this position came from a field of another type.
        this.item = (Ask) in.readValue(Ask.class.getClassLoader());
        this.url = (String) in.readValue(String.class.getClassLoader());
        this.content = (String) in.readValue(String.class.getClassLoader());
        this.userIsOwner = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.editable = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.userFollowing = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.answerSort = (String) in.readValue(String.class.getClassLoader());
        // readValue rebuilds the answer through AskAnswer.CREATOR, found via the given class
        // loader, which runs the AskAnswer Parcel constructor.
        this.userAnswer = (AskAnswer) in.readValue(AskAnswer.class.getClassLoader());
        this.bestAnswer = (AskAnswer) in.readValue(AskAnswer.class.getClassLoader());
        // Fills the empty list created at declaration with answers rebuilt through
        // AskAnswer.CREATOR.
        in.readList(this.answers, AskAnswer.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by name when it unparcels an AskDetail.
     */
    public static final Creator<AskDetail> CREATOR = new Creator<AskDetail>() {
        @Override
        public AskDetail createFromParcel(Parcel source) {
            return new AskDetail(source);
        }

        @Override
        public AskDetail[] newArray(int size) {
            return new AskDetail[size];
        }
    };
}
