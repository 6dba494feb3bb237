/*
 * Holds the answer editor's layout and the WebView inside it, and is created with an empty
 * argument bundle. Both getters return null until onCreateView has run, so the owning fragment
 * must only read them after this view exists.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.R;

public class AskAnswerEditorContentFragment extends Fragment {

    private View mContentView;
    private WebView mWebView;

    public static AskAnswerEditorContentFragment newInstance() {
        Bundle arguments = new Bundle();
        AskAnswerEditorContentFragment fragment = new AskAnswerEditorContentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(R.layout.fragment_ask_answer_editor, container, false);
        mWebView = mContentView.findViewById(R.id.fragment_ask_answer_editor_content);
        return mContentView;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public View getContentView() {
        return mContentView;
    }
}
