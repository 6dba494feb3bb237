/*
 * Gson target for one page of search results: the keyword list plus five result lists, each empty
 * by default and returned as the same list Gson filled.
 */
package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of search results; keywords are the terms to highlight.
 */
public class SearchResult {

    /**
     * Holds the strings to mark in the results, and is empty when the key is absent.
     */
    @SerializedName("keywords")
    @Expose
    private List<String> keywords = new ArrayList<>();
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
    /**
     * users is the only list of people; the other four hold content items.
     */
    @SerializedName("users")
    @Expose
    private List<User> users = new ArrayList<>();

    public List<String> getKeywords() {
        return keywords;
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

    public List<User> getUsers() {
        return users;
    }
}
