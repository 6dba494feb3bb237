/*
 * Shows one onboarding page. The static factory stores a page ID in the fragment's argument
 * bundle. onCreateView inflates the layout and caches the illustration, title and description
 * views. onViewCreated reads the ID back and fills those views with the matching drawable and
 * strings. The cached fields must already be set by onCreateView when onViewCreated uses them, and
 * the fragment lifecycle runs the two in that order.
 */
package com.evbevan.app.ui.pages.onboarding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;

public class OnBoardingFragment extends Fragment {

    /**
     * Page IDs that newInstance accepts. Any other value passes through to the default branch and
     * leaves the page blank.
     */
    public static final int PAGE_ID_QUESTIONS = 0;
    public static final int PAGE_ID_INTERACTIVE = 1;
    public static final int PAGE_ID_COMMUNITY = 2;

    /**
     * Argument key shared by the write in newInstance and the read in onViewCreated.
     */
    private static final String DATA_KEY_PAGE_ID = "DATA_KEY_PAGE_ID";

    private TextView mTextTitle;
    private TextView mTextDescription;
    private ImageView mImageIllustration;

    /**
     * The page ID is kept in the arguments bundle rather than in a field, so it is restored along
     * with the fragment when the framework recreates it.
     */
    public static OnBoardingFragment newInstance(int pageId) {
        final Bundle arguments = new Bundle();
        arguments.putInt(DATA_KEY_PAGE_ID, pageId);
        final OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached to the container by the
        // fragment machinery, not here.
        final View rootView = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        mImageIllustration = rootView.findViewById(R.id.fragment_on_boarding_illustration);
        mTextTitle = rootView.findViewById(R.id.fragment_on_boarding_title);
        mTextDescription = rootView.findViewById(R.id.fragment_on_boarding_description);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 when the key is absent, and 0 selects PAGE_ID_QUESTIONS rather than
            // the default branch.
            final int pageId = arguments.getInt(DATA_KEY_PAGE_ID);
            switch (pageId) {
                case PAGE_ID_QUESTIONS:
                    mImageIllustration.setImageResource(R.drawable.illustration_on_boarding_questions);
                    mTextTitle.setText(R.string.on_boarding_title_questions);
                    mTextDescription.setText(R.string.on_boarding_description_questions);
                    break;
                case PAGE_ID_INTERACTIVE:
                    mImageIllustration.setImageResource(R.drawable.illustration_on_boarding_interactive);
                    mTextTitle.setText(R.string.on_boarding_title_interactive);
                    mTextDescription.setText(R.string.on_boarding_description_interactive);
                    break;
                case PAGE_ID_COMMUNITY:
                    mImageIllustration.setImageResource(R.drawable.illustration_on_boarding_community);
                    mTextTitle.setText(R.string.on_boarding_title_community);
                    mTextDescription.setText(R.string.on_boarding_description_community);
                    break;
                // For example, newInstance(5) reaches this branch, so the image and both texts end
                // up empty and no exception is thrown.
                default:
                    // clear existing view
                    mImageIllustration.setImageDrawable(null);
                    mTextTitle.setText(null);
                    mTextDescription.setText(null);
                    break;
            }
        }
    }

}
