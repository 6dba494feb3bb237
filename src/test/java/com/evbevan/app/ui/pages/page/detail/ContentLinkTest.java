/*
 * Opens the "terms" page and waits for its title. It then takes the WebViewClient the page
 * installed and hands it link clicks built by hand. Each row of the link table names a URL, the
 * screen it must start and the extra that must carry its id, name or URL. Image links instead
 * carry the URL as a one-element array. A link to question 0 must start nothing and show a toast.
 */
package com.evbevan.app.ui.pages.page.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.collection.detail.CollectionDetailActivity;
import com.evbevan.app.ui.pages.question.detail.QuestionDetailActivity;
import com.evbevan.app.ui.pages.utils.browser.BrowserActivity;
import com.evbevan.app.ui.pages.utils.imageviewer.ImageViewerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * A link clicked in content (here a page from the server, shown in a WebView) opens the
 * matching in-app screen: images in the image viewer, question/ask/article/collection/page links
 * in their screens, anything else in the built-in browser.
 */
public class ContentLinkTest extends JobTestBase {

    /**
     * A link click as the WebView reports it to its client.
     */
    private static WebResourceRequest request(String url) {
        // The request is a GET on the main frame with a user gesture and no redirect. Its headers
        // are null, so a client that reads them would fail here.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void linksInAPageOpenTheirScreens() {
        passFirstRun();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageDetailActivity.class)
                .putExtra(PageDetailActivity.DATA_KEY_PAGE_NAME, "terms");
        PageDetailActivity activity = Robolectric.buildActivity(PageDetailActivity.class, intent).setup().get();
        waitFor(() -> "Terms of service".equals(String.valueOf(activity.getSupportActionBar().getTitle())));
        // The always-true filter takes the first WebView found under the window.
        WebView webView = TestViews.find(activity.getWindow().getDecorView(), WebView.class, w -> true);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("Be kind"));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Columns: URL, expected activity, extra key, expected extra value. A null key marks the
        // image row, which is checked through DATA_KEY_IMAGE_URLS instead.
        Object[][] links = {
                {"https://www.evbevan.com/files/cover.PNG", ImageViewerActivity.class, null, null},
                {"https://www.evbevan.com/question/12", QuestionDetailActivity.class, "DATA_KEY_QUESTION_ID", 12L},
                {"https://m.evbevan.com/ask/3", AskDetailActivity.class, "DATA_KEY_ASK_ID", 3L},
                {"https://www.evbevan.com/article/4", ArticleDetailActivity.class, "DATA_KEY_ARTICLE_ID", 4L},
                {"http://www.evbevan.com/collection/5", CollectionDetailActivity.class, "DATA_KEY_COLLECTION_ID", 5L},
                {"https://www.evbevan.com/page/privacy", PageDetailActivity.class, "DATA_KEY_PAGE_NAME", "privacy"},
                // Not an id: left to the browser, as are other sites.
                {"https://www.evbevan.com/question/12/", BrowserActivity.class, "DATA_KEY_URL", "https://www.evbevan.com/question/12/"},
                {"https://example.org/a", BrowserActivity.class, "DATA_KEY_URL", "https://example.org/a"},
        };
        for (Object[] link : links) {
            // True means the client handled the click itself instead of letting the WebView
            // navigate.
            assertTrue(client.shouldOverrideUrlLoading(webView, request((String) link[0])));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The URL is the assertion message, so a failure names the row that broke.
            assertEquals((String) link[0], ((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            if (link[2] != null) {
                // Bundle.get returns the boxed value, so the ids must be stored as long extras to
                // equal 12L and the rest; an int extra would fail here.
                assertEquals(link[3], next.getExtras().get((String) link[2]));
            } else {
                // The image viewer must get exactly the clicked URL and no other images from the
                // page.
                assertArrayEquals(new String[]{(String) link[0]}, next.getStringArrayExtra("DATA_KEY_IMAGE_URLS"));
            }
        }

        // A link to question 0 names nothing: a message instead of a screen.
        client.shouldOverrideUrlLoading(webView, request("https://www.evbevan.com/question/0"));
        // Null here means the client started no activity at all for this link.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("This question does not exist", ShadowToast.getTextOfLatestToast());
    }
}
