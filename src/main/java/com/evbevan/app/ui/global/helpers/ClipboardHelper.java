package com.evbevan.app.ui.global.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.evbevan.app.R;

/**
 * Helper class to handle clipboard.
 */
public class ClipboardHelper {

    public static final String COPY_TYPE_QUESTION_ANSWER = "QUESTION_ANSWER";
    public static final String COPY_TYPE_COMMENT = "COMMENT";
    public static final String COPY_TYPE_SUB_COMMENT = "SUB_COMMENT";
    public static final String COPY_TYPE_QUESTION_SHARE_LINK = "QuestionShareLink";
    public static final String COPY_TYPE_ASK_ANSWER = "AskAnswer";
    public static final String COPY_TYPE_ASK_ANSWER_COMMENT = "AskAnswerComment";
    public static final String COPY_TYPE_TOPIC_SHARE_LINK = "TopicShareLink";
    public static final String COPY_TYPE_CHAT_MESSAGE = "CHAT_MESSAGE";
    public static final String COPY_TYPE_ASK_SHARE_LINK = "AskShareLink";
    public static final String COPY_TYPE_USER_SHARE_LINK = "UserShareLink";
    public static final String COPY_TYPE_SHARE_URL = "SHARE_URL";
    public static final String COPY_TYPE_BROWSER_URL = "BrowserUrl";

    /**
     * Copy a text to clipboard, shows a toast on success.
     *
     * @param ctx     Context object.
     * @param title   Label of the text to copy.
     * @param content Content to copy.
     */
    public static void copyText(final Context ctx, final String title, final String content) {
        // A null context or a missing clipboard service returns silently, without a toast.
        if (ctx == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // The title becomes the clip label. Pasting yields only the content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(title, content));
        // The toast shows once setPrimaryClip returns. It confirms nothing beyond that call.
        Toast.makeText(ctx, ctx.getString(R.string.copy_success_info), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copy an HTML to clipboard, shows a toast on success.<br>
     * The HTML will be analyzed and output as plain text.
     *
     * @param ctx         Context object.
     * @param title       Label of the text to copy.
     * @param contentHtml HTML content to copy.
     */
    public static void copyHtml(final Context ctx, final String title, final String contentHtml) {
        if (ctx == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // The HTML is turned into styled text and then to a plain string. trim() drops surrounding
        // whitespace and line breaks, so the pasted text starts and ends with content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(title, UiHelper.buildHtml(contentHtml).toString().trim()));
        Toast.makeText(ctx, ctx.getString(R.string.copy_success_info), Toast.LENGTH_SHORT).show();
    }
}
