package com.evbevan.app.ui.pages.page.detail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Body of the page detail page: one WebView, handed to the parent fragment, which sets it up and
 * loads the page content into it.
 */
public class PageDetailContentFragment extends Fragment {

    public static PageDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        PageDetailContentFragment fragment = new PageDetailContentFragment();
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
        if (getParentFragment() instanceof OnPageDetailFragmentEventListener) {
            ((OnPageDetailFragmentEventListener) getParentFragment()).onInitWebView((WebView) view);
        }
    }
}
