/*
 * Shows report reasons as radio buttons plus a description text, and passes the user's choices to
 * a listener two fragment levels up. updateFragmentData rebuilds the radio group from a reason
 * list, and checking a button sends that reason's tag string to onReasonSelected. Tapping the
 * description opens a reply editor dialog, filled with the current text, on the child fragment
 * manager. This fragment implements the dialog's listener, so its submit writes the text back and
 * reports it through onDescriptionChanged. The listener is looked up once in onAttach, and when
 * the grandparent does not implement it every event is dropped without error.
 */
package com.evbevan.app.ui.pages.report.dialogs.report.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.ReportReason;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialogParameter;

import java.util.List;

public class ReportContentFragment extends Fragment implements OnReplyEditorDialogEventListener {

    /**
     * Stays null unless the grandparent fragment implements the listener, so every callback below
     * checks for null first.
     */
    private OnReportFragmentEventListener   mFragmentEventListener;

    private RadioGroup                      mRadioGroupReasons;
    private TextView                        mTextDescription;

    public static ReportContentFragment newInstance() {
        Bundle args = new Bundle();
        ReportContentFragment fragment = new ReportContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireParentFragment throws IllegalStateException when there is no parent, so attaching
        // this fragment anywhere but two fragment levels deep crashes; the grandparent is the
        // listener, not the direct host.
        if (requireParentFragment().requireParentFragment() instanceof OnReportFragmentEventListener) {
            mFragmentEventListener = (OnReportFragmentEventListener) requireParentFragment().requireParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        // Set view elements
        mRadioGroupReasons = view.findViewById(R.id.fragment_report_reasons);
        mTextDescription = view.findViewById(R.id.fragment_report_description);
        // Lets a long description scroll inside the TextView instead of being cut off at the
        // view's height.
        mTextDescription.setMovementMethod(new ScrollingMovementMethod());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRadioGroupReasons.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the id given by View.generateViewId in updateFragmentData, so the
            // lookup finds the button built for that reason.
            MaterialRadioButton radioButton = group.findViewById(checkedId);
            if (mFragmentEventListener != null) {
                // The reason string stored as the tag is sent, not the visible title.
                mFragmentEventListener.onReasonSelected((String) radioButton.getTag());
            }
        });

        mTextDescription.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // The editor starts from the text currently shown, so a second edit continues from
                // the last submitted description rather than from empty.
                ReplyEditorDialog.newInstance(new ReplyEditorDialogParameter()
                        .setEditorHint(getString(R.string.report_editor_hint_description))
                        .setEditorText(mTextDescription.getText().toString())
                        .setSubmitButtonText(getString(R.string.confirm))
                ).show(ReportContentFragment.this.getChildFragmentManager(), "REPLY_EDITOR_DIALOG");
            }
        });
    }

    /*
     *
     * Public methods
     *
     */

    public void updateFragmentData(List<ReportReason> reportReasons) {
        // Old buttons are removed first, so a second call replaces the list instead of appending
        // to it; an empty list leaves the group empty.
        mRadioGroupReasons.removeAllViews();
        for (ReportReason reason : reportReasons) {
            MaterialRadioButton radioButton = new MaterialRadioButton(requireContext());
            radioButton.setText(reason.getTitle());
            // Generated ids are unique at runtime, so each button can be found by id without a
            // fixed id per reason.
            radioButton.setId(View.generateViewId());
            // The tag holds the value reported to the listener, while the title is only what the
            // user reads.
            radioButton.setTag(reason.getReason());
            mRadioGroupReasons.addView(radioButton);
        }
    }

    /*
     *
     * 'OnReplyEditorDialogEventListener' Overrides
     *
     * ----------------------------------------------------
     */

    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog dialog, String content) {
        // The dialog is closed before the text is stored, and the listener gets the same content
        // the TextView now shows.
        dialog.dismiss();
        mTextDescription.setText(content);
        if (mFragmentEventListener != null) {
            mFragmentEventListener.onDescriptionChanged(content);
        }
    }
}
