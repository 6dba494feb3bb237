/*
 * Callbacks that TextHtmlLinkHandler invokes with the parsed user ID or page name of a tapped
 * link.
 */
package com.evbevan.app.ui.global.components.texthtml;

import android.text.style.URLSpan;

interface OnHtmlLinkClickListener {

    void onUserLinkClick(URLSpan span, int uid);

    void onPageLinkClick(URLSpan span, String page);
}
