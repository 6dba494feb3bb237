/*
 * Hosts the answer editor. It reads an AskAnswerEdit from the launching intent, creates or reuses
 * the editor fragment, and injects presenters built around that fragment. It also wires a toolbar
 * publish button to that fragment. The fragment reports back through the listener callbacks, which
 * end the activity with a result that says whether the answer was published or only saved as a
 * draft.
 */
package com.evbevan.app.ui.pages.ask.editor.answer;

import android.content.Intent;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.presenters.attach.AttachPresenter;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorFragment;
import com.evbevan.app.ui.pages.ask.editor.answer.fragment.AskAnswerEditorPresenter;

import javax.inject.Inject;

public class AskAnswerEditorActivity extends BasicActivity implements OnAskAnswerEditorActivityEventListener {

    public static final String DATA_KEY_EDITOR_DATA = "DATA_KEY_EDITOR_DATA";

    public static final String DATA_RESULT_PUBLISHED = "DATA_RESULT_PUBLISHED";

    private AskAnswerEditorFragment mFragment;

    private MaterialButton mPublishButton;

    @Inject
    AskAnswerEditorPresenter mPresenter;
    @Inject
    AttachPresenter mPresenterAttach;

    private AskAnswerEdit mAnswerEdit;

    @Override
    protected void onGetActivityData(Intent intent) {
        super.onGetActivityData(intent);

        // getParcelableExtra gives null when the extra is absent, and mAnswerEdit is only used
        // when a new fragment has to be created.
        mAnswerEdit = intent.getParcelableExtra(DATA_KEY_EDITOR_DATA);
    }

    @Override
    protected void onActivityInjection() {
        // A fragment that the fragment manager restored under this tag is reused, so the
        // presenters built below are attached to the fragment actually on screen after recreation.
        mFragment = (AskAnswerEditorFragment) getSupportFragmentManager().findFragmentByTag("TAG_CONTENT_FRAGMENT");
        if (mFragment == null) {
            mFragment = AskAnswerEditorFragment.newInstance(mAnswerEdit);
        }

        // The module is given the fragment, so both presenters the component builds receive that
        // same fragment and are set on it.
        DaggerAskAnswerEditorComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .askAnswerEditorModule(new AskAnswerEditorModule(mFragment))
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getContentFragment() {
        return mFragment;
    }

    @Override
    protected void onSetToolbarStub(ViewStub toolbarStub) {
        toolbarStub.setLayoutResource(R.layout.toolbar_ask_answer_editor_activity);
        toolbarStub.inflate();

        mPublishButton = findViewById(R.id.toolbar_ask_answer_editor_activity_publish);
        // Publishing is done by the fragment; a successful publish comes back through
        // onPublishSuccess.
        mPublishButton.setOnClickListener(view -> mFragment.publish());
    }

    @Override
    public void onUpdatePublishButton(boolean enabled) {
        // The button exists only after onSetToolbarStub has inflated the toolbar, and updates that
        // arrive earlier are dropped.
        if (mPublishButton != null) {
            mPublishButton.setEnabled(enabled);
            mPublishButton.setClickable(enabled);
        }
    }

    @Override
    public void onSaveDraftSuccess() {
        final Intent intent = new Intent();
        // false tells the calling screen the answer was saved as a draft rather than published.
        intent.putExtra(DATA_RESULT_PUBLISHED, false);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPublishSuccess(boolean isDraft) {
        final Intent intent = new Intent();
        intent.putExtra(DATA_RESULT_PUBLISHED, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With unsaved edits a dialog asks first: continuing to edit just closes it, while save
        // and exit asks the fragment to save a draft.
        if (mFragment.isContentDirty()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.alert_dialog_title_ask_answer_editor_exit)
                    .setMessage(R.string.alert_dialog_message_ask_answer_editor_save_draft)
                    .setPositiveButton(R.string.continue_edit, null)
                    .setNeutralButton(R.string.save_exit, (di, i) -> mFragment.saveDraft())
                    .show();
        } else {
            finish();
        }
    }
}
