/*
 * Drives the article detail screen. When LoadFragment calls onLoad, it asks the presenter to load.
 * On success it keeps the detail, rebuilds the list through ArticleDetailDataConverter, updates
 * the bottom bar, starts loading a share thumbnail and notifies the activity. The article body is
 * a WebView row: its page-finished callback marks the data and the fragment as loaded, and the
 * mIsDataLoaded flag stops the body reloading on each bind. Taps from the list, the bottom bar and
 * the bottom-sheet menus go to comment, vote, report, share and author actions. Several of these
 * do nothing until mArticleDetail is set. When the comment dialog returns a different total, the
 * article is reloaded.
 */
package com.evbevan.app.ui.pages.article.activities.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.OnVotePresenterEventListener;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.article.activities.detail.OnArticleDetailActivityEventListener;
import com.evbevan.app.ui.pages.article.activities.detail.items.content.ArticleDetailContentItem;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialog;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialogParameter;
import com.evbevan.app.ui.pages.comment.dialogs.list.OnCommentListDialogEventListener;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

import java.util.List;

public class ArticleDetailFragment extends LoadFragment implements ArticleDetailContract.View, OnBaseItemListEventListener, OnReportPresenterEventListener, OnVotePresenterEventListener, OnArticleDetailFragmentEventListener, OnBottomSheetMenuShareEventListener, OnReportDialogEventListener, OnCommentListDialogEventListener {
    /**
     * Id of the report entry added to the menu sheet; onShareExtendedItem matches on it.
     */
    private static final int BOTTOM_SHEET_MENU_REPORT = 1;
    private ArticleDetailContract.Presenter mPresenter;
    private VotePresenter mVotePresenter;
    private ReportPresenter mReportPresenter;
    private OnArticleDetailActivityEventListener mActivityEventListener;
    private ArticleDetail mArticleDetail;
    /**
     * An off-screen image view that receives the first square thumbnail, so onGetShareThumb can
     * read a bitmap from it.
     */
    private ImageView mImageShareThumb;

    public static ArticleDetailFragment newInstance() {
        Bundle args = new Bundle();
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cast only when hosted by ArticleDetailActivity. Under any other host the listener stays
        // null and load completion is not reported.
        if (requireActivity() instanceof ArticleDetailActivity) {
            mActivityEventListener = (OnArticleDetailActivityEventListener) requireActivity();
        }
    }

    // Implements ArticleDetailContract.View
    @Override
    public void setPresenter(ArticleDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    // Overrides LoadFragment
    @Override
    protected Fragment onCreateContentFragment() {
        // Created here because a context is available at this point, and before any load result
        // can reach showOnLoadSuccess.
        mImageShareThumb = new ImageView(requireContext());
        return ArticleDetailContentFragment.newInstance();
    }

    @Override
    public void onLoad() {
        // With no presenter set, onLoad does nothing.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    // Implements ArticleDetailContract.View
    @Override
    public void showOnLoadSuccess(ArticleDetail article) {
        // Drops results that arrive after the fragment has been removed or detached, when the
        // content fragment and context may be gone.
        if (!isRemoving() && !isDetached() && isAdded()) {
            mArticleDetail = article;
            // The cast assumes mContentFragment is the ArticleDetailContentFragment returned by
            // onCreateContentFragment.
            BaseItemHelper.listUpdateData(((ArticleDetailContentFragment) mContentFragment).getListView(), new ArticleDetailDataConverter(article).getItems());
            ((ArticleDetailContentFragment) mContentFragment).updateBottomBar(article);
            List<String> thumbs = mArticleDetail.getItem().getThumbsSquare();
            // Only the first square thumbnail is loaded. An empty list leaves the share image
            // blank.
            if (thumbs.size() > 0) {
                ImageLoader.loadImage(thumbs.get(0), mImageShareThumb);
            }
            if (mActivityEventListener != null) {
                mActivityEventListener.onArticleDetailLoaded(article);
            }
        }
    }

    // Implements ArticleDetailContract.View
    @Override
    public void setVotePresenter(VotePresenter votePresenter) {
        mVotePresenter = votePresenter;
    }

    // Implements ArticleDetailContract.View
    @Override
    public void setReportPresenter(ReportPresenter reportPresenter) {
        mReportPresenter = reportPresenter;
    }

    // Implements OnBaseItemListEventListener
    @Override
    public void onListItemSubViewInit(View subView) {
        // Only the article body WebView is set up; other sub-views pass through untouched.
        if (subView.getId() == R.id.item_article_detail_content_web_view) {
            WebView webView = (WebView) subView;
            WebViewHelper.setupWebView(webView);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Marking the data loaded stops later binds from loading the body again. The
                    // layout request lets the row take the rendered page's height.
                    setDataLoaded(true);
                    webView.getParent().requestLayout();
                    setFragmentState(State.ContentLoaded, true);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Link taps go to WebViewHelper. Under WebViewClient's contract, returning
                    // true keeps the WebView from loading the URL itself.
                    return WebViewHelper.handleUrlClick(requireActivity(), request);
                }
            });
        }
    }

    // Implements OnBaseItemListEventListener
    @Override
    public void onListItemSubViewEventListener(View subView, int position, BaseItem item, Object itemData) {
        int subViewId = subView.getId();
        if (item instanceof ArticleDetailContentItem) {
            if (subViewId == R.id.item_article_detail_content_web_view) {
                // Content is loaded only while the flag is false. Because onPageFinished sets it
                // true, binding the row again after scrolling does not reload the page.
                // onCommentDialogResult clears the flag before a reload.
                if (!mIsDataLoaded) {
                    WebViewHelper.loadWebViewContent(requireActivity(), (WebView) subView, ((ArticleDetailContentItem) item).getContent());
                }
            }
        }
    }

    // Implements OnBaseItemListEventListener
    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Comment rows and the comments footer both open the dialog without the reply editor. Any
        // other item falls back to the interface's default handling.
        if (item instanceof Comment) {
            onOpenCommentDialog(false);
        } else if (item instanceof ListFooterLinkItem) {
            Class<?> holderClass = ((ListFooterLinkItem) item).getLinkHolderClass();
            if (holderClass == CommentGroupItem.class) {
                onOpenCommentDialog(false);
            }
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, item, adapter);
        }
    }

    // Implements OnBaseItemListEventListener
    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        int subViewId = subView.getId();
        // Any sub-view tap inside a comment or comment group opens the dialog and stops there.
        if (item instanceof CommentGroupItem || item instanceof Comment) {
            onOpenCommentDialog(false);
            return;
        }
        if (item instanceof ArticleDetailContentItem) {
            if (subViewId == R.id.item_article_detail_header_author) {
                // mArticleDetail is set before the list gets these rows in showOnLoadSuccess, so
                // it is present when the author header is tapped.
                ActivityHelper.startUserDetailActivity(requireActivity(), mArticleDetail.getItem().getOwner());
            }
        }
    }

    // Implements OnBaseItemListEventListener
    @Override
    public void onListLoadNoResultItemClick(int position, LoadNoResultItem item, Class<?> holderClass) {
        // Tapping the empty-result row of the comments group opens the dialog with the editor
        // ready, so the first comment can be written.
        if (holderClass == CommentGroupItem.class) {
            onOpenCommentDialog(true);
        }
    }

    // Implements OnArticleDetailFragmentEventListener
    @Override
    public void onOpenReportDialog() {
        if (mArticleDetail != null) {
            mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_article), getChildFragmentManager());
        }
    }

    // Implements OnArticleDetailFragmentEventListener
    @Override
    public void onOpenMenuDialog() {
        // This sheet carries the extra report entry. The share sheet below shows the same builder
        // without it.
        new BottomSheetMenuShareBuilder(requireActivity())
                .addMenuItem(BOTTOM_SHEET_MENU_REPORT, getString(R.string.bottom_sheet_menu_report), R.drawable.ic_bottom_sheet_menu_circular_report)
                .setOnShareMenuEventListener(this)
                .show();
    }

    // Implements OnArticleDetailFragmentEventListener
    @Override
    public void onOpenCommentDialog(boolean reply) {
        if (mArticleDetail != null) {
            Article article = mArticleDetail.getItem();
            CommentListDialogParameter parameter = new CommentListDialogParameter()
                    .setReplyEditorHint(getString(R.string.reply_editor_hint_article_comment))
                    .setCommentCount(article.getCommentCount())
                    .setOpenReplyEditor(reply);
            // Comments are queried by the article detail id. The current count and the reply flag
            // go in the parameter, and the dialog is shown under the child fragment manager.
            CommentListDialog.newInstance(
                    new CommentItemQueryParameter().queryArticleComments(mArticleDetail.getId()),
                    parameter
            ).show(getChildFragmentManager(), "COMMENT_LIST_DIALOG");
        }
    }

    // Implements OnArticleDetailFragmentEventListener
    @Override
    public void onVoteUp(CheckedTextView checkableVoteUp) {
        if (mArticleDetail != null) {
            mVotePresenter.toggleVoteUp(mArticleDetail, checkableVoteUp);
        }
    }

    // Implements OnArticleDetailFragmentEventListener
    @Override
    public void onOpenShareDialog() {
        new BottomSheetMenuShareBuilder(requireActivity())
                .setOnShareMenuEventListener(this)
                .show();
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public String onGetShareTitle() {
        if (mArticleDetail != null) {
            return mArticleDetail.getItem().getTitle();
        }
        return null;
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public String onGetShareDescription() {
        if (mArticleDetail != null) {
            return mArticleDetail.getItem().getExcerpt();
        }
        return null;
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public String onGetShareUrl() {
        if (mArticleDetail != null) {
            return mArticleDetail.getUrl();
        }
        return null;
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public byte[] onGetShareThumb() {
        // The bitmap comes from mImageShareThumb, which holds an image only once the thumbnail
        // load in showOnLoadSuccess has filled it.
        return UiHelper.getShareThumbData(UiHelper.getBitmapFromImageView(mImageShareThumb));
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public String onGetShareThumbUrl() {
        if (mArticleDetail != null) {
            List<String> thumbs = mArticleDetail.getItem().getThumbsMin();
            if (thumbs != null && !thumbs.isEmpty()) {
                return thumbs.get(0);
            }
        }
        return null;
    }

    // Implements OnBottomSheetMenuShareEventListener
    @Override
    public void onShareExtendedItem(int id) {
        // Only the report entry is handled; other ids are ignored.
        if (id == BOTTOM_SHEET_MENU_REPORT) {
            onOpenReportDialog();
        }
    }

    // Implements OnReportDialogEventListener
    @Override
    public void OnReportSubmit(String reason, String description) {
        mReportPresenter.report(mArticleDetail, reason, description);
    }

    // Implements OnCommentListDialogEventListener
    @Override
    public void onCommentDialogResult(long totalComments) {
        // Reloads only when the count differs. For example, if the article showed 5 and the dialog
        // returns 6, the flag is cleared so the body loads again, and then the presenter loads.
        if (mArticleDetail != null && mArticleDetail.getItem().getCommentCount() != totalComments) {
            setDataLoaded(false);
            if (mPresenter != null) {
                mPresenter.load();
            }
        }
    }
}
