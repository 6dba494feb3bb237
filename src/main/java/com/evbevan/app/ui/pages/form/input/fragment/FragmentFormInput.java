package com.evbevan.app.ui.pages.form.input.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.helpers.SoftInputHelper;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.pages.form.helper.FormHelper;
import com.evbevan.app.ui.pages.form.helper.OnFormTextInputEventListener;

/**
 * Single line text editor. It reports each change to the host activity when the host implements
 * OnFormTextInputEventListener.
 */
public class FragmentFormInput extends Fragment {

    private static final String DATA_KEY_TEXT_INPUT_PARAMETER = "DATA_KEY_TEXT_INPUT_PARAMETER";

    private FormTextInputParameter mTextInputParameter;
    private OnFormTextInputEventListener mTextInputEventListener;
    private TextInputEditText mEditInput;
    private TextView mTextWordCount;

    public static FragmentFormInput newInstance(FormTextInputParameter textInputParameter) {
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_TEXT_INPUT_PARAMETER, textInputParameter);
        FragmentFormInput fragment = new FragmentFormInput();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTextInputParameter = getArguments().getParcelable(DATA_KEY_TEXT_INPUT_PARAMETER);
        }
        SoftInputHelper.adjustResize(requireActivity().getWindow());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_form_input, container, false);
        mEditInput = view.findViewById(R.id.fragment_form_input_edit_text);
        mTextWordCount = view.findViewById(R.id.fragment_form_input_word_count);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mTextInputParameter != null) {
            mEditInput.setHint(mTextInputParameter.getPlaceholder());
            // The value is set before the watcher is attached, so the initial value fires no
            // callback. onResume reports the starting state instead.
            mEditInput.setText(mTextInputParameter.getValue());
        }
        mEditInput.requestFocus();
        mEditInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs after the text is replaced, so the helper reads the new
                // content.
                FormHelper.updateTextInputState(
                        mEditInput,
                        mTextWordCount,
                        mTextInputParameter,
                        mTextInputEventListener
                );
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the starting state once the views exist, and again on each resume. This
        // refreshes the counter and the confirm button.
        FormHelper.updateTextInputState(
                mEditInput,
                mTextWordCount,
                mTextInputParameter,
                mTextInputEventListener
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without an implementing host the listener stays null, and updates only refresh the
        // counter.
        if (requireActivity() instanceof OnFormTextInputEventListener) {
            mTextInputEventListener = (OnFormTextInputEventListener) requireActivity();
        }
    }

}
