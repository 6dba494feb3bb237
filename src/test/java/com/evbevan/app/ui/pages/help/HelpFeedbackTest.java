/*
 * Covers two flows. In the help center, a tapped help's intent is replayed into a real detail
 * screen, which must load HTML holding the help's text. In the feedback editor, a submit without a
 * category must raise a toast. A screenshot is then attached by answering the gallery and cropper
 * requests by hand, and the test waits for the server to record the upload before submitting. The
 * helpers openEditor, category and imageSlot are shared by both feedback tests and read the same
 * server state.
 */
package com.evbevan.app.ui.pages.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.feedback.editor.FeedbackEditorActivity;
import com.evbevan.app.ui.pages.help.center.HelpCenterActivity;
import com.evbevan.app.ui.pages.help.detail.HelpDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The help center and a help's detail; feedback with a category, text and an uploaded
 * screenshot.
 */
public class HelpFeedbackTest extends JobTestBase {

    @Test
    public void helpCenterListsHelpsThatOpenTheirDetail() {
        passFirstRun();
        HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> TestViews.text(root, "How do I earn points?") != null);
        click(TestViews.clickable(root, "How do I earn points?"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), next.getComponent().getClassName());

        // The intent from the click is passed on to a real HelpDetailActivity, so the detail
        // screen gets whatever extras the center put in.
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, next).setup().get();
        waitFor(() -> TestViews.find(detail.getWindow().getDecorView(), v -> v instanceof WebView).stream()
                .anyMatch(v -> {
                    // getLastLoadDataWithBaseURL is null until the page has loaded something, so
                    // it is checked before its data is read.
                    String html = shadowOf((WebView) v).getLastLoadDataWithBaseURL() == null ? null
                            : shadowOf((WebView) v).getLastLoadDataWithBaseURL().data;
                    return html != null && html.contains("Sign in daily, finish tasks");
                }));
    }

    @Test
    public void feedbackNeedsACategoryAndSendsWithAScreenshot() throws Exception {
        FeedbackEditorActivity activity = openEditor();
        View root = activity.getWindow().getDecorView();
        String category = category();

        click(activity.findViewById(R.id.fragment_feedback_editor_bottom_bar_submit));
        // The first submit comes before any category is chosen and must show the invalid-category
        // toast.
        assertEquals(activity.getString(R.string.feedback_editor_message_invalid_category), ShadowToast.getTextOfLatestToast());

        // The category chip checks itself on a click.
        click(TestViews.text(root, category));
        // The first visible EditText is taken as the content field; another visible EditText
        // placed before it would receive the text instead.
        EditText content = (EditText) TestViews.find(root, v -> v instanceof EditText && v.isShown()).get(0);
        content.setText("The quiz timer froze on my phone.");

        // The screenshot: the empty image slot, the gallery, then the cropper, each answering.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The image chooser needs WRITE_EXTERNAL_STORAGE granted just above on this path; the next
        // test opens the gallery without any grant.
        click(imageSlot(root));
        TestViews.clickMenu(activity, R.string.image_chooser_menu_from_gallery);
        // The cropper writes its result to the app's own file provider, as the camera path does.
        File png = new File(activity.getExternalCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The PNG is written to disk so the URI below points at a real, readable image file.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The authority string must match a FileProvider declared by the app, or getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "com.evbevan.FileProvider", png);
        // The cropper request is only started after the gallery result arrives, so the two
        // requests must be taken and answered in this order.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop result names the PNG's URI as both the original and the cropped image, so the
        // upload reads the file written above.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(uri, uri, null, new float[0], new android.graphics.Rect(), 0, new android.graphics.Rect(), 1)));
        // Exactly one attachment must reach the server; a second upload of the same image would
        // keep this from ever being true.
        waitFor(() -> sServer.getState().attaches.size() == 1);
        // The image row lists the upload (with its remove mark) once the app has the server's answer.
        waitFor(() -> {
            // Visible RecyclerViews are laid out again on every check, because new rows only get
            // their views, and the close mark, after a layout pass.
            TestViews.find(root, v -> v instanceof RecyclerView && v.isShown()).forEach(v -> TestViews.layout((RecyclerView) v));
            return !TestViews.find(root, v -> v.getId() == R.id.item_input_image_close && v.isShown()).isEmpty();
        });

        click(activity.findViewById(R.id.fragment_feedback_editor_bottom_bar_submit));
        waitFor(() -> sServer.getState().feedbacks.size() == 1);
        // The server keeps each feedback as a map of form fields; only content is checked here.
        Map<String, String> sent = sServer.getState().feedbacks.get(0);
        assertEquals("The quiz timer froze on my phone.", sent.get("content"));
        // A successful submit closes the editor.
        waitFor(activity::isFinishing);
    }

    /** On Android 10 and later the gallery needs no storage permission: choosing it opens the picker at once. */
    @Test
    public void galleryOpensThePickerWithoutStoragePermission() {
        FeedbackEditorActivity activity = openEditor();
        click(imageSlot(activity.getWindow().getDecorView()));
        TestViews.clickMenu(activity, R.string.image_chooser_menu_from_gallery);
        // No storage permission is granted in this test, so the picker intent must start at once
        // with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Alice's feedback editor, once it shows the server's categories. */
    private static FeedbackEditorActivity openEditor() {
        passFirstRun();
        login("13800000001", "alice123");
        FeedbackEditorActivity activity = Robolectric.buildActivity(FeedbackEditorActivity.class).setup().get();
        // The editor is returned only once the category text is on screen, so callers can tap it
        // at once.
        waitFor(() -> TestViews.text(activity.getWindow().getDecorView(), category()) != null);
        return activity;
    }

    /** The first feedback category the server offers. */
    private static String category() {
        // This takes the first value in the categories map's iteration order. It throws if the
        // server offers no categories.
        return sServer.getState().feedbackCategories.values().iterator().next();
    }

    /** The empty slot of the image row, which opens the image chooser. */
    private static View imageSlot(View root) {
        // get(0) throws if no visible preview slot is on screen yet.
        return TestViews.clickable(TestViews.find(root, x -> x.getId() == R.id.item_input_image_preview && x.isShown()).get(0));
    }
}
