/*
 * Shows the article detail list and a bottom bar with comment, vote-up and share controls. Its
 * listeners come from the parent fragment in onAttach. Views are inflated and looked up in
 * onCreateView. In onViewCreated the list is bound and each bottom-bar tap is forwarded,
 * debounced, to the parent. The parent fills the list through getListView and refreshes the counts
 * through updateBottomBar, so both need the view to have been created first.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

public class ArticleDetailContentFragment extends Fragment {
    private RecyclerView mListView;
    private TextView mTextCommentPlaceholder;
    private TextView mTextComment;
    private CheckedTextView mCheckableVoteUp;
    private TextView mTextShare;
    /**
     * Set only when the parent fragment implements the matching interface. When it stays null,
     * list events have no listener and the bottom-bar taps are ignored by the null checks below.
     */
    private OnBaseItemListEventListener mItemListEventListener;
    private OnArticleDetailFragmentEventListener mFragmentEventListener;

    public static ArticleDetailContentFragment newInstance() {
        Bundle args = new Bundle();
        ArticleDetailContentFragment fragment = new ArticleDetailContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is used here, not the activity, so this fragment must be hosted as a
        // child of a fragment that implements these interfaces.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnBaseItemListEventListener) {
            mItemListEventListener = (OnBaseItemListEventListener) parentFragment;
        }
        if (parentFragment instanceof OnArticleDetailFragmentEventListener) {
            mFragmentEventListener = (OnArticleDetailFragmentEventListener) parentFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_article_detail, container, false);

        mListView = view.findViewById(R.id.fragment_article_detail_list_view);
        mTextCommentPlaceholder = view.findViewById(R.id.fragment_article_detail_bottom_bar_comment_placeholder);
        mTextComment = view.findViewById(R.id.fragment_article_detail_bottom_bar_comment);
        mCheckableVoteUp = view.findViewById(R.id.fragment_article_detail_bottom_bar_vote_up);
        mTextShare = view.findViewById(R.id.fragment_article_detail_bottom_bar_share);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on mItemListEventListener captured in onAttach, which the fragment lifecycle
        // always runs before this method.
        BaseItemHelper.initListView(mListView, mItemListEventListener);

        mTextCommentPlaceholder.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mFragmentEventListener != null) {
                    // The placeholder asks for the dialog with the reply editor open (true). The
                    // comment count below asks for the plain list (false).
                    mFragmentEventListener.onOpenCommentDialog(true);
                }
            }
        });

        mTextComment.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onOpenCommentDialog(false);
                }
            }
        });

        mCheckableVoteUp.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mFragmentEventListener != null) {
                    // The checkable view itself is handed on, so the listener gets the control
                    // whose state is being toggled.
                    mFragmentEventListener.onVoteUp(mCheckableVoteUp);
                }
            }
        });

        mTextShare.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mFragmentEventListener != null) {
                    mFragmentEventListener.onOpenShareDialog();
                }
            }
        });
    }

    /**
     * Returns null until onCreateView has run.
     */
    public RecyclerView getListView() {
        return mListView;
    }

    /**
     * Counts are written only when positive, so a count of zero leaves the view's existing text as
     * it is. The checked state, by contrast, is set on every call. articleDetail and its item must
     * be non-null.
     */
    public void updateBottomBar(ArticleDetail articleDetail) {
        Article article = articleDetail.getItem();
        if (article.getCommentCount() > 0) {
            mTextComment.setText(UiHelper.formatCount(article.getCommentCount()));
        }
        if (article.getVoteUpCount() > 0) {
            mCheckableVoteUp.setText(UiHelper.formatCount(article.getVoteUpCount()));
        }
        mCheckableVoteUp.setChecked(articleDetail.getUserVotedUp());
    }
}
