package com.evbevan.app.ui.pages.help.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Body of the help detail page: one WebView, handed to the parent fragment, which sets it up and
 * loads the help content into it.
 */
public class HelpDetailContentFragment extends Fragment {

    public static HelpDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        HelpDetailContentFragment fragment = new HelpDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new WebView(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a listening parent the WebView stays empty.
        if (getParentFragment() instanceof OnHelpDetailFragmentEventListener) {
            ((OnHelpDetailFragmentEventListener) getParentFragment()).onInitWebView((WebView) view);
        }
    }
}
