/*
 * Hosts the ask editor's inflated layout, which holds a title field, a web view for the body and a
 * category chip, and hands those views to its parent fragment through getters so the parent can
 * wire them up. On attach it takes the parent fragment as its title listener when the parent
 * implements OnAskEditorFragmentEventListener. After that, every change to the title text is
 * forwarded as the whole current title. The view fields are only filled in onCreateView, so the
 * getters return null before the view exists.
 */
package com.evbevan.app.ui.pages.ask.editor.ask.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;

public class AskEditorContentFragment extends Fragment {

    /**
     * Root of the inflated layout, returned by getContentView; the parent passes it to the Editor
     * as the toolbar view.
     */
    private View mContentView;
    private EditText mEditTitle;
    private WebView mWebView;
    private Chip mChipCategory;

    /**
     * Stays null when there is no parent fragment or the parent does not implement the listener;
     * title edits are then not reported anywhere.
     */
    protected OnAskEditorFragmentEventListener mFragmentEventListener;

    /**
     * Create instance
     * @return Instance
     */
    public static AskEditorContentFragment newInstance() {
        // The arguments bundle is empty; this fragment needs no input, and all data is pushed into
        // its views by the parent.
        Bundle args = new Bundle();
        AskEditorContentFragment fragment = new AskEditorContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment f = getParentFragment();
        if (f instanceof OnAskEditorFragmentEventListener) {
            mFragmentEventListener = (OnAskEditorFragmentEventListener) getParentFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(R.layout.fragment_ask_editor, container, false);
        mEditTitle = mContentView.findViewById(R.id.fragment_ask_editor_title);
        mWebView = mContentView.findViewById(R.id.fragment_ask_editor_content);
        mChipCategory = mContentView.findViewById(R.id.fragment_ask_editor_category);
        // The chip's text is drawn with the app's icon font.
        mChipCategory.setTypeface(ApplicationHelper.getIconFont());
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEditTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the full current text, not just the edited part, so the
                // listener always gets the whole title; typing "t" after "Wha" sends "What".
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onTitleChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The title field takes focus as soon as the view is created.
        mEditTitle.requestFocus();
    }

    /**
     * The getters return null until onCreateView has run; the parent calls them from onLoad.
     */
    public Chip getChipCategory() {
        return mChipCategory;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public View getContentView() {
        return mContentView;
    }

    public EditText getEditTitle() {
        return mEditTitle;
    }
}
