/*
 * Gson target for one page of recommendations: six lists, each returned as the same instance Gson
 * filled, so a change made through a getter alters this object.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home recommendations tab; slides and quiz_actions are read on the first page
 * only.
 */
public class HomeRecommendations {

    /**
     * Empty by default, so on a later page without this key the getter returns an empty list
     * rather than null.
     */
    @SerializedName("slides")
    @Expose
    private List<Slide> slides = new ArrayList<>();
    @SerializedName("quiz_actions")
    @Expose
    private List<QuestionQuizAction> quizActions = new ArrayList<>();
    /**
     * Questions, asks, collections and articles arrive as separate lists; nothing here keeps any
     * order across the kinds.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<>();
    @SerializedName("asks")
    @Expose
    private List<Ask> asks = new ArrayList<>();
    @SerializedName("collections")
    @Expose
    private List<Collection> collections = new ArrayList<>();
    @SerializedName("articles")
    @Expose
    private List<Article> articles = new ArrayList<>();

    public List<Slide> getSlides() {
        return slides;
    }

    public List<QuestionQuizAction> getQuizActions() {
        return quizActions;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public List<Ask> getAsks() {
        return asks;
    }

    public List<Collection> getCollections() {
        return collections;
    }

    public List<Article> getArticles() {
        return articles;
    }
}
