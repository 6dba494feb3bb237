/*
 * Static helpers that fill list-row views for a User: name, level tag, footer text, follow button
 * and avatar. They also map rank sub types to top-list pages. The level tag is built with
 * dimensions and colours that are loaded from resources on first use and kept in static fields.
 * Most setters fall back to a placeholder string, struck-through text or the default avatar
 * drawable when the user is null. Sub types pack a footer kind in the low 16 bits and a rank flag
 * above them.
 */
package com.evbevan.app.ui.global.items.user;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.common.utils.spannables.RoundedBackgroundSpan;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.pages.user.list.users.toplist.UserTopListActivity;

public class UserItemHelper {

    /**
     * Gender codes matched by getGenderText; GENDER_NONE has no text and yields null there.
     */
    public static final int GENDER_NONE                         = 0;
    public static final int GENDER_MALE                         = 1;
    public static final int GENDER_FEMALE                       = 2;
    public static final int GENDER_PRIVATE                      = 3;

    /**
     * Low 16 bits of a user sub type hold the footer kind; getUserRankPage masks with this to drop
     * USER_SUB_TYPE_RANK.
     */
    public static final int USER_SUB_TYPE_FOOTER_MASK           = 0x0000ffff;
    public static final int USER_SUB_TYPE_FOOTER_COMBINED       = 0;
    public static final int USER_SUB_TYPE_FOOTER_SUCCESS        = 1;
    public static final int USER_SUB_TYPE_FOOTER_POFT           = 2;
    public static final int USER_SUB_TYPE_FOOTER_QUIZ           = 3;
    public static final int USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED = 4;
    public static final int USER_SUB_TYPE_FOOTER_ASK_ANSWER     = 5;
    public static final int USER_SUB_TYPE_FOOTER_FOLLOWERS      = 6;
    /**
     * Flag bit above the footer mask, combined with a footer kind, for example RANK | QUIZ gives
     * 0x00010003.
     */
    public static final int USER_SUB_TYPE_RANK                  = 0x00010000;

    /**
     * Cached pixel sizes, where -1 means not loaded yet; the first buildLevelTag or
     * setUserNameWithTags call fills them.
     */
    private static int mTagPaddingEnd = -1;
    private static int mTagPaddingStart = -1;
    private static int mTagRadius = -1;
    private static int mTagMarginStart = -1;
    private static int mTagTextSize = -1;
    /**
     * Level background colours, loaded once from the user_level_colors array.
     */
    private static int[] mTypeColors = null;

    /**
     * Get user gender text
     */
    public static String getGenderText(Long gender) {
        Resources resources = ApplicationHelper.getResources();
        // Unboxing requires a non-null gender. The long is narrowed to int, and any code other
        // than the three listed, including GENDER_NONE, returns null.
        switch ((int) gender.longValue()) {
            case GENDER_PRIVATE:
                return resources.getString(R.string.gender_private);
            case GENDER_MALE:
                return resources.getString(R.string.gender_male);
            case GENDER_FEMALE:
                return resources.getString(R.string.gender_female);
        }
        return null;
    }

    /**
     * Build a spannable with success/fail ratio for footer
     */
    public static CharSequence buildColoredRatioSpannable(Context context, @StringRes int type, double ratio) {
        // The string resource receives the ratio as a percentage, for example 0.734 becomes 73.4.
        String text = context.getResources().getString(type, ratio * 100.0);
        // A ratio of exactly 0.5 gets the success colour here, while setUserFooter needs more than
        // 0.5.
        int attr = ratio >= 0.5 ? R.attr.colorSuccess : R.attr.colorError;

        return UiHelper.buildColoredText(context, text, attr);
    }

    /**
     * Build level spannable
     */
    private static SpannableString buildLevelTag(int level, int margin0, int margin1) {
        // Builds a tag that reads as the localized level text, such as level 7, with a coloured
        // rounded background. margin0 and margin1 are passed through to the background span.
        Resources resources = ApplicationHelper.getResources();

        // Each cached value is loaded only while it is still negative, so resources are read once
        // per process.
        if (mTagPaddingStart < 0) {
            mTagPaddingStart = resources.getDimensionPixelOffset(R.dimen.item_tag_padding_start);
        }
        if (mTagPaddingEnd < 0) {
            mTagPaddingEnd = resources.getDimensionPixelOffset(R.dimen.item_tag_padding_end);
        }
        if (mTagRadius < 0) {
            mTagRadius = resources.getDimensionPixelOffset(R.dimen.item_tag_radius);
        }
        if (mTagTextSize < 0) {
            mTagTextSize = resources.getDimensionPixelSize(R.dimen.item_tag_text_size);
        }
        if (mTypeColors == null) {
            mTypeColors = resources.getIntArray(R.array.user_level_colors);
        }

        // The level wraps around the colour list. For example, with 5 colours, level 7 uses index
        // 2.
        int bgColor = mTypeColors[level % mTypeColors.length];
        final String tagText = resources.getString(R.string.user_item_level, level);

        SpannableString textSpannable = new SpannableString(tagText);
        // Set custom font
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            // TypefaceSpan with a Typeface argument needs API 28, so older devices keep the
            // default font.
            textSpannable.setSpan(new TypefaceSpan(ApplicationHelper.getLevelFont()), 0, tagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Set text size
        textSpannable.setSpan(new AbsoluteSizeSpan(mTagTextSize), 0, tagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // All three spans cover the whole tag text. The background span draws the colour with
        // white text, start and end padding, zero vertical values, the given margins and the
        // corner radius.
        textSpannable.setSpan(
            new RoundedBackgroundSpan(bgColor, Color.WHITE, mTagPaddingStart, mTagPaddingEnd, 0, 0, margin0, margin1, mTagRadius),
            0,
            tagText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return textSpannable;
    }

    /**
     * Set user name
     */
    public static void setUserName(TextView textView, User user) {
        // A null user shows the placeholder name struck through instead of a name.
        if (user != null) {
            textView.setText(user.getName());
        } else {
            textView.setText(UiHelper.buildStrikeThroughText(
                textView.getContext().getString(R.string.user_item_name_null)));
        }
    }

    /**
     * Set user name with level tag
     */
    public static void setUserNameWithTags(TextView textView, User user, CharSequence highlightedUserName) {
        // Appends the level tag to the name, with mTagMarginStart passed as the tag's first
        // margin.
        Resources resources = ApplicationHelper.getResources();

        if (mTagMarginStart < 0) {
            mTagMarginStart = resources.getDimensionPixelSize(R.dimen.item_tag_margin);
        }

        // Get level number
        long level = UiHelper.getLongValue(user.getLevel(), 0L);

        // A caller-supplied highlighted name, for example from a search match, takes the place of
        // the plain name.
        CharSequence userName = highlightedUserName;
        if (userName == null) {
            userName = getUserName(user);
        }

        // Append badge to user name
        CharSequence userNameText = TextUtils.concat(
            userName,
            buildLevelTag((int) level, mTagMarginStart, 0)
        );

        textView.setText(userNameText);
    }

    /**
     * Set user footer
     */
    public static void setUserFooter(TextView textView, User user, int userSubType) {
        // The switch matches the exact value, so a sub type that includes USER_SUB_TYPE_RANK falls
        // to the default. For example, 0x00010001 does not reach the SUCCESS case.
        Resources resources = textView.getResources();
        Context context = textView.getContext();

        switch (userSubType) {
            case USER_SUB_TYPE_FOOTER_COMBINED:
                // The combined footer shows and colours by the poft ratio. Ratios above 0.5 get
                // the success colour.
                textView.setText(UiHelper.buildColoredText(context,
                resources.getString(
                    R.string.user_item_footer_combined,
                    user.getPoftRatio() * 100.0
                ), user.getPoftRatio() > 0.5 ? R.attr.colorSuccess : R.attr.colorError
                ));
                break;
            case USER_SUB_TYPE_FOOTER_SUCCESS:
                textView.setText(UiHelper.buildColoredText(context,
                resources.getString(
                    R.string.user_item_footer_success,
                    user.getSuccessRatio() * 100.0
                ), user.getSuccessRatio() > 0.5 ? R.attr.colorSuccess : R.attr.colorError
                ));
                break;
            case USER_SUB_TYPE_FOOTER_POFT:
                textView.setText(UiHelper.buildColoredText(context,
                resources.getString(
                    R.string.user_item_footer_poft,
                    user.getPoftRatio() * 100.0
                ), user.getPoftRatio() > 0.5 ? R.attr.colorSuccess : R.attr.colorError
                ));
                break;
            // Count footers format the number with UiHelper.formatCount and add no colour.
            case USER_SUB_TYPE_FOOTER_QUIZ:
                textView.setText(resources.getString(
                    R.string.user_item_footer_quiz,
                    UiHelper.formatCount(user.getQuestionCountAnswered())
                ));
                break;
            case USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED:
                textView.setText(resources.getString(
                    R.string.user_item_footer_questions_published,
                    UiHelper.formatCount(user.getQuestionCountPublished())
                ));
                break;
            case USER_SUB_TYPE_FOOTER_ASK_ANSWER:
                textView.setText(resources.getString(
                    R.string.user_item_footer_ask_answer,
                    UiHelper.formatCount(user.getAskCountAnswered())
                ));
                break;
            case USER_SUB_TYPE_FOOTER_FOLLOWERS:
                textView.setText(resources.getString(
                    R.string.user_item_footer_followers,
                    UiHelper.formatCount(user.getFollowerCount())
                ));
                break;
            // Default footer formats the answered count with the raw success and poft ratios,
            // which are not scaled by 100 here.
            default:
                textView.setText(resources.getString(
                    R.string.user_item_footer,
                    UiHelper.formatCount(user.getQuestionCountAnswered()),
                    user.getSuccessRatio(),
                    user.getPoftRatio()
                ));
        }
    }

    /**
     * Set user follow button
     */
    public static void setUserFollow(Chip button, User user) {
        // User-based overloads read getFollowing and delegate to the boolean versions.
        setUserFollow(button, user.getFollowing());
    }

    public static void setUserFollow(CheckedTextView button, User user) {
        setUserFollow(button, user.getFollowing());
    }

    /**
     * Sets text, then checked state. The chip is made checkable only while the checked state is
     * applied, then turned back off so a tap does not toggle it.
     */
    public static void setUserFollow(Chip button, boolean isFollowing) {
        // Set text first
        button.setText(button.getResources().getString(
            isFollowing ? R.string.following : R.string.follow));
        // Set state
        button.setCheckable(true);
        // Set checked
        button.setChecked(isFollowing);
        // Uncheckable
        button.setCheckable(false);
    }

    /**
     * CheckedTextView needs no checkable toggling; the checked state is set directly.
     */
    public static void setUserFollow(CheckedTextView button, boolean isFollowing) {
        // Set text
        button.setText(button.getResources().getString(
            isFollowing ? R.string.following : R.string.follow));
        button.setChecked(isFollowing);
    }

    /**
     * Set user avatar
     */
    public static void setUserAvatar(ImageView imageView, User user) {
        // Loads the medium avatar as a circle; a null user gets the default avatar drawable
        // instead.
        if (user != null) {
            ImageLoader.loadCircularImage(user.getAvatarMid(), imageView);
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(),
                R.drawable.ic_avatar));
        }
    }

    /**
     * Shows the name with a circular avatar on the left, loaded at size by size pixels. The
     * placeholder drawable gets explicit bounds because setCompoundDrawables draws with the bounds
     * already on the drawable.
     */
    public static void setUserAvatar(TextView textView, User user, int size) {
        Context context = textView.getContext();

        // Get drawable
        Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.ic_avatar);

        // Resize
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, size, size);
        }

        if (user != null) {
            textView.setText(user.getName());
            ImageLoader.loadCircularTextViewLeft(user.getAvatarMid(), textView, size, size);
        } else {
            textView.setText(UiHelper.buildStrikeThroughText(
                context.getString(R.string.user_item_name_null)));
            textView.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    /**
     * Same as setUserAvatar, using the extra-small avatar dimension.
     */
    public static void setUserAvatarXs(TextView textView, User user) {
        setUserAvatar(textView, user, textView.getResources().getDimensionPixelSize(R.dimen.avatar_size_xs));
    }

    /**
     * Get user name, or the placeholder name if user is null
     */
    public static String getUserName(User user) {
        // Reads resources from ApplicationHelper rather than a view, so it works without a
        // Context.
        String userName;
        if (user != null) {
            userName = user.getName();
        } else {
            Resources resources = ApplicationHelper.getResources();
            userName = resources.getString(R.string.user_item_name_null);
        }
        return userName;
    }

    /**
     * Does the same as setUserAvatar(TextView, User, int): the name plus a left avatar, or the
     * struck-through placeholder with a default icon.
     */
    public static void setUserNameWithAvatar(TextView textView, User user, int size) {
        Context context = textView.getContext();

        // Get drawable
        Drawable drawableLeft = ContextCompat.getDrawable(context, R.drawable.ic_avatar);

        // Resize
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, 0, size, size);
        }

        if (user != null) {
            textView.setText(user.getName());
            ImageLoader.loadCircularTextViewLeft(user.getAvatarMid(), textView, size, size);
        } else {
            textView.setText(UiHelper.buildStrikeThroughText(
                context.getString(R.string.user_item_name_null)));
            textView.setCompoundDrawables(drawableLeft, null, null, null);
        }
    }

    /**
     * setUserNameWithAvatar using the extra-small avatar dimension.
     */
    public static void setUserNameWithAvatarXs(TextView textView, User user) {
        setUserNameWithAvatar(textView, user, textView.getResources().getDimensionPixelSize(R.dimen.avatar_size_xs));
    }

    /**
     * Convert rank type to rank page
     */
    public static int getUserRankPage(int rankType) {
        // The mask drops the rank flag. Example: 0x00010004 gives page 4. COMBINED, FOLLOWERS and
        // unknown types map to PAGE_COMBINED.
        switch (rankType & USER_SUB_TYPE_FOOTER_MASK) {
            case USER_SUB_TYPE_FOOTER_SUCCESS:
                return UserTopListActivity.PAGE_SUCCESS;
            case USER_SUB_TYPE_FOOTER_POFT:
                return UserTopListActivity.PAGE_POFT;
            case USER_SUB_TYPE_FOOTER_QUIZ:
                return UserTopListActivity.PAGE_QUIZ;
            case USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED:
                return UserTopListActivity.PAGE_PUBLISH;
            case USER_SUB_TYPE_FOOTER_ASK_ANSWER:
                return UserTopListActivity.PAGE_ASK_ANSWER;
            default:
                return UserTopListActivity.PAGE_COMBINED;
        }
    }

}
