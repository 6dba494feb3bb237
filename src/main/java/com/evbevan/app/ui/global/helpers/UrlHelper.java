/*
 * Routes a link to the screen that shows it. openUrl tests the URL against an image pattern and
 * five site patterns in turn, hands the first match to the matching ActivityHelper start method,
 * and otherwise opens the built-in browser. Id links go through getMatchId, which returns group 1
 * as a Long, and page links go through getPageName, which keeps the name as a string. Every
 * pattern is anchored at both ends, and the tails they require cannot overlap: a file extension,
 * digits, or a page name with no dot. So no URL matches two patterns, and the order of the tests
 * changes no outcome.
 */
package com.evbevan.app.ui.global.helpers;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlHelper {

    @NonNull
    private final static Pattern mRegexPatternImageUrl = Pattern.compile("^http[s]?://.*\\.(jpe?g|png|webp|gif|tiff)$", Pattern.CASE_INSENSITIVE);

    /**
     * The host must be letters followed by ".evbevan.com", and the id must be digits only. A
     * trailing slash or query string stops it matching. The ask, article and collection patterns
     * follow the same rule.
     */
    @NonNull
    private final static Pattern mRegexPatternQuestionUrl = Pattern.compile("^http[s]?://[a-z]*\\.evbevan\\.com/question/([0-9]+)$", Pattern.CASE_INSENSITIVE);

    @NonNull
    private final static Pattern mRegexPatternAskUrl = Pattern.compile("^http[s]?://[a-z]*\\.evbevan\\.com/ask/([0-9]+)$", Pattern.CASE_INSENSITIVE);

    @NonNull
    private final static Pattern mRegexPatternArticleUrl = Pattern.compile("^http[s]?://[a-z]*\\.evbevan\\.com/article/([0-9]+)$", Pattern.CASE_INSENSITIVE);

    @NonNull
    private final static Pattern mRegexPatternCollectionUrl = Pattern.compile("^http[s]?://[a-z]*\\.evbevan\\.com/collection/([0-9]+)$", Pattern.CASE_INSENSITIVE);

    @NonNull
    private final static Pattern mRegexPatternPageUrl = Pattern.compile("^http[s]?://[a-z]*\\.evbevan\\.com/page/([a-z0-9_-]*)$", Pattern.CASE_INSENSITIVE);

    /**
     * 通过 URL 打开内容，或使用内置浏览器打开
     *
     * @param activity 需要启动详情的父活动
     * @param url      请求的链接
     */
    public static void openUrl(Activity activity, String url) {

        // 跳过无效链接
        if (url == null || TextUtils.isEmpty(url)) {
            return;
        }

        // 判断是否为图片链接
        if (mRegexPatternImageUrl.matcher(url).matches()) {
            ActivityHelper.startImageViewerActivity(activity, new String[]{url});
            return;
        }

        // 判断是否为问题链接
        Long questionId = getMatchId(mRegexPatternQuestionUrl, url);
        if (questionId != null) {
            ActivityHelper.startQuestionDetailActivity(activity, questionId);
            return;
        }

        // 判断是否为提问链接
        Long askId = getMatchId(mRegexPatternAskUrl, url);
        if (askId != null) {
            ActivityHelper.startAskDetailActivity(activity, askId);
            return;
        }

        // 判断是否为文章链接
        Long articleId = getMatchId(mRegexPatternArticleUrl, url);
        if (articleId != null) {
            ActivityHelper.startArticleDetailActivity(activity, articleId);
            return;
        }

        // 判断是否为合集链接
        Long collectionId = getMatchId(mRegexPatternCollectionUrl, url);
        if (collectionId != null) {
            ActivityHelper.startCollectionDetailActivity(activity, collectionId);
            return;
        }

        // 判断是否为页面链接
        String pageName = getPageName(url);
        if (pageName != null) {
            ActivityHelper.startPageDetailActivity(activity, pageName);
            return;
        }

        // 使用内置浏览器打开
        ActivityHelper.startBrowserActivity(activity, url, true);
    }

    @Nullable
    private static Long getMatchId(@NonNull Pattern pattern, @NonNull String url) {
        Matcher matcher = pattern.matcher(url);
        if (matcher.matches()) {
            String id = matcher.group(1);
            return id != null ? Long.parseLong(id) : null;
        }
        return null;
    }

    /**
     * Returns the name exactly as matched, letter case kept, or null when the URL is not a page
     * link.
     */
    @Nullable
    private static String getPageName(@NonNull String url) {
        Matcher matcher = mRegexPatternPageUrl.matcher(url);
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }

}
