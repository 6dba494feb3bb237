package com.evbevan.app.ui.pages.form.input.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.pages.form.textarea.fragment.FragmentFormTextArea;

/**
 * Single line text editor: the text area editor with its input kept to one line, as tall as its
 * text. It reports each change to the host activity when the host implements
 * OnFormTextInputEventListener.
 */
public class FragmentFormInput extends FragmentFormTextArea {

    public static FragmentFormInput newInstance(FormTextInputParameter textInputParameter) {
        FragmentFormInput fragment = new FragmentFormInput();
        // The text area's own arguments, so it finds its parameter where it stores it.
        fragment.setArguments(FragmentFormTextArea.newInstance(textInputParameter).getArguments());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        TextInputEditText editInput = view.findViewById(R.id.fragment_form_textarea_edit_text);
        editInput.setInputType(InputType.TYPE_CLASS_TEXT);
        editInput.setMaxLines(1);
        editInput.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return view;
    }

}
