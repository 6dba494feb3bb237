/*
 * Robolectric tests that start each utility activity from an Intent with string-keyed extras, then
 * check what it loaded, showed or handed back. Each test calls passFirstRun from the base class
 * first. The browser, viewer and page tests build their URLs from sServer's base URL. Images and
 * page content only count once waitFor sees them, polling the view tree through TestViews.find.
 */
package com.evbevan.app.ui.pages.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.pages.form.input.FormInputActivity;
import com.evbevan.app.ui.pages.form.textarea.FormTextAreaActivity;
import com.evbevan.app.ui.pages.page.detail.PageDetailActivity;
import com.evbevan.app.ui.pages.utils.browser.BrowserActivity;
import com.evbevan.app.ui.pages.utils.imageviewer.ImageViewerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The browser, the image viewer, a page's detail, and the one-line and multi-line form
 * screens that hand the edited text back.
 */
public class UtilityScreensTest extends JobTestBase {

    @Test
    public void browserLoadsTheUrlAndRejectsAnEmptyOne() {
        passFirstRun();
        String url = sServer.getBaseUrl() + "pages/terms";
        // The URL is padded with spaces on both sides, and the check below expects the bare URL,
        // so the browser must trim it before loading: " <base>pages/terms " loads
        // "<base>pages/terms".
        Intent intent = new Intent().putExtra("DATA_KEY_URL", " " + url + " ").putExtra("DATA_KEY_ENABLE_MENU", true);
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        WebView web = browser.findViewById(R.id.activity_browser_web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // An empty URL is not loaded but reported with the browser_invalid_url toast; the activity
        // itself is not kept.
        Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("DATA_KEY_URL", "")).setup();
        assertEquals(getString(R.string.browser_invalid_url), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageViewerPagesThroughTheImages() {
        passFirstRun();
        String[] urls = {sServer.getBaseUrl() + "files/a.png", sServer.getBaseUrl() + "files/b.png"};
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class,
                new Intent().putExtra("DATA_KEY_IMAGE_URLS", urls)).setup().get();
        ViewPager2 pager = viewer.findViewById(R.id.activity_image_viewer_view_pager);
        // One pager item per URL, so the two URLs give an item count of 2.
        assertEquals(2, pager.getAdapter().getItemCount());
        // The adapter count alone does not prove a page was built, so this waits until at least
        // one ImageView inside the pager is shown.
        waitFor(() -> !TestViews.find(pager, v -> v instanceof ImageView && v.isShown()).isEmpty());
    }

    @Test
    public void pageDetailShowsThePage() {
        passFirstRun();
        PageDetailActivity page = Robolectric.buildActivity(PageDetailActivity.class,
                new Intent().putExtra("DATA_KEY_PAGE_NAME", "point-rules")).setup().get();
        // The page named "point-rules" arrives as HTML passed to loadDataWithBaseURL, and any
        // WebView in the window may hold it. The shadow gives null until the first such call,
        // hence the null check before reading its data.
        waitFor(() -> TestViews.find(page.getWindow().getDecorView(), v -> v instanceof WebView).stream().anyMatch(v ->
                shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                        && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains("correct answers earn points")));
    }

    @Test
    public void formScreensReturnTheEditedText() {
        passFirstRun();
        FormTextInputParameter one = new FormTextInputParameter().setProperties("Title", "Old title", "Type a title")
                .setLimits(false, 40);
        FormInputActivity input = Robolectric.buildActivity(FormInputActivity.class,
                new Intent().putExtra("DATA_KEY_TEXT_INPUT_PARAMETER", one)).setup().get();
        View confirm = input.findViewById(R.id.toolbar_activity_form_confirm);
        EditText edit = input.findViewById(R.id.fragment_form_textarea_edit_text);
        // Confirm is off right after setup, while the field still holds "Old title".
        assertFalse(confirm.isEnabled());
        edit.setText("");
        assertFalse(confirm.isEnabled()); // a required field stays unconfirmable while empty
        edit.setText("New title");
        assertTrue(confirm.isEnabled());
        // Confirming sets RESULT_OK and puts the current text in the DATA_RESULT_INPUT_TEXT extra.
        click(confirm);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertEquals("New title", shadowOf(input).getResultIntent().getStringExtra("DATA_RESULT_INPUT_TEXT"));

        FormTextInputParameter area = new FormTextInputParameter().setProperties("About", "Old text", "Say something")
                .setLimits(true, 1200);
        FormTextAreaActivity textArea = Robolectric.buildActivity(FormTextAreaActivity.class,
                new Intent().putExtra("DATA_KEY_TEXT_INPUT_PARAMETER", area)).setup().get();
        ((EditText) textArea.findViewById(R.id.fragment_form_textarea_edit_text)).setText("Line one\nLine two");
        click(textArea.findViewById(R.id.toolbar_activity_form_confirm));
        // A confirmed text area finishes its activity, and the multi-line text, newline included,
        // comes back unchanged.
        assertTrue(textArea.isFinishing());
        assertEquals("Line one\nLine two", shadowOf(textArea).getResultIntent().getStringExtra("DATA_RESULT_INPUT_TEXT"));
    }

    /**
     * The test class is not a Context, so strings are read through the application instance.
     */
    private static String getString(int id) {
        return com.evbevan.app.EvbevanApplication.getInstance().getString(id);
    }
}
