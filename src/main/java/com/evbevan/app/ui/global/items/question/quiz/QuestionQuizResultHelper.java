/*
 * Builds a map from quiz result keys to display settings, each holding a text color, a background
 * tint color and a tag label resolved from resources. It then applies a setting to a TextView,
 * either as a visible tag or as colors only, or builds a colored result line with an optional
 * elapsed-time suffix. Callers build the map once per context (the view holders do it in their
 * constructors) and pass it into each of the three other methods. The keys are the result
 * constants of QuestionQuizResultSetting. A result key with no entry hides the tag, leaves the
 * colors unchanged, or yields null text, depending on the method.
 */
package com.evbevan.app.ui.global.items.question.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.HashMap;
import java.util.Map;

public class QuestionQuizResultHelper
{
    /**
     * Resolves every color and string once for the given context and returns a new map that the
     * caller owns, with one entry per result constant. Several keys share values: "poft" and
     * "success" share the success colors but have different labels.
     */
    public static Map<String, QuestionQuizResultSetting> getQuizResultSettings(Context context)
    {
        Map<String, QuestionQuizResultSetting> quizResultSettings = new HashMap<>();

        Resources resources = context.getResources();

        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_POFT,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_success_87),
                        ContextCompat.getColor(context, R.color.color_success_12),
                        resources.getString(R.string.question_quiz_result_tag_poft)));

        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_SUCCESS,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_success_87),
                        ContextCompat.getColor(context, R.color.color_success_12),
                        resources.getString(R.string.question_quiz_result_tag_passed)));

        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_FAILED,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_error_87),
                        ContextCompat.getColor(context, R.color.color_error_12),
                        resources.getString(R.string.question_quiz_result_tag_failed)));

        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_TIMEOUT,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_warning_87),
                        ContextCompat.getColor(context, R.color.color_warning_12),
                        resources.getString(R.string.question_quiz_result_tag_timeout)));

        // The answer result uses the same neutral colors and the same label resource as the none
        // result, so the two render identically wherever this map is used.
        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_ANSWER,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_control_normal_87),
                        ContextCompat.getColor(context, R.color.color_control_normal_12),
                        resources.getString(R.string.question_quiz_result_tag_none)));

        quizResultSettings.put(
                QuestionQuizResultSetting.QUESTION_QUIZ_RESULT_NONE,
                new QuestionQuizResultSetting(
                        ContextCompat.getColor(context, R.color.color_control_normal_87),
                        ContextCompat.getColor(context, R.color.color_control_normal_12),
                        resources.getString(R.string.question_quiz_result_tag_none)));

        return quizResultSettings;
    }

    /**
     * Example: for result "failed" the view gets the error colors and the failed label and becomes
     * VISIBLE. For a key missing from the map, the view is set to GONE, so it also takes no layout
     * space.
     */
    public static void setQuizResultTag(
            Map<String, QuestionQuizResultSetting> quizResultSettings,
            TextView view,
            String result)
    {
        QuestionQuizResultSetting quizResultSetting = quizResultSettings.get(result);
        // An empty label also hides the tag, so a result whose label resource resolves to empty
        // text shows nothing, not an empty colored chip.
        if (quizResultSetting != null && quizResultSetting.getTag().length() > 0) {
            view.setText(quizResultSetting.getTag());
            view.setTextColor(quizResultSetting.getColor());
            // Tints the existing background instead of replacing it, so the view keeps its
            // background shape from the layout but takes the result's color.
            view.setBackgroundTintList(ColorStateList.valueOf(quizResultSetting.getBackgroundColor()));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Sets only the colors and leaves the text and visibility to the caller. For a result with no
     * entry nothing changes, so a recycled view keeps whatever colors it had before.
     */
    public static void setQuizResultTagColors(
            Map<String, QuestionQuizResultSetting> quizResultSettings,
            TextView view,
            String result)
    {
        QuestionQuizResultSetting quizResultSetting = quizResultSettings.get(result);
        if (quizResultSetting != null) {
            view.setTextColor(quizResultSetting.getColor());
            view.setBackgroundTintList(ColorStateList.valueOf(quizResultSetting.getBackgroundColor()));
        }
    }

    /**
     * Returns the title colored with the result's text color, optionally followed by the time
     * used. It returns null when the title is null or the result has no setting, so a TextView
     * given this value ends up empty.
     */
    public static CharSequence buildQuizResult(
            Map<String, QuestionQuizResultSetting> quizResultSettings,
            String result,
            String resultTitle,
            boolean withUseTime,
            long useSeconds)
    {
        if (resultTitle == null) {
            return null;
        }

        SpannableString spannableResultTitle = new SpannableString(resultTitle);

        QuestionQuizResultSetting quizResultSetting = quizResultSettings.get(result);
        if (quizResultSetting == null) {
            return null;
        }

        // The span covers the whole title, from 0 to its length. Only the title is colored, never
        // the appended time.
        spannableResultTitle.setSpan(new ForegroundColorSpan(quizResultSetting.getColor()),
                0, resultTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The time text comes from a formatted resource string filled with
        // UiHelper.formatSeconds(useSeconds) and uses application-level resources, not the map's
        // context. TextUtils.concat keeps the title's color span in the combined result.
        if (withUseTime) {
            SpannableString spannableUseTime = new SpannableString(
                    ApplicationHelper.getResources().getString(
                            R.string.question_quiz_record_use_time,
                            UiHelper.formatSeconds(useSeconds)));

            return TextUtils.concat(
                    spannableResultTitle, spannableUseTime);
        }

        return spannableResultTitle;
    }
}
