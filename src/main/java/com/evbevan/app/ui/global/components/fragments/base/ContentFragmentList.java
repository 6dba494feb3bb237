/*
 * Child fragment that owns the RecyclerView for list screens. In onAttach it picks up two optional
 * listeners from its parent fragment: one for item events and one for receiving the list view. The
 * list view is handed to the parent during onCreateView, then initialized through BaseItemHelper
 * in onViewCreated with the item listener. A parent that implements neither interface still gets a
 * list, just without callbacks.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ContentFragmentList extends Fragment {

    /**
     * Separate from the parent's own list field; the parent receives the same instance through
     * onSetListView.
     */
    protected RecyclerView mListView;

    private OnBaseItemListEventListener mItemListEventListener;
    private OnLoadFragmentListEventListener mLoadFragmentListEventListener;

    public static ContentFragmentList newInstance() {
        Bundle args = new Bundle();
        ContentFragmentList fragment = new ContentFragmentList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        final Fragment parentFragment = getParentFragment();
        // Both checks run independently, so a parent may implement either, both or neither
        // interface; unmatched listeners stay null.
        if (parentFragment instanceof OnBaseItemListEventListener) {
            mItemListEventListener = (OnBaseItemListEventListener) parentFragment;
        }
        if (parentFragment instanceof OnLoadFragmentListEventListener) {
            mLoadFragmentListEventListener = (OnLoadFragmentListEventListener) parentFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_load_list_content, container, false);
        mListView = view.findViewById(R.id.fragment_load_content_list_view);
        // Handing the view over here, during view creation, means the parent holds it before
        // onViewCreated initializes it and before any load result arrives.
        if (mLoadFragmentListEventListener != null) {
            mLoadFragmentListEventListener.onSetListView(mListView);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null item listener is passed through as is when the parent does not implement the
        // interface.
        BaseItemHelper.initListView(mListView, mItemListEventListener);
    }

    public RecyclerView getListView() {
        return mListView;
    }
}
