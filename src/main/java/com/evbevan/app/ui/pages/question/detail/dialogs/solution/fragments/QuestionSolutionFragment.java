/*
 * Renders a QuestionSolution's content in a WebView. The solution comes in through the arguments
 * and is read in onCreate, and onCreateView inflates the layout and keeps the WebView.
 * onViewCreated configures the WebView through WebViewHelper and routes link taps to
 * WebViewHelper.handleUrlClick. It loads the content only when the solution's code is "SUCCESS".
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.solution.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;

public class QuestionSolutionFragment extends Fragment {

    private static final String DATA_KEY_QUESTION_SOLUTION = "DATA_KEY_QUESTION_SOLUTION";

    public static QuestionSolutionFragment newInstance(QuestionSolution questionSolution) {
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_QUESTION_SOLUTION, questionSolution);
        QuestionSolutionFragment fragment = new QuestionSolutionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private WebView mWebView;

    private QuestionSolution mQuestionSolution;

    public QuestionSolutionFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are absent when the fragment is built without newInstance; mQuestionSolution
        // then stays null and no content is loaded.
        if (args != null) {
            mQuestionSolution = args.getParcelable(DATA_KEY_QUESTION_SOLUTION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_solution, container, false);
        // findViewById from view
        mWebView = view.findViewById(R.id.fragment_question_solution_web_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // set up web view
        WebViewHelper.setupWebView(mWebView);
        // set web view client
        mWebView.setWebViewClient(new WebViewClient() {
            // Returning true tells the WebView not to load the URL itself, so the result of
            // handleUrlClick decides whether navigation stays inside the view; requireActivity
            // throws if the fragment is no longer attached.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return WebViewHelper.handleUrlClick(requireActivity(), request);
            }
        });
        // Any other code, or a missing solution, leaves the WebView empty.
        if (mQuestionSolution != null && mQuestionSolution.getCode().equals("SUCCESS")
        ) {
            // load web view content
            WebViewHelper.loadWebViewContent(requireActivity(), mWebView, mQuestionSolution.getContent());
        }
    }
}
