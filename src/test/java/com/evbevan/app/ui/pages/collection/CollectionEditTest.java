/*
 * Edits a freshly created collection through the editor form and confirms each change on the test
 * server. The collection is made through dataManager, and its server record is kept for later
 * checks. Each form row is then clicked in turn. Title and description take results from an input
 * screen supplied through receiveResult, category comes from a chip dialog, privacy from a menu,
 * and the cover from a gallery result followed by a cropper result. Each step waits for the stored
 * record and, for most rows, the row's value text. At the end, pressing back must return the
 * edited collection as the activity's result.
 */
package com.evbevan.app.ui.pages.collection;

import static com.evbevan.app.TestViews.clickMenu;
import static com.evbevan.app.TestViews.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.evbevan.app.JobTestBase;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.ui.pages.collection.editor.CollectionEditActivity;
import com.evbevan.app.ui.pages.collection.editor.fragments.CollectionEditFragment;
import com.evbevan.server.State;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The collection editor: cover through the cropper, title, description, category and private, each
 * saved with updateCollection; going back hands the updated collection to the list.
 */
public class CollectionEditTest extends JobTestBase {

    /** The value text of the form row at the position (cover 0, title 1, description 2, category 3, private 4). */
    static TextView row(RecyclerView form, int position, int id) {
        // findViewHolderForAdapterPosition only finds bound rows, so the form is laid out first.
        // An unbound position would return null and throw a NullPointerException on the next call.
        layout(form);
        return form.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void editsEveryFieldOfACollection() throws IOException {
        passFirstRun();
        login("13800000001", "alice123");
        // blockingGet waits for the create call to return, so the collection exists before the
        // editor opens.
        Collection created = dataManager().createCollection("Desk", 0).blockingGet();
        // This is the server's record for the new id; later waits read its title, description,
        // category, privacy and cover fields.
        State.Collection stored = sServer.getState().collections.get(created.getId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectionEditActivity.class)
                .putExtra(CollectionEditActivity.DATA_KEY_COLLECTION_ID, created.getId());
        ActivityController<CollectionEditActivity> controller = Robolectric.buildActivity(CollectionEditActivity.class, intent).setup();
        CollectionEditActivity activity = controller.get();
        // The form sits inside the first row of the outer list, hence the nested RecyclerView
        // lookup below.
        CollectionEditFragment fragment = (CollectionEditFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        waitFor(() -> fragment.getListAdapter() != null && fragment.getListAdapter().getItemCount() > 0);
        RecyclerView group = fragment.getView().findViewById(R.id.fragment_load_content_list_view);
        layout(group);
        RecyclerView form = group.getChildAt(0).findViewById(R.id.item_form_group_list_view);
        assertEquals("Desk", row(form, 1, R.id.item_form_string_value).getText().toString());

        // Title: the input screen's result is saved.
        click(form.findViewHolderForAdapterPosition(1).itemView);
        Intent input = shadowOf(activity).getNextStartedActivity();
        // Hands a result straight back as if from the input screen, carrying the text under
        // DATA_RESULT_INPUT_TEXT; that screen itself is never run.
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("DATA_RESULT_INPUT_TEXT", "Desk puzzles"));
        // The wait needs both the server record and the row text, so the save and the UI refresh
        // are checked together.
        waitFor(() -> "Desk puzzles".equals(stored.title) && "Desk puzzles".equals(row(form, 1, R.id.item_form_string_value).getText().toString()));

        // Description, from the text area screen.
        click(form.findViewHolderForAdapterPosition(2).itemView);
        input = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("DATA_RESULT_INPUT_TEXT", "For the office."));
        waitFor(() -> "For the office.".equals(stored.description));

        // Category, from the chooser's chips.
        click(form.findViewHolderForAdapterPosition(3).itemView);
        DialogFragment chooser = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("CATEGORY_CHOOSER_DIALOG");
        RecyclerView chips = chooser.getDialog().findViewById(R.id.fragment_load_content_list_view);
        waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0);
        layout(chips);
        ChipGroup chipGroup = chips.getChildAt(0).findViewById(R.id.item_filter_group_chip_group);
        // Chips are matched by text rather than position, and every chip labelled Practice is
        // clicked.
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            if ("Practice".equals(((TextView) chipGroup.getChildAt(i)).getText().toString())) {
                chipGroup.getChildAt(i).performClick();
            }
        }
        // The chip click alone is not taken as the choice; the dialog's action button confirms it.
        click(chooser.getDialog().findViewById(R.id.bottom_sheet_dialog_simple_action));
        waitFor(() -> stored.categoryId == 22 && "Practice".equals(row(form, 3, R.id.item_form_string_value).getText().toString()));

        // Private: yes.
        click(form.findViewHolderForAdapterPosition(4).itemView);
        // The private row opens a menu, and its yes item is clicked.
        clickMenu(activity, R.string.yes);
        waitFor(() -> stored.isPrivate && activity.getString(R.string.yes).equals(row(form, 4, R.id.item_form_string_value).getText().toString()));

        // Cover: gallery, then the cropper's result is uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 8 by 8 red PNG is written to the cache directory, so the Uri handed to the editor
        // points at a readable image file.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(picked);
        click(form.findViewHolderForAdapterPosition(0).itemView);
        clickMenu(activity, R.string.image_chooser_menu_from_gallery);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery result carries the file's Uri as its data. The editor then starts the
        // cropper, which is checked only by its package prefix.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertTrue(crop.getComponent().getClassName().startsWith("com.canhub.cropper"));
        // The cropper result, stored under CROP_IMAGE_EXTRA_RESULT, uses the same Uri as both the
        // original and the cropped image, with no error and a sample size of 1.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(uri, uri, null, new float[0], null, 0, null, 1)));
        // Any non-empty cover on the server record counts as the upload having finished.
        waitFor(() -> stored.cover != null && !stored.cover.isEmpty());

        // Back: the list gets the updated collection.
        activity.onBackPressed();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Collection updated = result.getParcelableExtra(CollectionEditActivity.DATA_RESULT_UPDATED_COLLECTION);
        assertEquals("Desk puzzles", updated.getTitle());
        assertTrue(updated.getPrivate());
    }
}
