/*
 * Holds seven lists of Filter entries under the JSON keys categories, types, difficulties,
 * countdowns, times, answered and sorts, so Gson can fill it from a response and Android can pass
 * it between components as a Parcelable. Each list starts out empty rather than null, and the
 * Parcel constructor depends on that because it appends into those lists. writeToParcel and the
 * Parcel constructor go through the lists in the same fixed order, and that order is the only
 * thing that tells the reader which list a block of entries belongs to.
 */
package com.evbevan.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionFilters implements Parcelable {

    /**
     * Each SerializedName gives the JSON key Gson reads and writes. Expose only matters when the
     * Gson instance is built to skip fields that lack it.
     */
    @Expose
    @SerializedName("categories")
    private List<Filter> categories = new ArrayList<Filter>();
    @Expose
    @SerializedName("types")
    private List<Filter> types = new ArrayList<Filter>();
    @Expose
    @SerializedName("difficulties")
    private List<Filter> difficulties = new ArrayList<Filter>();
    @Expose
    @SerializedName("countdowns")
    private List<Filter> countdowns = new ArrayList<Filter>();
    @Expose
    @SerializedName("times")
    private List<Filter> times = new ArrayList<Filter>();
    @Expose
    @SerializedName("answered")
    private List<Filter> answered = new ArrayList<Filter>();
    @Expose
    @SerializedName("sorts")
    private List<Filter> sorts = new ArrayList<Filter>();

    /**
     * Getters return the stored list itself, not a copy, so a caller that adds or removes entries
     * changes this object and what a later writeToParcel writes.
     */
    public List<Filter> getCategories() {
        return categories;
    }

    public void setCategories(List<Filter> categories) {
        this.categories = categories;
    }

    public List<Filter> getTypes() {
        return types;
    }

    public void setTypes(List<Filter> types) {
        this.types = types;
    }

    public List<Filter> getDifficulties() {
        return difficulties;
    }

    public void setDifficulties(List<Filter> difficulties) {
        this.difficulties = difficulties;
    }

    public List<Filter> getCountdowns() {
        return countdowns;
    }

    public void setCountdowns(List<Filter> countdowns) {
        this.countdowns = countdowns;
    }

    public List<Filter> getTimes() {
        return times;
    }

    public void setTimes(List<Filter> times) {
        this.times = times;
    }

    public List<Filter> getAnswered() {
        return answered;
    }

    public void setAnswered(List<Filter> answered) {
        this.answered = answered;
    }

    public List<Filter> getSorts() {
        return sorts;
    }

    public void setSorts(List<Filter> sorts) {
        this.sorts = sorts;
    }

    public QuestionFilters() {}

    /**
     * Field initializers run before this body, so every list is already an empty ArrayList and
     * readList appends to it. The seven reads must stay in the same order as the writes in
     * writeToParcel. If answered were read before times, the entries written for times would end
     * up in answered.
     */
    protected QuestionFilters(Parcel in) {
        in.readList(this.categories, Filter.class.getClassLoader());
        in.readList(this.types, Filter.class.getClassLoader());
        in.readList(this.difficulties, Filter.class.getClassLoader());
        in.readList(this.countdowns, Filter.class.getClassLoader());
        in.readList(this.times, Filter.class.getClassLoader());
        in.readList(this.answered, Filter.class.getClassLoader());
        in.readList(this.sorts, Filter.class.getClassLoader());
    }

    /**
     * Returning 0 declares that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeList records the list size and then each element, which lets the reader tell
        // where one list ends and the next begins.
        dest.writeList(this.categories);
        dest.writeList(this.types);
        dest.writeList(this.difficulties);
        dest.writeList(this.countdowns);
        dest.writeList(this.times);
        dest.writeList(this.answered);
        dest.writeList(this.sorts);
    }

    /**
     * Android finds this public static field by name when it rebuilds an instance.
     * createFromParcel hands the Parcel to the protected constructor, and newArray returns an
     * array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<QuestionFilters> CREATOR = new Parcelable.Creator<QuestionFilters>() {
        @Override
        public QuestionFilters createFromParcel(Parcel source) {
            return new QuestionFilters(source);
        }

        @Override
        public QuestionFilters[] newArray(int size) {
            return new QuestionFilters[size];
        }
    };
}
