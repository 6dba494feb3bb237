/*
 * Shows the help list and a feedback button inside a parent fragment. In onAttach it takes up to
 * three listeners from the parent fragment, each only if the parent implements that interface.
 * onCreateView inflates the layout and gives the RecyclerView to the list-loading listener.
 * onViewCreated then sets up the list with the item listener and routes feedback clicks to the
 * fragment event listener. A missing listener disables only its own part.
 */
package com.evbevan.app.ui.pages.help.center.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.fragments.base.OnLoadFragmentListEventListener;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class HelpCenterContentFragment extends Fragment {

    private MaterialButton mButtonFeedback;
    private RecyclerView mListView;

    private OnBaseItemListEventListener mItemListEventListener;
    private OnHelpCenterFragmentEventListener mFragmentEventListener;
    private OnLoadFragmentListEventListener mLoadFragmentListEventListener;

    public static HelpCenterContentFragment newInstance() {
        Bundle args = new Bundle();
        HelpCenterContentFragment fragment = new HelpCenterContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentSiblingFragment = getParentFragment();
        // getParentFragment returns null when this fragment is not nested, and instanceof on null
        // is false, so in that case all three listeners stay null.
        if (parentSiblingFragment instanceof OnBaseItemListEventListener) {
            mItemListEventListener = (OnBaseItemListEventListener) parentSiblingFragment;
        }
        if (parentSiblingFragment instanceof OnHelpCenterFragmentEventListener) {
            mFragmentEventListener = (OnHelpCenterFragmentEventListener)
                    parentSiblingFragment;
        }
        if (parentSiblingFragment instanceof OnLoadFragmentListEventListener) {
            mLoadFragmentListEventListener = (OnLoadFragmentListEventListener)
                    parentSiblingFragment;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        View footer = inflater.inflate(R.layout.fragment_help, container, false);
        mListView = footer.findViewById(R.id.fragment_help_list_view);
        mButtonFeedback = footer.findViewById(R.id.fragment_help_bottom_bar_feedback);
        // onAttach runs before onCreateView, so the listener is already known here. The list view
        // is handed over before the view is returned.
        if (mLoadFragmentListEventListener != null) {
            mLoadFragmentListEventListener.onSetListView(mListView);
        }
        return footer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mItemListEventListener != null) {
            // mListView was assigned in onCreateView, which always runs before onViewCreated.
            BaseItemHelper.initListView(mListView, mItemListEventListener);
        }
        mButtonFeedback.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // The listener is checked at click time, so a null listener makes the click do
                // nothing.
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onFeedback();
                }
            }
        });
    }
}
