package com.evbevan.app.ui.pages.collection.detail.dialogs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;

/**
 * Body of the collection description dialog: the plain description text, scrollable when long.
 */
public class CollectionDetailDescriptionContentFragment extends Fragment {

    private static final String DATA_KEY_DESCRIPTION = "DATA_KEY_DESCRIPTION";

    public static CollectionDetailDescriptionContentFragment newInstance(String description) {
        Bundle args = new Bundle();
        args.putString(DATA_KEY_DESCRIPTION, description);
        CollectionDetailDescriptionContentFragment fragment = new CollectionDetailDescriptionContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = getResources().getDimensionPixelSize(R.dimen.card_padding);
        TextView textView = new TextView(requireContext());
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextIsSelectable(true);
        // A null description shows an empty sheet.
        textView.setText(requireArguments().getString(DATA_KEY_DESCRIPTION));
        // A nested scroll view so the bottom sheet can still be dragged from the text.
        NestedScrollView scrollView = new NestedScrollView(requireContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
