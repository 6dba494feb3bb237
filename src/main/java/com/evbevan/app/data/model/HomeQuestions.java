package com.evbevan.app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home questions tab; question_filters is read on the first page only.
 */
public class HomeQuestions {

    @SerializedName("question_filters")
    @Expose
    private QuestionFilters questionFilters;
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<>();

    public QuestionFilters getQuestionFilters() {
        return questionFilters;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
