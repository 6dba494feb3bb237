/*
 * Shows an answer's content list and a bottom action bar, and forwards every tap to its parent
 * fragment. onAttach takes the parent fragment as listener for list events and for answer actions,
 * but only for the interfaces it implements. onCreateView finds the views, and onViewCreated wires
 * debounced click handlers and sets up the RecyclerView with the list listener. Because both
 * listeners come only from a parent fragment, a fragment hosted straight in an activity has null
 * listeners and its bar taps do nothing. The owner fills the list through getListView and
 * refreshes counts and vote state through updateBottomBar.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class AskAnswerDetailContentFragment extends Fragment {

    /**
     * Null unless the parent fragment implements the interface. It is handed to
     * BaseItemHelper.initListView.
     */
    private OnBaseItemListEventListener mItemListEventListener;

    /**
     * Null unless the parent fragment implements the interface, so each click handler checks it
     * before use.
     */
    private OnAskAnswerDetailEventListener mAnswerDetailEventListener;

    private RecyclerView mListView;

    private TextView mTextCommentPlaceholder;

    private TextView mTextComment;

    private CheckedTextView mCheckableVoteUp;

    private TextView mTextShare;

    private TextView mTextMore;

    public AskAnswerDetailContentFragment() {
    }

    public static AskAnswerDetailContentFragment newInstance() {

        // The Bundle is empty, and this class reads no arguments back.
        Bundle args = new Bundle();

        AskAnswerDetailContentFragment fragment = new AskAnswerDetailContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This is null when the fragment sits directly in an activity. instanceof on null is
        // false, so both listeners then stay null.
        final Fragment parent = getParentFragment();

        if (parent instanceof OnBaseItemListEventListener) {
            // Set item list event listener
            mItemListEventListener = (OnBaseItemListEventListener) parent;
        }

        if (parent instanceof OnAskAnswerDetailEventListener) {
            // Set answer detail event listener
            mAnswerDetailEventListener = (OnAskAnswerDetailEventListener) parent;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_ask_answer_detail, container, false);

        // Get view references
        mListView = rootView.findViewById(R.id.fragment_ask_answer_detail_list_view);
        mTextCommentPlaceholder = rootView.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_comment_placeholder);
        mTextComment = rootView.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_comment);
        mCheckableVoteUp = rootView.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_vote_up);
        mTextShare = rootView.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_share);
        mTextMore = rootView.findViewById(R.id.fragment_ask_answer_detail_bottom_bar_more);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Init click listeners
        mTextCommentPlaceholder.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAnswerDetailEventListener != null) {
                    // The placeholder passes true, while the comment-count button passes false, so
                    // the listener can tell the two entry points apart.
                    mAnswerDetailEventListener.onOpenCommentDialog(true);
                }
            }
        });

        mCheckableVoteUp.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAnswerDetailEventListener != null) {
                    // Passes the vote widget itself rather than a value, so the listener works on
                    // the same CheckedTextView that updateBottomBar checks.
                    mAnswerDetailEventListener.onVoteUp(mCheckableVoteUp);
                }
            }
        });

        mTextComment.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAnswerDetailEventListener != null) {
                    // false here versus true from the placeholder is the only difference between
                    // the two comment taps.
                    mAnswerDetailEventListener.onOpenCommentDialog(false);
                }
            }
        });

        mTextShare.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAnswerDetailEventListener != null) {
                    mAnswerDetailEventListener.onOpenShareDialog();
                }
            }
        });

        mTextMore.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mAnswerDetailEventListener != null) {
                    mAnswerDetailEventListener.onOpenMenuDialog();
                }
            }
        });

        // Init list view with the item list event listener
        BaseItemHelper.initListView(mListView, mItemListEventListener);
    }

    /**
     * Get list view.
     *
     * @return {@link RecyclerView}.
     */
    public RecyclerView getListView() {
        // Null until onCreateView has run, so callers must wait for the view to exist.
        return mListView;
    }

    /**
     * Update bottom bar.
     */
    public void updateBottomBar(AskAnswerDetail answerDetail) {

        // Update comment button
        if (answerDetail.getCommentCount() > 0) {
            // Only a positive count replaces the text. For zero, the text from the layout or from
            // a previous call stays, so a count going from 3 to 0 still shows the old value.
            mTextComment.setText(UiHelper.formatCount(answerDetail.getCommentCount()));
        }

        // Update vote up button
        if (answerDetail.getVoteUpCount() > 0) {
            // The same positive-only rule as the comment count applies. The checked state below,
            // by contrast, is set on every call, and both need the views from onCreateView and a
            // non-null answerDetail.
            mCheckableVoteUp.setText(UiHelper.formatCount(answerDetail.getVoteUpCount()));
        }

        // Check if user voted
        mCheckableVoteUp.setChecked(answerDetail.getUserVoted());
    }
}
