/*
 * A movement method that turns taps on a TextView into link callbacks. ACTION_DOWN is always
 * consumed so that the gesture's ACTION_UP arrives. On UP the touch point is mapped to a character
 * offset. A URLSpan there is parsed and sent to the link listener; a tap elsewhere goes to the
 * view click listener.
 */
package com.evbevan.app.ui.global.components.texthtml;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHtmlLinkHandler extends BaseMovementMethod {

    private final Pattern mUserPattern;

    private final Pattern mPagePattern;

    private final OnHtmlLinkClickListener mOnLinkClickListener;

    private final View.OnClickListener mOnViewClickListener;

    TextHtmlLinkHandler(OnHtmlLinkClickListener onLinkClickListener, View.OnClickListener onViewClickListener) {
        // "user:42" matches and gives ID 42; "page:faq" gives "faq". "user:abc" matches neither,
        // so the tap is reported unhandled.
        mUserPattern = Pattern.compile("^(user):(\\d+)$");
        mPagePattern = Pattern.compile("^(page):(\\w+)$");
        mOnLinkClickListener = onLinkClickListener;
        mOnViewClickListener = onViewClickListener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts view coordinates to layout coordinates: padding is subtracted, then
                // scroll is added, so taps on scrolled text hit the right line.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                if (link.length > 0) {
                    // If the URL matches neither pattern or no link listener is set, this returns
                    // false and the view click listener is not called.
                    return handleLinkClick(link);
                } else if (mOnViewClickListener != null) {
                    mOnViewClickListener.onClick(widget);
                    return true;
                }
                // With no link and no view listener, the event falls through to the base movement
                // method.
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN claims the gesture so the later UP reaches this method.
                return true;
        }

        return super.onTouchEvent(widget, buffer, event);
    }

    /**
     * Only the first span at the offset is used.
     */
    private boolean handleLinkClick(URLSpan[] link) {
        if (link.length == 0 || mOnLinkClickListener == null) {
            return false;
        }

        String url = link[0].getURL();
        Matcher userMatcher = mUserPattern.matcher(url);

        if (userMatcher.find()) {
            String userId = userMatcher.group(2);
            if (userId != null) {
                // A digit run beyond int range makes parseInt throw NumberFormatException.
                mOnLinkClickListener.onUserLinkClick(link[0], Integer.parseInt(userId));
            }
            return true;
        }

        Matcher pageMatcher = mPagePattern.matcher(url);

        if (pageMatcher.find()) {
            String topic = pageMatcher.group(2);
            if (topic != null) {
                mOnLinkClickListener.onPageLinkClick(link[0], topic.trim());
            }
            return true;
        }

        return false;
    }
}
