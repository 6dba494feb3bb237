/*
 * Multi-line form screen that hosts the text area fragment for one text parameter taken from its
 * intent. The fragment reports every edit through onInputTextChanged; the activity keeps the
 * latest trimmed text with its valid and changed flags and enables the toolbar confirm button only
 * when both hold. Confirm returns the text with RESULT_OK under DATA_RESULT_INPUT_TEXT and closes.
 * Back closes at once when nothing changed and asks first otherwise.
 */
package com.evbevan.app.ui.pages.form.textarea;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.activities.BasicActivity;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.pages.form.helper.OnFormTextInputEventListener;
import com.evbevan.app.ui.pages.form.textarea.fragment.FragmentFormTextArea;

public class FormTextAreaActivity extends BasicActivity implements OnFormTextInputEventListener {

    /**
     * Same key strings as the single-line screen, so a caller builds the intent and reads the
     * result the same way for both.
     */
    public static final String DATA_KEY_TEXT_INPUT_PARAMETER = "DATA_KEY_TEXT_INPUT_PARAMETER";
    public static final String DATA_RESULT_INPUT_TEXT = "DATA_RESULT_INPUT_TEXT";

    private String mInputText;
    private String mTitle;
    private boolean mInputTextValidated = true;
    /**
     * The text starts unchanged, so the confirm button is disabled until the fragment reports a
     * real edit.
     */
    private boolean mInputTextChanged = false;
    private MaterialButton mButtonConfirm;
    private FormTextInputParameter mFormTextInputParameter;

    @Override
    protected void onGetActivityData(Intent intent) {
        super.onGetActivityData(intent);
        mFormTextInputParameter = intent.getParcelableExtra(DATA_KEY_TEXT_INPUT_PARAMETER);
        if (mFormTextInputParameter != null) {
            // Seeds the result with the stored value; without a parameter the title and text stay
            // null.
            mInputText = mFormTextInputParameter.getValue();
            mTitle = mFormTextInputParameter.getLabel();
        }
    }

    @Override
    protected String onGetActivityTitle() {
        return mTitle;
    }

    @Override
    protected Fragment getContentFragment() {
        return FragmentFormTextArea.newInstance(mFormTextInputParameter);
    }

    @Override
    protected void onSetToolbarStub(ViewStub toolbarStub) {
        toolbarStub.setLayoutResource(R.layout.toolbar_activity_form);
        toolbarStub.inflate();
        // The button is part of the toolbar layout inflated just above, so the lookup must come
        // after inflate.
        mButtonConfirm = findViewById(R.id.toolbar_activity_form_confirm);
        mButtonConfirm.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View view) {
                Intent data = new Intent();
                data.putExtra(DATA_RESULT_INPUT_TEXT, mInputText);
                setResult(RESULT_OK, data);
                SoftInputHelper.hideSoftInputInActivity(FormTextAreaActivity.this);
                finish();
            }
        });
        // Applies flags that may have been stored while the button was still null; before any
        // report this disables it.
        updateConfirmButton();
    }

    @Override
    public void onBackPressed() {
        // A pending change asks for confirmation first; the negative button has no handler and
        // only dismisses the dialog.
        if (mInputTextChanged) {
            new MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.alert_dialog_message_edit_discard)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (di, i) -> {
                        SoftInputHelper.hideSoftInputInActivity(this);
                        super.onBackPressed();
                    })
                    .show();
        } else {
            SoftInputHelper.hideSoftInputInActivity(this);
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityInjection() {
    }

    @Override
    public void onInputTextChanged(String inputText, boolean validated, boolean changed) {
        // Called by the fragment on each change and once on resume with the starting text.
        mInputText = inputText;
        mInputTextValidated = validated;
        mInputTextChanged = changed;
        updateConfirmButton();
    }

    /**
     * The button is enabled only when the text is both changed and valid, for example after any
     * edit that stays within the maximum.
     */
    private void updateConfirmButton() {
        if (mButtonConfirm != null) {
            mButtonConfirm.setEnabled(mInputTextChanged && mInputTextValidated);
        }
    }

}
