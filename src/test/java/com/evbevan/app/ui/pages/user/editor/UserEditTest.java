/*
 * Tests editing alice's own profile from her profile screen and checks each change on the
 * in-process server state. The editor is built from the intent the profile started; each row opens
 * either a chooser menu, a date picker dialog inside the content fragment, or a separate form
 * activity. form() runs that form activity and hands its result back to the editor, standing in
 * for the system's result delivery, and the editor's own result is handed back to the profile the
 * same way at the end. Steps are polled with waitFor because every save goes through the server
 * asynchronously.
 */
package com.evbevan.app.ui.pages.user.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImage;
import com.evbevan.app.JobTestBase;
import com.evbevan.app.ListTests;
import com.evbevan.app.R;
import com.evbevan.app.TestViews;
import com.evbevan.app.ui.pages.account.AccountSteps;
import com.evbevan.app.ui.pages.form.input.FormInputActivity;
import com.evbevan.app.ui.pages.form.textarea.FormTextAreaActivity;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;
import com.evbevan.server.State;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edit one's own profile (avatar through the cropper, name, signature, gender, birthday)
 * and see the result on the profile.
 */
public class UserEditTest extends JobTestBase {

    /**
     * Finds an editor row by its label text and clicks it.
     */
    private static void clickRow(Activity activity, int label) {
        AccountSteps.clickRow(activity, activity.getString(label));
    }

    /** Runs the form screen the editor started, types the text, confirms, and hands the result back. */
    private static <T extends Activity> void form(Activity editor, Class<T> type, int editId, String text) {
        // Reads the intent the editor started and checks it targets the expected form screen.
        Intent request = shadowOf(editor).getNextStartedActivity();
        assertEquals(type.getName(), request.getComponent().getClassName());
        // Builds the form from that exact intent so it receives the editor's extras.
        T form = Robolectric.buildActivity(type, request).setup().get();
        form.<EditText>findViewById(editId).setText(text);
        click(form.findViewById(R.id.toolbar_activity_form_confirm));
        // Returns the form's result code and data to the editor as the result of the original
        // request.
        shadowOf(editor).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void editProfileAndSeeItOnTheProfile() throws IOException {
        // Alice is user 1; her server record is watched directly for each change.
        passFirstRun();
        login("13800000001", "alice123");
        State.User alice = sServer.getState().users.get(1L);
        UserDetailActivity profile = ListTests.openUser(1);
        // Edit is visible on one's own profile; the intent it starts is kept so the editor's
        // result can be sent back to the profile later.
        click(profile.findViewById(R.id.activity_user_action_edit));
        Intent editRequest = shadowOf(profile).getNextStartedActivity();
        UserEditActivity editor = Robolectric.buildActivity(UserEditActivity.class, editRequest).setup().get();
        View root = editor.getWindow().getDecorView();
        // The form is filled once alice's current name appears.
        waitFor(() -> TestViews.withText(TestViews.layout(root), "alice") != null);

        // Gender: female from the chooser.
        clickRow(editor, R.string.user_form_label_gender);
        TestViews.clickMenu(editor, R.string.gender_female);
        // The server stores female as gender 2.
        waitFor(() -> alice.gender == 2);

        // Birthday: a date picked in the date picker, then confirm.
        clickRow(editor, R.string.user_form_label_birthday);
        // The date picker is shown from the content fragment's child fragment manager, not the
        // activity's.
        Fragment form = editor.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        waitFor(() -> form.getChildFragmentManager().findFragmentByTag("DATE_PICKER_CHOOSER_DIALOG") != null);
        DialogFragment picker = (DialogFragment) form.getChildFragmentManager().findFragmentByTag("DATE_PICKER_CHOOSER_DIALOG");
        View pickerRoot = picker.getDialog().getWindow().getDecorView();
        // DatePicker months are 0-based, so month 4 is May, giving the stored "1990-05-17".
        TestViews.find(pickerRoot, DatePicker.class, v -> true).updateDate(1990, 4, 17);
        click(pickerRoot.findViewById(R.id.bottom_sheet_dialog_simple_action));
        waitFor(() -> "1990-05-17".equals(alice.birthday));

        // Name: an empty name is not sent; a new one is.
        clickRow(editor, R.string.user_form_label_name);
        form(editor, FormInputActivity.class, R.id.fragment_form_textarea_edit_text, "");
        // Nothing is expected to change, so the looper is drained and the name checked once
        // instead of polled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("alice", alice.name);
        clickRow(editor, R.string.user_form_label_name);
        // A non-empty name is sent and saved.
        form(editor, FormInputActivity.class, R.id.fragment_form_textarea_edit_text, "alice2");
        waitFor(() -> "alice2".equals(alice.name));

        // Signature through the text area.
        clickRow(editor, R.string.user_form_label_signature);
        form(editor, FormTextAreaActivity.class, R.id.fragment_form_textarea_edit_text, "Quiz lover");
        waitFor(() -> "Quiz lover".equals(alice.signature));
        // The form shows it once the app has the answer; the profile gets the user of that answer.
        waitFor(() -> TestViews.text(TestViews.layout(root), "Quiz lover") != null);

        // Avatar: from the gallery, then the cropper's result as its ActivityResult callback gets it.
        String oldAvatar = alice.avatar;
        // Both permissions are granted so the avatar chooser goes on to the gallery.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        clickRow(editor, R.string.user_form_label_avatar);
        TestViews.clickMenu(editor, R.string.image_chooser_menu_from_gallery);
        File picked = new File(editor.getCacheDir(), "picked.png");
        // An 8 by 8 PNG is written to the cache so the returned Uri points at a real image.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        // The gallery result carries the picked file's Uri; the editor then starts the cropper.
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(editor).getNextStartedActivity();
        // The crop result is built directly, with both Uris on the picked file, and delivered
        // under the cropper's result extra.
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked),
                null, new float[0], null, 0, null, 1);
        shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        // A different avatar value on the server means the upload and save went through.
        waitFor(() -> !oldAvatar.equals(alice.avatar));

        // Back on the profile: the new name and signature show.
        editor.onBackPressed();
        // The editor's result reaches the profile as the result of the edit request, which lets
        // the profile show the updated user.
        shadowOf(profile).receiveResult(editRequest, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        waitFor(() -> "alice2".contentEquals(profile.<TextView>findViewById(R.id.activity_user_toolbar_username).getText()));
        assertEquals("Quiz lover", profile.<TextView>findViewById(R.id.activity_user_signature).getText().toString());
        assertNotEquals(null, alice.avatar);
    }
}
