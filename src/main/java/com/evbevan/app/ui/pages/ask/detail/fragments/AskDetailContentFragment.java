package com.evbevan.app.ui.pages.ask.detail.fragments;

import android.os.Bundle;

import com.evbevan.app.ui.global.components.fragments.base.ContentFragmentList;

/**
 * Body of the ask detail page: the shared list content, whose list the parent AskDetailFragment
 * fills through getListView. Item events go to the parent fragment.
 */
public class AskDetailContentFragment extends ContentFragmentList {

    public static AskDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        AskDetailContentFragment fragment = new AskDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
