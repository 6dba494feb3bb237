/*
 * Hosts the feedback editor's list and submit button as a child fragment and leaves all behaviour
 * to its parent fragment. In onAttach the parent is picked up as up to three optional listeners.
 * onCreateView hands the list view to the loading listener, onViewCreated wires the list to the
 * item listener, and a submit click is forwarded to the editor listener. onAttach runs before the
 * view callbacks, so the listeners are already set when the views are created.
 */
package com.evbevan.app.ui.pages.feedback.editor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.components.fragments.base.OnLoadFragmentListEventListener;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class FeedbackEditorContentFragment extends Fragment {

    /**
     * Each listener stays null when the parent does not implement that interface, so every use
     * below is null-checked.
     */
    private OnBaseItemListEventListener mItemListEventListener;
    private OnFeedbackEditorFragmentEventListener mFragmentEventListener;
    private OnLoadFragmentListEventListener mLoadFragmentListEventListener;

    private RecyclerView mListView;
    private MaterialButton mButtonSubmit;

    public FeedbackEditorContentFragment() {
    }

    /**
     * The arguments are an empty Bundle, because this fragment needs no input.
     */
    public static FeedbackEditorContentFragment newInstance() {
        Bundle args = new Bundle();
        FeedbackEditorContentFragment fragment = new FeedbackEditorContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only the parent fragment is checked, not the activity, and a parent may fill any subset
        // of the three fields.
        Fragment parent = getParentFragment();

        if (parent instanceof OnBaseItemListEventListener) {
            mItemListEventListener = (OnBaseItemListEventListener) parent;
        }

        if (parent instanceof OnFeedbackEditorFragmentEventListener) {
            mFragmentEventListener = (OnFeedbackEditorFragmentEventListener) parent;
        }

        if (parent instanceof OnLoadFragmentListEventListener) {
            mLoadFragmentListEventListener = (OnLoadFragmentListEventListener) parent;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_editor, container, false);

        mListView = view.findViewById(R.id.fragment_feedback_editor_list_view);
        mButtonSubmit = view.findViewById(R.id.fragment_feedback_editor_bottom_bar_submit);

        // The loading parent receives the list before the view is returned, ahead of the item
        // setup in onViewCreated.
        if (mLoadFragmentListEventListener != null) {
            mLoadFragmentListEventListener.onSetListView(mListView);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mItemListEventListener != null) {
            BaseItemHelper.initListView(mListView, mItemListEventListener);
        }

        // The click reaches onSubmit through onDebounceClick, and without an editor listener it
        // does nothing.
        mButtonSubmit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onSubmit();
                }
            }
        });
    }

}
