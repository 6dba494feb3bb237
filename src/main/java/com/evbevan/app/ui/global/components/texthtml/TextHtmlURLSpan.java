package com.evbevan.app.ui.global.components.texthtml;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

/**
 * A link drawn in its own color without underline. It stays a URLSpan, so TextHtmlLinkHandler
 * still finds it and reads its URL.
 */
public class TextHtmlURLSpan extends URLSpan {

    private final int mLinkColor;

    public TextHtmlURLSpan(String url, int linkColor) {
        super(url);
        mLinkColor = linkColor;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(mLinkColor);
        ds.setUnderlineText(false);
    }
}
