/*
 * Gson target for the follows tab: two nullable flags and three lists, all read through getters
 * only.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The "follows" tab of the home page. authorized and has_follows draw a card only when explicitly
 * false.
 */
public class HomeFollows {

    /**
     * A boxed Boolean stays null when the key is absent, so unboxing it directly would throw a
     * NullPointerException.
     */
    @SerializedName("authorized")
    @Expose
    private Boolean authorized;
    @SerializedName("has_follows")
    @Expose
    private Boolean hasFollows;
    /**
     * The initializer leaves an empty list when the JSON lacks this key, so no null check is
     * needed unless the key is sent as an explicit null.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<>();
    @SerializedName("top_followed_users")
    @Expose
    private List<User> topFollowedUsers = new ArrayList<>();
    @SerializedName("top_publish_users")
    @Expose
    private List<User> topPublishUsers = new ArrayList<>();

    public Boolean getAuthorized() {
        return authorized;
    }

    public Boolean getHasFollows() {
        return hasFollows;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public List<User> getTopFollowedUsers() {
        return topFollowedUsers;
    }

    public List<User> getTopPublishUsers() {
        return topPublishUsers;
    }
}
