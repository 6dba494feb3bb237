/*
 * Builds the styled text and thumbnails for question list rows and the title on the question
 * detail page. Tag dimensions, thumbnail sizes, color arrays and the top-tag spannable are read
 * from resources on first use and kept in static fields, where -1 or null means "not loaded yet",
 * and every later call reuses them. Title methods wrap the title in a SpannableString, apply a
 * text appearance and, when a countdown applies, prefix a clock icon with both icon and title in
 * the countdown color. Tag methods color a rounded background by cycling an id through a color
 * array. Thumb methods load the first image URL of a list, or else hide the view or show a
 * placeholder.
 */
package com.evbevan.app.ui.global.items.question.list;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.common.utils.spannables.IconTypefaceSpan;
import com.evbevan.app.common.utils.spannables.RoundedBackgroundSpan;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.ui.global.helpers.UiHelper;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Helper class for building question items
 */
public class QuestionItemHelper {

    // Question thumbnail size: default
    public static final int QUESTION_THUMB_SIZE_DEFAULT = 0;

    // Question thumbnail size: cover
    public static final int QUESTION_THUMB_SIZE_COVER = 1;

    // Question thumbnail size: square
    public static final int QUESTION_THUMB_SIZE_SQUARE = 2;

    // Tag dimensions
    private static int mTagPaddingStart = -1;
    /**
     * Each dimension field starts at -1 and is read in pixels by buildQuestionTag the first time
     * it is still negative, so later calls skip the resource lookup.
     */
    private static int mTagPaddingEnd = -1;
    private static int mTagPaddingTop = -1;
    private static int mTagPaddingBottom = -1;
    /**
     * Unlike the other tag dimensions, this is filled by getQuestionTags using
     * getDimensionPixelOffset, so it stays -1 until that method runs.
     */
    private static int mTagMargin = -1;
    private static int mTagTextSize = -1;
    private static int mTagRadius = -1;

    // Question thumbnail configuration
    private static int mThumbWidth = -1;
    /**
     * Shared by both thumb methods; whichever runs first loads it from resources.
     */
    private static int mThumbCornerRadius = -1;

    // Built template cache
    private static SpannableString mTopTag;

    // Color cache
    private static int[] mTypeColors;
    /**
     * Each array stays null until the first tag of its kind is built, then is indexed modulo its
     * length so any id maps to some color.
     */
    private static int[] mCategoryColors;
    private static int[] mDifficultyColors;

    /**
     * Create spannable text for question title in detail page
     * @param context
     * @param titleText title text
     * @return spannable text
     */
    public static CharSequence getDetailedQuestionTitle(Context context, CharSequence titleText, boolean isCountdown) {
        // Build spannable
        SpannableString titleSpannable = new SpannableString(titleText);
        // Apply icon font style
        CharSequence formattedTitle = titleSpannable;
        // The countdown branch gives the result the form icon, space, title; otherwise the result
        // is the title spannable alone.
        if (isCountdown) {
            // Build icon
            String clockIconValue = context.getString(R.string.icon_clock);
            SpannableString clockIconSpannable = new SpannableString(clockIconValue);
            // The Typeface is created from the asset file on every call, not cached like the other
            // resources here.
            clockIconSpannable.setSpan(
                    new IconTypefaceSpan(
                            "evbevan",
                            Typeface.createFromAsset(context.getAssets(), "fonts/evbevan.ttf")
                    ),
                    0,
                    clockIconValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            // The same color is applied to both the icon and the whole title so the countdown
            // title stands out as one unit.
            int countdownColor = ContextCompat.getColor(context, R.color.color_question_countdown);
            clockIconSpannable.setSpan(new ForegroundColorSpan(countdownColor), 0, clockIconSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleSpannable.setSpan(
                    new TextAppearanceSpan(context, R.style.Widget_Evbevan_DetailPage_Title),
                    0,
                    titleSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            titleSpannable.setSpan(new ForegroundColorSpan(countdownColor), 0, titleSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // formattedTitle still refers to titleSpannable at this point, so the spans set above
            // are carried into the concatenated result.
            formattedTitle = TextUtils.concat(clockIconSpannable, " ", formattedTitle);
        } else {
            titleSpannable.setSpan(
                    new TextAppearanceSpan(context, R.style.Widget_Evbevan_DetailPage_Title),
                    0,
                    titleSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return formattedTitle;
    }

    /**
     * Create spannable text for top tag
     * @param context
     * @return spannable text
     */
    private static SpannableString getTopTag(Context context) {
        // Built once and shared; the Context and primary color of the first caller decide its look
        // for all later calls.
        if (mTopTag == null) {
            Resources resources = context.getResources();
            mTopTag = UiHelper.buildTitleTagOutline(
                    context,
                    ContextCompat.getColor(context, R.color.color_primary),
                    resources.getString(R.string.top_tag)
            );
        }
        return mTopTag;
    }

    /**
     * Create spannable text for tag
     * @return spannable tag
     */
    private static SpannableString buildQuestionTag(String title, int colorPosition, int[] colorList, int marginStart, int marginEnd) {
        // Reads application-wide resources instead of a caller's Context, so tags can be built
        // without a view.
        Resources resources = ApplicationHelper.getResources();
        if (mTagPaddingStart < 0) {
            mTagPaddingStart = resources.getDimensionPixelSize(R.dimen.item_tag_padding_start);
        }
        if (mTagPaddingEnd < 0) {
            mTagPaddingEnd = resources.getDimensionPixelSize(R.dimen.item_tag_padding_end);
        }
        if (mTagPaddingTop < 0) {
            mTagPaddingTop = resources.getDimensionPixelSize(R.dimen.item_tag_padding_top);
        }
        if (mTagPaddingBottom < 0) {
            mTagPaddingBottom = resources.getDimensionPixelSize(R.dimen.item_tag_padding_bottom);
        }
        if (mTagRadius < 0) {
            mTagRadius = resources.getDimensionPixelSize(R.dimen.item_tag_radius);
        }
        if (mTagTextSize < 0) {
            mTagTextSize = resources.getDimensionPixelSize(R.dimen.item_tag_text_size);
        }
        // The color cycles with the position, e.g. position 7 with a 5-color array selects index 7
        // % 5 = 2.
        int tagColor = colorList[colorPosition % colorList.length];
        SpannableString tag = new SpannableString(title);
        // Apply text size
        tag.setSpan(new AbsoluteSizeSpan(mTagTextSize), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Apply tag background
        tag.setSpan(
                new RoundedBackgroundSpan(tagColor, Color.WHITE,
                        mTagPaddingStart,
                        mTagPaddingEnd,
                        mTagPaddingTop,
                        mTagPaddingBottom,
                        marginStart,
                        marginEnd,
                        mTagRadius
                ),
                0,
                title.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The size span and rounded background span cover the whole title, so the tag renders as
        // one pill.
        return tag;
    }

    /**
     * Create spannable text for question type tag
     * @param title tag title
     * @param typeId type id
     * @return spannable tag
     */
    public static SpannableString buildQuestionQuizTypeTag(String title, int typeId, int marginStart, int marginEnd) {
        Resources resources = ApplicationHelper.getResources();
        if (mTypeColors == null) {
            mTypeColors = resources.getIntArray(R.array.question_type_colors);
        }
        // The type id is used as the color position as is.
        return buildQuestionTag(title, typeId, mTypeColors, marginStart, marginEnd);
    }

    /**
     * Create spannable text for question category tag
     * @param title tag title
     * @param categoryId category id
     * @return spannable tag
     */
    public static SpannableString buildQuestionCategoryTag(String title, int categoryId, int marginStart, int marginEnd) {
        Resources resources = ApplicationHelper.getResources();
        if (mCategoryColors == null) {
            mCategoryColors = resources.getIntArray(R.array.question_category_colors);
        }
        return buildQuestionTag(title, categoryId, mCategoryColors, marginStart, marginEnd);
    }

    /**
     * Create spannable text for question difficulty tag
     * @param title tag title
     * @param difficultyId difficulty level
     * @return spannable tag
     */
    public static SpannableString buildQuestionDifficultyTag(String title, int difficultyId, int marginStart, int marginEnd) {
        Resources resources = ApplicationHelper.getResources();
        if (mDifficultyColors == null) {
            mDifficultyColors = resources.getIntArray(R.array.question_difficulty_colors);
        }
        // The difficulty is shifted down by one before the color lookup, so difficulty 1 takes the
        // first color and difficulty 3 takes index 2 (modulo the array length).
        return buildQuestionTag(title, difficultyId - 1, mDifficultyColors, marginStart, marginEnd);
    }

    /**
     * Create spannable text for question tags
     * @return spannable tags
     */
    public static CharSequence getQuestionTags(
            String categoryTitle, int categoryId,
            String difficultyTitle, int difficultyId,
            String questionTypeTitle, int questionTypeId
    ) {
        Resources resources = ApplicationHelper.getResources();
        // Loaded here rather than in buildQuestionTag because only this method passes a margin.
        if (mTagMargin < 0) {
            mTagMargin = resources.getDimensionPixelOffset(R.dimen.item_tag_margin);
        }
        // The three tags are joined with no separator; only the middle difficulty tag gets
        // mTagMargin on both sides, which spaces it from the category tag before it and the type
        // tag after it.
        return TextUtils.concat(
                "",
                // The tag of question category
                buildQuestionCategoryTag(categoryTitle, categoryId, 0, 0),
                // The tag of question difficulty
                buildQuestionDifficultyTag(difficultyTitle, difficultyId, mTagMargin, mTagMargin),
                // The tag of question type
                buildQuestionQuizTypeTag(questionTypeTitle, questionTypeId, 0, 0)
        );
    }

    /**
     * Create spannable text for question item title
     * @param titleView title view
     * @param question question data
     * @param highlightedTitle highlighted title instance if any
     * @param topTagVisible whether to show top tag
     */
    public static void setQuestionItemTitle(TextView titleView, Question question, CharSequence highlightedTitle, boolean topTagVisible) {
        // The Context comes from the view, so the styles and colors follow the view's theme.
        Context context = titleView.getContext();
        // Null question item placeholder
        if (question == null) {
            // A null question shows a struck-through placeholder in the theme's error color and
            // returns before any other styling.
            String nullTitleText = context.getString(R.string.question_item_title_null);
            SpannableString nullTitle = new SpannableString(nullTitleText);
            nullTitle.setSpan(new StrikethroughSpan(), 0, nullTitleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(nullTitle);
            titleView.setTextColor(UiHelper.getThemeColor(context, R.attr.colorError));
            return;
        }
        // Build spannable
        SpannableString titleSpannable = new SpannableString(
                highlightedTitle != null
                        ? highlightedTitle
                        : question.getTitle()
        );
        // Apply icon font style
        CharSequence formattedTitle = titleSpannable;
        // Only a positive countdown adds the clock icon and countdown color; zero or negative
        // values get the plain list title style.
        if (question.getQuizCountdown() > 0) {
            // Build icon
            String clockIconValue = context.getString(R.string.icon_clock);
            SpannableString clockIconSpannable = new SpannableString(clockIconValue);
            clockIconSpannable.setSpan(
                    new IconTypefaceSpan(
                            "evbevan",
                            Typeface.createFromAsset(context.getAssets(), "fonts/evbevan.ttf")
                    ),
                    0,
                    clockIconValue.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            int countdownColor = ContextCompat.getColor(context, R.color.color_question_countdown);
            clockIconSpannable.setSpan(new ForegroundColorSpan(countdownColor), 0, clockIconSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleSpannable.setSpan(
                    new TextAppearanceSpan(context, R.style.Widget_Evbevan_ListItem_Title),
                    0,
                    titleSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            titleSpannable.setSpan(new ForegroundColorSpan(countdownColor), 0, titleSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            formattedTitle = TextUtils.concat(clockIconSpannable, " ", formattedTitle);
        } else {
            titleSpannable.setSpan(
                    new TextAppearanceSpan(context, R.style.Widget_Evbevan_ListItem_Title),
                    0,
                    titleSpannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // If top tag should show
        Boolean isTopped = question.getIsTopped();
        // isTopped is a Boolean, so the null check comes before unboxing; a null flag counts as
        // not topped.
        if (topTagVisible && isTopped != null && isTopped) {
            // The top tag is prepended with no space, ahead of the clock icon if there is one.
            formattedTitle = TextUtils.concat(getTopTag(context), formattedTitle);
        }

        titleView.setText(formattedTitle);
    }

    /**
     * Create spannable text for question item tags
     * @param tagView tag view
     * @param question question data
     */
    static void setQuestionItemTags(TextView tagView, Question question) {
        // A missing category yields an empty title and id 0, which maps to the first category
        // color.
        Category category = question.getCategory();
        // BufferType.SPANNABLE keeps the tag spans when the text is set.
        tagView.setText(
                getQuestionTags(
                        category != null ? category.getTitle() : "",
                        category != null ? category.getId().intValue() : 0,
                        question.getDifficultyTitle(),
                        question.getDifficulty().intValue(),
                        question.getQuizTypeShortTitle(),
                        question.getQuizType().intValue()
                ),
                TextView.BufferType.SPANNABLE
        );
    }

    /**
     * Create spannable text for question item footer
     * @param footerView footer view
     * @param question question data
     */
    static void setQuestionItemFooter(TextView footerView, Question question) {
        Resources resources = ApplicationHelper.getResources();
        // Scores of zero or below are shown as "--".
        String score = "--";
        if (question.getScore() > 0) {
            // At most one decimal is kept and a trailing zero is dropped, e.g. 4.0 becomes "4" and
            // 3.76 becomes "3.8".
            score = new DecimalFormat("#.#").format(question.getScore());
        }
        // Quiz questions (type above zero) also show the success ratio as a percentage number,
        // e.g. 0.456 is passed as 45.6.
        if (question.getQuizType() > 0) {
            footerView.setText(resources.getString(
                            R.string.question_item_statistics_quiz,
                            UiHelper.formatCount(question.getViewCount()),
                            UiHelper.formatCount(question.getCommentCount()),
                            UiHelper.formatCount(question.getQuizCount()),
                            question.getSuccessRatio() * 100,
                            score)
            );
        } else {
            // Other types use the discussion format string, which gets no success ratio argument.
            footerView.setText(resources.getString(
                            R.string.question_item_statistics_discuss,
                            UiHelper.formatCount(question.getViewCount()),
                            UiHelper.formatCount(question.getCommentCount()),
                            UiHelper.formatCount(question.getQuizCount()),
                            score)
            );
        }
    }

    /**
     * Set question item thumb
     * @param thumbView thumb view
     * @param question question data
     */
    static void setQuestionItemThumb(ImageView thumbView, Question question) {
        Resources resources = ApplicationHelper.getResources();
        // Both thumb dimensions are loaded once and shared with later rows.
        if (mThumbCornerRadius < 0) {
            mThumbCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
        }
        if (mThumbWidth < 0) {
            mThumbWidth = resources.getDimensionPixelSize(R.dimen.question_item_thumb_width);
        }
        List<String> thumbList = question.getThumbs();
        // Only the first URL in the list is shown.
        if (thumbList != null && thumbList.size() > 0) {
            ImageLoader.loadRoundedCornerImage(thumbList.get(0), thumbView, mThumbCornerRadius);
            // The width is written on the existing layout params, so the view must already have
            // params from its layout.
            thumbView.getLayoutParams().width = mThumbWidth;
            thumbView.setVisibility(View.VISIBLE);
        } else {
            // With zero width and INVISIBLE, a row without thumbs gives the title the whole width.
            thumbView.getLayoutParams().width = 0;
            thumbView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set question item thumb with placeholder
     * @param thumbView thumb view
     * @param question question data
     * @param thumbSize thumb size
     */
    static void setQuestionItemThumbWithPlaceholder(final ImageView thumbView, Question question, int thumbSize) {
        Context context = thumbView.getContext();
        // Resources come from the view here, whereas setQuestionItemThumb uses application
        // resources.
        Resources resources = thumbView.getResources();
        if (mThumbCornerRadius < 0) {
            mThumbCornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_image);
        }
        // Select thumb list
        List<String> thumbList;
        // Any size value other than cover or square falls through to the default thumb list.
        switch (thumbSize) {
            case QUESTION_THUMB_SIZE_COVER: // Cover
                thumbList = question.getThumbsCover();
                break;
            case QUESTION_THUMB_SIZE_SQUARE: // Square
                thumbList = question.getThumbsSquare();
                break;
            default: // Default
                thumbList = question.getThumbs();
        }
        // Render thumb image or placeholder
        if (thumbList != null && thumbList.size() > 0 && thumbList.get(0) != null) {
            // This method changes neither width nor visibility; with no usable URL it keeps the
            // view visible and shows the placeholder.
            ImageLoader.loadRoundedCornerImage(thumbList.get(0), thumbView, mThumbCornerRadius);
        } else {
            // Each view gets its own placeholder drawable, as views of different sizes set its
            // bounds.
            thumbView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_image_placeholder));
        }
    }

    /**
     * Format question count
     * @param count question count
     * @return formatted count
     */
    public static String getQuestionCount(Long count) {
        // Delegates to the shared count formatter so question counts match the counts in item
        // footers.
        return UiHelper.formatCount(count);
    }

    /**
     * Format question ratio
     * @param ratio question ratio
     * @return formatted ratio
     */
    public static String getQuestionRatio(Double ratio) {
        // The percent pattern multiplies by 100 before formatting, e.g. 0.456 becomes "45.6%" and
        // 1.0 becomes "100%".
        return new DecimalFormat("#.#%").format(ratio);
    }
}
