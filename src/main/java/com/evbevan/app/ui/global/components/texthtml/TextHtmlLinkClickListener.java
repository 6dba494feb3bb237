/*
 * Default link handling for an activity: a user link only shows a short toast with the ID, and a
 * page link opens the page detail screen for that page name.
 */
package com.evbevan.app.ui.global.components.texthtml;

import android.text.style.URLSpan;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.ui.global.helpers.ActivityHelper;

public class TextHtmlLinkClickListener implements OnHtmlLinkClickListener {

    private final FragmentActivity mContext;

    public TextHtmlLinkClickListener(FragmentActivity context) {
        mContext = context;
    }

    public void onUserLinkClick(URLSpan span, int uid) {
        Toast.makeText(mContext, "uid: " + uid, Toast.LENGTH_SHORT).show();
    }

    public void onPageLinkClick(URLSpan span, String page) {
        ActivityHelper.startPageDetailActivity(mContext, page);
    }
}
