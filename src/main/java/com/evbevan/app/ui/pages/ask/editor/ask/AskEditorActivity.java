/*
 * Hosts the question editor screen. It reads the edit data from the launching intent, builds or
 * reuses the editor fragment, injects the editor and attachment presenters, and puts a publish
 * button in the toolbar. The fragment does the editing, and this activity reacts to its events. It
 * toggles the publish button, and after a saved draft or a successful publish it returns RESULT_OK
 * with result extras and finishes. Pressing back with unsaved changes asks the user before
 * leaving.
 */
package com.evbevan.app.ui.pages.ask.editor.ask;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewStub;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.SaveDraftResult;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorFragment;
import com.evbevan.app.ui.pages.ask.editor.ask.fragment.AskEditorPresenter;

import javax.inject.Inject;

public class AskEditorActivity extends BasicActivity implements OnAskEditorActivityEventListener {

    public static final String DATA_KEY_EDITOR_DATA = "DATA_KEY_EDITOR_DATA";

    public static final String DATA_RESULT_ASK = "DATA_RESULT_ASK";

    public static final String DATA_RESULT_PUBLISH = "DATA_RESULT_PUBLISH";

    public static final String DATA_RESULT_DRAFT_ID = "DATA_RESULT_DRAFT_ID";

    private AskEdit mAskEdit;

    @Inject
    AskEditorPresenter mPresenter;

    @Inject
    AttachPresenter mPresenterAttach;

    private AskEditorFragment mFragment;

    private MaterialButton mPublishButton;

    /**
     * If the extra is absent, mAskEdit is null and is passed on unchanged to a newly created
     * fragment.
     */
    @Override
    protected void onGetActivityData(Intent arguments) {
        mAskEdit = arguments.getParcelableExtra(DATA_KEY_EDITOR_DATA);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, instead of letting the
        // keyboard cover the bottom of the editor.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onActivityInjection() {

        // After recreation, the fragment manager may already hold the fragment under this tag.
        // Reusing it keeps its state instead of creating a second editor.
        mFragment = (AskEditorFragment)getSupportFragmentManager()
                .findFragmentByTag("TAG_CONTENT_FRAGMENT");

        if (mFragment == null) {
            // Only a fresh fragment receives mAskEdit, so onGetActivityData must have set it
            // before this runs.
            mFragment = AskEditorFragment.newInstance(mAskEdit);
        }

        // The fragment must be resolved first because the module hands it to both presenters,
        // which register themselves on it while being built.
        DaggerAskEditorComponent.builder()
                .dataManagerComponent(((EvbevanApplication)getApplication()).getDataManagerComponent())
                .askEditorModule(new AskEditorModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    protected void onSetToolbarStub(final ViewStub toolbarStub) {
        toolbarStub.setLayoutResource(R.layout.toolbar_ask_editor_activity);

        toolbarStub.inflate();

        mPublishButton = findViewById(R.id.toolbar_ask_editor_activity_publish);

        // Publishing is delegated to the fragment, which holds the content.
        mPublishButton.setOnClickListener(view -> mFragment.publish());
    }

    @Override
    public void onUpdatePublishButton(boolean isContentValid) {
        // If the toolbar has not been inflated yet, the button is null and the update is dropped.
        if (mPublishButton != null) {
            mPublishButton.setEnabled(isContentValid);
            mPublishButton.setClickable(isContentValid);
        }
    }

    @Override
    public void onSaveDraftSuccess(SaveDraftResult data) {
        Intent intent = new Intent();

        // The caller receives the new draft id under DATA_RESULT_DRAFT_ID.
        intent.putExtra(DATA_RESULT_DRAFT_ID, data.getDraftId());

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onPublishSuccess(PublishAskResult data) {
        Intent intent = new Intent();

        // For a created or updated question the question itself is returned, and for one under
        // review the publish record is returned. Any other status, or a missing object, still
        // finishes with RESULT_OK but without that extra.
        switch (data.getStatus()) {
            case "created":
            case "updated":
                Ask ask = data.getAsk();
                if (ask != null) {
                    intent.putExtra(DATA_RESULT_ASK, ask);
                }
                break;
            case "reviewing":
                Publish publish = data.getPublish();
                if (publish != null) {
                    intent.putExtra(DATA_RESULT_PUBLISH, publish);
                }
                break;
        }

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Continue edit only dismisses the dialog. Save and exit asks the fragment to save a
        // draft, and the activity then finishes from onSaveDraftSuccess, not here.
        if (mFragment.isContentDirty()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.alert_dialog_title_ask_editor_exit)
                    .setMessage(R.string.alert_dialog_message_ask_editor_save_draft)
                    .setPositiveButton(R.string.continue_edit, null)
                    .setNeutralButton(R.string.save_exit, (dialog, which) -> mFragment.saveDraft())
                    .show();
        } else {
            finish();
        }
    }
}
