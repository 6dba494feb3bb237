/*
 * Renders HTML into a TextView. Images are loaded through TextHtmlImageGetter. Every URLSpan is
 * then swapped for a TextHtmlURLSpan tinted with the theme's colorPrimary, and trailing whitespace
 * is trimmed. The clickable variant also installs a TextHtmlLinkHandler. A null TextView is
 * ignored.
 */
package com.evbevan.app.ui.global.components.texthtml;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.UiHelper;

public class TextHtmlHelper {

    /**
     * Collects all spans first, then replaces each in place over the same start and end, with
     * flags 0. The text is edited in place and the same object is returned.
     */
    private static Spannable styleTextLink(Spannable sequence, int linkColor) {
        URLSpan[] urlSpans = sequence.getSpans(0, sequence.length(), URLSpan.class);

        for (URLSpan span : urlSpans) {
            int start = sequence.getSpanStart(span);
            int end = sequence.getSpanEnd(span);
            sequence.removeSpan(span);
            sequence.setSpan(new TextHtmlURLSpan(span.getURL(), linkColor), start, end, 0);
        }

        return sequence;
    }

    public static void showTextHtmlLinkClickable(TextView textView, String html, TextHtmlLinkClickListener listener, View.OnClickListener onClickListener) {
        if (textView == null) {
            return;
        }

        Spanned spanned = UiHelper.buildHtml(html, new TextHtmlImageGetter(textView), null);
        // The cast needs the built Spanned to also be Spannable, because styleTextLink edits its
        // spans in place.
        spanned = styleTextLink((Spannable) spanned, UiHelper.getThemeColor(textView.getContext(), R.attr.colorPrimary));

        textView.setText(UiHelper.trimTrailingWhitespace(spanned));
        textView.setMovementMethod(new TextHtmlLinkHandler(listener, onClickListener));
        // Turning off the view's own click, focus and long-click leaves tap handling to the
        // movement method, which decides between link taps and onClickListener.
        textView.setClickable(false);
        textView.setFocusable(false);
        textView.setLongClickable(false);
    }

    public static void showTextHtml(TextView textView, String html) {
        if (textView == null) {
            return;
        }

        Spanned spanned = UiHelper.buildHtml(html, new TextHtmlImageGetter(textView), null);
        spanned = styleTextLink((Spannable) spanned, UiHelper.getThemeColor(textView.getContext(), R.attr.colorPrimary));

        textView.setText(UiHelper.trimTrailingWhitespace(spanned));
    }
}
