/*
 * Gives slides two helpers. One is a lazily built, static cache of rounded, colored background
 * drawables keyed by category name. The other turns a "type:value" link into a launch of the
 * matching screen through ActivityHelper. The cache is built on the first call from two resource
 * arrays read side by side. Link parsing accepts seven fixed types and shows an "invalid link"
 * message whenever a link cannot be opened.
 */
package com.evbevan.app.ui.global.items.slide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SlideItemHelper {
    /**
     * Shared by every caller; null until the first lookup, then never rebuilt.
     */
    private static HashMap<String, Drawable> mCategoryBackgrounds;

    public static Drawable getCategoryBackgroundDrawable(Context context, String category) {
        if (mCategoryBackgrounds == null) {
            mCategoryBackgrounds = new HashMap<>();
            Resources resources = context.getResources();
            int radius = resources.getDimensionPixelSize(R.dimen.corner_radius_tag);
            // Names and colors pair by index: entry i of one array goes with entry i of the other.
            String[] categories = resources.getStringArray(R.array.recommendation_slide_categories);
            int[] categoryColors = resources.getIntArray(R.array.slide_category_colors);
            // If the two arrays differ in length, nothing is added, the map stays empty and every
            // lookup returns null, so the label gets no background.
            if (categories.length == categoryColors.length) {
                for (int i = 0; i < categories.length; i++) {
                    // Create drawable.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    // Every category has the same corner radius; only the fill color differs.
                    drawable.setCornerRadius(radius);
                    drawable.setColor(categoryColors[i]);
                    // Add to map.
                    mCategoryBackgrounds.put(categories[i], drawable);
                }
            }
        }
        // An unknown category gives null.
        return mCategoryBackgrounds == null ? null : mCategoryBackgrounds.get(category);
    }

    public static void openSlideLink(FragmentActivity activity, String link) {
        // A link must be one of seven types, a colon, then any value, which may be empty or hold
        // more colons, e.g. "article:42" gives type "article" and value "42".
        Matcher slideLinkMatcher = Pattern.compile("^(question|ask|article|collection|user|page|url):(.*)$")
                .matcher(link);
        if (slideLinkMatcher.matches() && slideLinkMatcher.groupCount() == 2) {
            String linkType = slideLinkMatcher.group(1);
            String linkValue = slideLinkMatcher.group(2);
            if (linkType != null && linkValue != null) {
                try {
                    // Each case returns right after launching, so only unmatched or failing links
                    // reach the message at the end.
                    switch (linkType) {
                        case "question":
                            // The question, ask, article, collection and user types need a numeric
                            // value; "question:abc" or an empty value makes parseLong throw, and
                            // the catch sends it to the message.
                            ActivityHelper.startQuestionDetailActivity(activity, Long.parseLong(linkValue));
                            return;
                        case "ask":
                            ActivityHelper.startAskDetailActivity(activity, Long.parseLong(linkValue));
                            return;
                        case "article":
                            ActivityHelper.startArticleDetailActivity(activity, Long.parseLong(linkValue));
                            return;
                        case "collection":
                            ActivityHelper.startCollectionDetailActivity(activity, Long.parseLong(linkValue));
                            return;
                        case "user":
                            ActivityHelper.startUserDetailActivity(activity, Long.valueOf(Long.parseLong(linkValue)));
                            return;
                        case "page":
                            // Page and url pass the value text on without parsing.
                            ActivityHelper.startPageDetailActivity(activity, linkValue);
                            return;
                        case "url":
                            ActivityHelper.startBrowserActivity(activity, linkValue, true);
                            return;
                    }
                } catch (Exception ignore) {
                    // Invalid id falls through to the error message.
                }
            }
        }
        // Reached for a link that does not match, a non-numeric id, or any exception thrown by a
        // launch call.
        UiHelper.showMessage(activity, "invalid link");
    }
}
