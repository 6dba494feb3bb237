/*
 * Drives the question detail screen: it receives the loaded question from its presenter, builds
 * list items with QuestionDetailDataConverter and shows them in the list of a
 * QuestionDetailContentFragment, along with the bottom bar. The question body renders in a WebView
 * list item, and the page and this class call each other: the page reaches this fragment through a
 * JavaScript interface for quiz answers, countdowns and input editing, and callJs sends commands
 * back. Most taps open dialogs for solutions, answers, comments, collections, reports and sharing,
 * and these dialogs report back through the listener interfaces implemented here. mQuestionDetail
 * is null until the first successful load, and most dialog-opening actions do nothing until then.
 * All presenters are injected through setters, and the ad presenters must be set before the
 * content fragment is created.
 */
package com.evbevan.app.ui.pages.question.detail.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionDetailComments;
import com.evbevan.app.data.model.QuestionQuizResult;
import com.evbevan.app.data.model.QuestionQuizStartResult;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.data.model.RewardVideoReward;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.dialogs.AlertDialogListAdapter;
import com.evbevan.app.ui.global.components.dialogs.AlertDialogListItem;
import com.evbevan.app.ui.global.components.dialogs.SweetAlertDialog;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialogParameter;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.components.webview.WebViewHelper;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.ad.AdItemHelper;
import com.evbevan.app.ui.global.items.ad.AdNativeItem;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.collection.CollectionItemQueryParameter;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.comment.CommentItemQueryParameter;
import com.evbevan.app.ui.global.items.comment.CommentReplyPlaceholderItem;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemQueryParameter;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.global.presenters.ad.NativeAdPresenter;
import com.evbevan.app.ui.global.presenters.ad.OnNativeAdPresenterEventListener;
import com.evbevan.app.ui.global.presenters.ad.OnRewardVideoAdPresenterEventListener;
import com.evbevan.app.ui.global.presenters.ad.RewardVideoAdPresenter;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.share.OnSharePresenterEventListener;
import com.evbevan.app.ui.global.presenters.share.SharePresenter;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.CollectionChooserDialog;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.OnCollectionChooserDialogEventListener;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialog;
import com.evbevan.app.ui.pages.comment.dialogs.list.CommentListDialogParameter;
import com.evbevan.app.ui.pages.comment.dialogs.list.OnCommentListDialogEventListener;
import com.evbevan.app.ui.pages.question.detail.OnQuestionDetailActivityEventListener;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.OnQuestionAnswersDialogEventListener;
import com.evbevan.app.ui.pages.question.detail.dialogs.answer.QuestionAnswersDialog;
import com.evbevan.app.ui.pages.question.detail.dialogs.quiz.OnQuestionQuizResultAlertDialogEventListener;
import com.evbevan.app.ui.pages.question.detail.dialogs.quiz.QuestionQuizResultAlertDialog;
import com.evbevan.app.ui.pages.question.detail.dialogs.rate.QuestionRateDialog;
import com.evbevan.app.ui.pages.question.detail.dialogs.record.all.QuestionQuizRecordsDialog;
import com.evbevan.app.ui.pages.question.detail.dialogs.record.all.QuestionQuizRecordsHelper;
import com.evbevan.app.ui.pages.question.detail.dialogs.record.list.QuestionQuizRecordListDialog;
import com.evbevan.app.ui.pages.question.detail.dialogs.solution.QuestionSolutionDialog;
import com.evbevan.app.ui.pages.question.detail.items.answers.QuestionDetailAnswersItem;
import com.evbevan.app.ui.pages.question.detail.items.comments.QuestionDetailCommentSpoilItem;
import com.evbevan.app.ui.pages.question.detail.items.content.QuestionDetailContentItem;
import com.evbevan.app.ui.pages.question.detail.items.header.QuestionDetailHeaderItem;
import com.evbevan.app.ui.pages.question.detail.items.quizresult.QuestionDetailQuizResultItem;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;

import java.util.ArrayList;
import java.util.List;

public class QuestionDetailFragment extends LoadFragment implements QuestionDetailContract.View,
        OnBaseItemListEventListener,
        OnQuestionDetailEventListener,
        OnQuestionAnswersDialogEventListener,
        OnCommentListDialogEventListener,
        OnQuestionDetailJsEventListener,
        OnQuestionQuizResultAlertDialogEventListener,
        OnReplyEditorDialogEventListener,
        OnCollectionChooserDialogEventListener,
        OnBottomSheetMenuShareEventListener,
        OnSharePresenterEventListener,
        OnReportDialogEventListener,
        OnReportPresenterEventListener,
        OnFollowPresenterEventListener,
        OnApiRequestEventListener,
        OnNativeAdPresenterEventListener,
        OnRewardVideoAdPresenterEventListener {

    /**
     * Id that tags the list divider belonging to the native ad slot, so onAdNativeDislike and
     * onAdsNativeLoadFailed can delete that divider together with the AdNativeItem.
     */
    public static final int DIVIDER_ID_AD = 1;

    /**
     * Name of the page-side object; callJs prefixes every function name with it, so "resetQuiz" is
     * called as "QUESTION.resetQuiz".
     */
    private static final String JS_INTERFACE_WEB = "QUESTION";

    private static final String JS_INTERFACE_NATIVE = "NativeQuestionDetailJsObject";

    /**
     * Ads asked for per native request; onAdsNativeLoadSuccess uses only the first ad of whatever
     * list comes back.
     */
    private static final int AD_COUNT_PER_REQUEST = 1;

    /**
     * Menu id of the extra report entry added in onOpenMenuDialog; onShareExtendedItem matches on
     * it.
     */
    private static final int BOTTOM_SHEET_MENU_REPORT = 1;

    /**
     * Injected through setPresenter. onLoad, onDestroy and a few callbacks check it for null,
     * while most user actions call it directly and so need it set before the user can interact.
     */
    private QuestionDetailContract.Presenter mPresenter;

    /**
     * Set in onAttach only when the host activity implements the listener, otherwise null, which
     * is why each use is null-checked.
     */
    private OnQuestionDetailActivityEventListener mActivityEventListener;

    private ReportPresenter mReportPresenter;

    private SharePresenter mSharePresenter;

    /**
     * Used without a null check in onCreateContentFragment and onLoad, so setNativeAdPresenter has
     * to run before the content fragment is created.
     */
    private NativeAdPresenter mNativeAdPresenter;

    /**
     * Also used without a null check in onCreateContentFragment, onLoad and the solution chooser,
     * so it must be injected early too.
     */
    private RewardVideoAdPresenter mRewardVideoAdPresenter;

    /**
     * ImageView that is never placed in a layout; it only serves as the target of the share thumb
     * load in showOnLoadSuccess, and onGetShareThumb reads its bitmap back.
     */
    private ImageView mImageShareThumb;

    /**
     * Last loaded question detail; stays null until showOnLoadSuccess, and the open-dialog actions
     * return early while it is null.
     */
    private QuestionDetail mQuestionDetail;

    /**
     * WebView of the content item, captured in onListItemSubViewEventListener; callJs sends every
     * page call to it.
     */
    private WebView mWebView;

    /**
     * Answer text the page last submitted, kept so onConfirmSubmit can submit the same answer
     * again with the "points" option after the result dialog.
     */
    private String mAnswer;

    /**
     * Page input the reply editor was opened for; onReplyEditorSubmit writes the edited text back
     * into that input.
     */
    private String mInputSelector;

    /**
     * Solution granted by a reward video, held here until onResume shows it; it is cleared after
     * showing so the dialog opens only once.
     */
    private QuestionSolution mQuestionSolution;

    /**
     * Creates the fragment with an empty argument bundle; all data arrives later through the
     * presenter.
     */
    public static QuestionDetailFragment newInstance() {
        Bundle args = new Bundle();
        QuestionDetailFragment fragment = new QuestionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps a reference to the host activity only when it implements
     * OnQuestionDetailActivityEventListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OnQuestionDetailActivityEventListener) {
            mActivityEventListener = (OnQuestionDetailActivityEventListener) getActivity();
        }
    }

    /**
     * Builds the content and prepares both ad presenters before anything loads. The returned
     * QuestionDetailContentFragment is what every cast of mContentFragment in this class expects
     * to find.
     */
    @Override
    protected Fragment onCreateContentFragment() {
        // Created here because a context is first needed at this point; it has to exist before
        // showOnLoadSuccess loads the share thumb into it.
        mImageShareThumb = new ImageView(requireContext());
        // Initialize native ads
        mNativeAdPresenter.initNativeAds(requireContext(), AD_COUNT_PER_REQUEST, 0, 1);
        // Initialize reward video ads
        mRewardVideoAdPresenter.initRewardVideo(requireActivity(), getString(R.string.ad_unit_id_reward_video_question_solution));
        return QuestionDetailContentFragment.newInstance();
    }

    /**
     * Starts the question load and preloads ads in parallel, so they are ready when
     * showOnLoadSuccess asks for a native ad.
     */
    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
        // Preload native ads list
        mNativeAdPresenter.preloadNativeAds(requireActivity());
        // Preload reward video ads
        mRewardVideoAdPresenter.preloadRewardAds();
    }

    @Override
    public void onResume() {
        // Native ads are resumed here; a solution unlocked by a reward video is shown here rather
        // than in the reward callback, so its dialog opens once this fragment is back in the
        // foreground.
        super.onResume();
        // Resume ads
        if (mNativeAdPresenter != null) {
            mNativeAdPresenter.resumeNativeAds();
        }
        // Check reward video ads result
        if (mQuestionSolution != null) {
            // Passing false keeps the bottom bar as it is; only a points or ad purchase confirmed
            // through the solution request updates it.
            showOnGetQuestionSolutionSuccess(mQuestionSolution, false);
            mQuestionSolution = null;
        }
    }

    @Override
    public void onDestroy() {
        // Ads and pending requests are released when the fragment is destroyed. Each presenter is
        // checked because it may never have been set.
        super.onDestroy();
        // Destroy native ads list
        if (mNativeAdPresenter != null) {
            mNativeAdPresenter.destroyNativeAds();
        }
        // Destroy reward video ads
        if (mRewardVideoAdPresenter != null) {
            mRewardVideoAdPresenter.destroyRewardVideo();
        }
        if (mPresenter != null) {
            mPresenter.dispose();
        }
    }

    @Override
    public void setPresenter(QuestionDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Applies a successful load: stores the detail, rebuilds the whole item list through
     * QuestionDetailDataConverter, refreshes the bottom bar, notifies the activity, loads the
     * share thumb and, for non-VIP users, requests the native ad.
     */
    @Override
    public void showOnLoadSuccess(QuestionDetail data) {
        // Safe to invoke this method
        if (isRemoving() || isDetached() || !isAdded()) {
            return;
        }
        // Save data
        mQuestionDetail = data;
        // Init data converter
        QuestionDetailDataConverter dataConverter = new QuestionDetailDataConverter(data, mPresenter.getLoginUser(), this);
        // Update bottom bar
        ((QuestionDetailContentFragment) mContentFragment).updateBottomBar(data);
        // Update list items
        BaseItemHelper.listUpdateData(((QuestionDetailContentFragment) mContentFragment).getListView(), dataConverter.getItems());
        // Publish event
        if (mActivityEventListener != null) {
            mActivityEventListener.onQuestionDetailDataLoaded(data);
        }
        // Load share thumb image
        List<String> thumbs = data.getItem().getThumbsSquare();
        // Only the first square thumb is used; with no thumbs mImageShareThumb stays empty.
        if (thumbs.size() > 0) {
            ImageLoader.loadImage(thumbs.get(0), mImageShareThumb);
        }
        // Load native ads list
        if (LoginHelper.isNotVip()) {
            // Posting to the main looper defers the ad request until after the current list update
            // has been handled; the presenter is checked again because the post runs later.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                if (mNativeAdPresenter != null) {
                    mNativeAdPresenter.loadNativeAds(requireContext(), getString(R.string.ad_unit_id_native_question_detail));

                }
            });
        }
    }

    /**
     * Shows the user's new score rounded to a whole number, e.g. 3.6 is shown as 4.
     */
    @Override
    public void showOnRateSuccess(QuestionRating data) {
        // Update rating UI
        ((QuestionDetailContentFragment) mContentFragment).updateRating(data);
        // Show message
        UiHelper.showMessage(requireActivity(), getString(R.string.question_rate_dialog_success, Math.round(data.getUserRatingScore().doubleValue())), ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
    }

    @Override
    public void showOnRateFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Shows the quiz result; the dialog answers through onCancelSubmit, onConfirmSubmit,
     * onGetPoints and onQuizComplete below.
     */
    @Override
    public void showOnSubmitQuestionQuizSuccess(QuestionQuizResult data) {
        QuestionQuizResultAlertDialog
                .newInstance(data)
                .show(getChildFragmentManager(), "QUESTION_QUIZ_RESULT_ALERT_DIALOG");
    }

    @Override
    public void showOnSubmitQuestionQuizFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    @Override
    public void showOnQuestionQuizCountdownStartSuccess(QuestionQuizStartResult data) {
        // A positive quiz action id means the timed attempt was granted, so the page starts its
        // timer; otherwise the server's access result is shown in the quiz result dialog instead
        // of starting the countdown.
        if (data.getQuizActionId() > 0) {
            callJs("startCountdown");
        } else {
            QuestionQuizResultAlertDialog
                    .newInstance(data.getAccessResult())
                    .show(getChildFragmentManager(), "QUESTION_QUIZ_RESULT_ALERT_DIALOG");
        }
    }

    @Override
    public void showOnQuestionQuizCountdownStartFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Acts on the server code of a solution request; codes other than the three handled here leave
     * the screen unchanged.
     */
    @Override
    public void showOnGetQuestionSolutionSuccess(QuestionSolution data, boolean isPointsAdUsed) {
        switch (data.getCode()) {
            case "SUCCESS":
                // Update bottom bar
                if (isPointsAdUsed) {
                    mQuestionDetail.setSolutionAccessible(true);
                    ((QuestionDetailContentFragment) mContentFragment).updateBottomBar(mQuestionDetail);
                }
                // Show dialog
                QuestionSolutionDialog.newInstance(data).show(getChildFragmentManager(), "QUESTION_SOLUTION_DIALOG");
                break;
            case "ANSWER_REQUIRED":
                UiHelper.showMessage(requireActivity(), getString(R.string.question_solution_alert_message_answer_required), ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
                break;
            case "ACCESS_REQUIRED":
                CharSequence dialogMessage = UiHelper.buildHtml(getString(R.string.question_solution_alert_message_require_points, data.getRequiredPoints(), data.getUserPoints()));
                // Picks the dialog by balance: with 50 points required and 30 held, the user is
                // sent to the task list to earn points; with 80 held, confirming repeats the
                // request with "points" to spend them.
                if (data.getUserPoints() < data.getRequiredPoints()) {
                    SweetAlertDialog.newInstance(SweetAlertDialog.SWEET_ALERT_DIALOG_WARNING)
                            .setTitle(getString(R.string.question_solution_alert_title_insufficient_points))
                            .setMessage(dialogMessage)
                            .setConfirmButton(getString(R.string.question_solution_alert_button_get_points), (v) -> {
                                ActivityHelper.startTaskListActivity(requireActivity());
                            })
                            .setCancelButton(getString(R.string.question_solution_alert_button_cancel), null)
                            .show(getChildFragmentManager(), "SWEET_ALERT_DIALOG");
                } else {
                    SweetAlertDialog.newInstance(SweetAlertDialog.SWEET_ALERT_DIALOG_WARNING)
                            .setTitle(getString(R.string.question_solution_alert_title_require_points))
                            .setMessage(dialogMessage)
                            .setConfirmButton(getString(R.string.question_solution_alert_button_confirm), (v) -> mPresenter.getQuestionSolution("points"))
                            .setCancelButton(getString(R.string.cancel), null)
                            .show(getChildFragmentManager(), "SWEET_ALERT_DIALOG");
                }
        }
    }

    @Override
    public void showOnGetQuestionSolutionFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Builds the message from how many collections now hold the question: none means it was
     * removed, one names that collection, and e.g. three names the first and gives the count 3.
     */
    @Override
    public void showOnToggleQuestionCollectionsSuccess(List<Collection> data) {
        String message;
        int size = data.size();
        if (size <= 0) {
            message = getString(R.string.question_collections_alert_message_collected_canceled);
        } else if (size == 1) {
            message = getString(R.string.question_collections_alert_message_collected_success_single, data.get(0).getTitle());
        } else {
            message = getString(R.string.question_collections_alert_message_collected_success_multiple, data.get(0).getTitle(), size);
        }
        UiHelper.showMessage(requireActivity(), message, ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
    }

    @Override
    public void showOnToggleQuestionCollectionsFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    @Override
    public void setReportPresenter(ReportPresenter presenter) {
        mReportPresenter = presenter;
    }

    @Override
    public void setSharePresenter(SharePresenter presenter) {
        mSharePresenter = presenter;
    }

    @Override
    public void setNativeAdPresenter(NativeAdPresenter presenter) {
        mNativeAdPresenter = presenter;
    }

    @Override
    public void setRewardVideoAdPresenter(RewardVideoAdPresenter presenter) {
        mRewardVideoAdPresenter = presenter;
    }

    /**
     * Applies the new answer-later state to the tapped view: checked state, label and a matching
     * message.
     */
    @Override
    public void showOnToggleQuestionAnswerLaterSuccess(CheckedTextView bookmarkView, Boolean checked) {
        bookmarkView.setChecked(checked);
        bookmarkView.setText(getString(checked ? R.string.question_detail_answer_later_checked : R.string.question_detail_answer_later));
        UiHelper.showMessage(requireActivity(), getString(checked ? R.string.question_detail_answer_later_message_added : R.string.question_detail_answer_later_message_cancelled), ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
    }

    @Override
    public void showOnToggleQuestionAnswerLaterFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Replaces the quiz statistics in the existing result item and rebuilds the page's quiz,
     * instead of reloading the whole question.
     */
    @Override
    public void showOnReloadQuizStatisticsSuccess(QuestionQuizStatistics data) {
        // Update item list
        BaseItemHelper.listUpdateItem(((QuestionDetailContentFragment) mContentFragment).getListView(),
                (i) -> i instanceof QuestionDetailQuizResultItem,
                (i) -> {
                    ((QuestionDetailQuizResultItem) i).updateResult(requireContext(), data);
                    // The page is rebuilt from inside the update lambda so it only happens when a
                    // quiz result item is in the list.
                    rebuildQuiz();
                    return true;
                });
        // Update answer text
        ((QuestionDetailContentFragment) mContentFragment).updateBottomBarQuizCount(data);
        // Publish event
        if (mActivityEventListener != null) {
            mActivityEventListener.onQuestionQuizStatisticsUpdated(data);
        }
    }

    @Override
    public void showOnReloadQuizStatisticsFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Rebuilds only the comment group. With comments it holds a reply placeholder first, then the
     * comments, then a view-all footer; with none it is given an empty list.
     */
    @Override
    public void showOnReloadCommentsSuccess(User loginUser, QuestionDetailComments data) {
        // Update item list
        BaseItemHelper.listUpdateItem(((QuestionDetailContentFragment) mContentFragment).getListView(),
                (i) -> i instanceof CommentGroupItem,
                (i) -> {
                    List<BaseItem> commentItems = new ArrayList<>();
                    List<Comment> comments = data.getComments();
                    if (comments != null && comments.size() > 0) {
                        CommentReplyPlaceholderItem commentReplyPlaceholderItem =
                                new CommentReplyPlaceholderItem(loginUser, getString(R.string.reply_editor_hint_question_comment));
                        ListFooterLinkItem listFooterLinkItem =
                                new ListFooterLinkItem(getString(R.string.detail_page_comment_view_all), CommentGroupItem.class);
                        commentItems.add(commentReplyPlaceholderItem);
                        commentItems.addAll(comments);
                        commentItems.add(listFooterLinkItem);
                    }
                    ((CommentGroupItem) i).setItems(commentItems);
                    return true;
                });
        // Update comment count in bottom bar
        ((QuestionDetailContentFragment) mContentFragment).updateBottomBarComment(data);
    }

    @Override
    public void showOnReloadCommentsFailed(Throwable t) {
        showOnApiRequestFailed(t);
    }

    /**
     * Rating picked in the rate dialog; it passes false, while onQuizComplete passes true for a
     * rating derived from the quiz.
     */
    @Override
    public void onRateQuestion(int score) {
        mPresenter.rateQuestion(score, false);
    }

    /**
     * Opens the solution after login. An accessible solution is requested directly; otherwise the
     * user chooses between points and a reward video, and a reward later arrives in
     * showOnGetRewardVideoRewardSuccess.
     */
    @Override
    public void onOpenSolutionDialog() {
        if (mQuestionDetail == null) {
            return;
        }
        Question question = mQuestionDetail.getItem();
        LoginHelper.checkLogin(requireActivity(), () -> {
            if (mQuestionDetail.getSolutionAccessible()) {
                mPresenter.getQuestionSolution(null);
            } else {
                AlertDialogListAdapter adapter = new AlertDialogListAdapter(requireContext(), new AlertDialogListItem[]{
                        new AlertDialogListItem(getString(R.string.alert_dialog_item_text_question_solution_by_points))
                                .setIcon(R.drawable.ic_alert_dialog_item_point)
                                .setEnabled(!question.getIsExclusive()),
                        new AlertDialogListItem(getString(R.string.alert_dialog_item_text_question_solution_by_reward_video))
                                .setIcon(R.drawable.ic_alert_dialog_item_video)
                });
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.alert_dialog_title_choose_solution_access_method))
                        .setAdapter(adapter, (dialog, which) -> {
                            // Indexes follow the item order in the adapter array: 0 is points, 1
                            // is the reward video.
                            switch (which) {
                                case 0: mPresenter.getQuestionSolution(null);
                                    break;
                                case 1: mRewardVideoAdPresenter.loadRewardVideo(AdItemHelper.REWARD_VIDEO_TYPE_QUESTION_SOLUTION, question.getId());
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Questions with a quiz type above zero show the full records dialog; others fall back to the
     * answers dialog.
     */
    @Override
    public void onOpenQuizRecordDialog() {
        if (mQuestionDetail == null) {
            return;
        }
        LoginHelper.checkLogin(requireActivity(), () -> {
            if (mQuestionDetail.getItem().getQuizType() > 0) {
                QuestionQuizRecordsHelper.showQuestionQuizRecordsDialog(getChildFragmentManager(), mQuestionDetail, QuestionQuizRecordsDialog.PAGE_ALL);
            } else {
                openQuestionAnswersDialog(false);
            }
        });
    }

    /**
     * Opens the full comment list after login; showReplyEditor opens the reply editor at once, and
     * the loaded comment count is passed in so onCommentDialogResult can compare it later.
     */
    @Override
    public void onOpenCommentDialog(boolean showReplyEditor) {
        if (mQuestionDetail == null) {
            return;
        }
        LoginHelper.checkLogin(requireActivity(), () -> {
            Question question = mQuestionDetail.getItem();
            CommentListDialogParameter dialogParameter = new CommentListDialogParameter()
                    .setCommentCount(question.getCommentCount())
                    .setOpenReplyEditor(showReplyEditor)
                    .setReplyEditorHint(getString(R.string.reply_editor_hint_question_comment));
            CommentListDialog
                    .newInstance(new CommentItemQueryParameter()
                            .queryQuestionComments(mQuestionDetail.getId())
                        , dialogParameter)
                    .show(getChildFragmentManager(), "COMMENT_LIST_DIALOG");
        });
    }

    /**
     * Scrolls the list to the first comment group item, if there is one.
     */
    @Override
    public void onScrollToCommentSection() {
        BaseItemHelper.listScrollTo(((QuestionDetailContentFragment) mContentFragment).getListView(),
                (i) -> i instanceof CommentGroupItem);
    }

    /**
     * Opens the collection chooser for this question after login; the chosen ids come back in
     * onCollectionChooserResult.
     */
    @Override
    public void onOpenCollectionDialog() {
        if (mQuestionDetail == null) {
            return;
        }
        LoginHelper.checkLogin(requireActivity(), () -> {
            CollectionChooserDialog
                    .newInstance(new CollectionItemQueryParameter().queryChooserQuestion(mQuestionDetail.getId()))
                    .show(getChildFragmentManager(), "COLLECTION_CHOOSER_DIALOG");
        });
    }

    /**
     * Report opens only once a question is loaded, because OnReportSubmit reports mQuestionDetail.
     */
    @Override
    public void onOpenReportDialog() {
        if (mQuestionDetail == null) {
            return;
        }
        mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_question), getChildFragmentManager());
    }

    /**
     * Share sheet with one extra report entry; its tap comes back in onShareExtendedItem with
     * BOTTOM_SHEET_MENU_REPORT.
     */
    @Override
    public void onOpenMenuDialog() {
        new BottomSheetMenuShareBuilder(requireActivity())
                .addMenuItem(BOTTOM_SHEET_MENU_REPORT, getString(R.string.bottom_sheet_menu_report), R.drawable.ic_bottom_sheet_menu_circular_report)
                .setOnShareMenuEventListener(this)
                .show();
    }

    /**
     * Same share sheet without the extra menu entries.
     */
    @Override
    public void onOpenShareMenuDialog() {
        new BottomSheetMenuShareBuilder(requireActivity())
                .setOnShareMenuEventListener(this)
                .show();
    }

    /**
     * Dispatches taps on views inside list items, first by item type and then by view id.
     */
    @Override
    public void onListItemSubViewClick(View view, int position, BaseItem data, RecyclerView.Adapter<?> adapter) {
        int id = view.getId();
        if (data instanceof QuestionDetailHeaderItem) {
            QuestionDetailHeaderItem item = (QuestionDetailHeaderItem) data;
            if (id == R.id.item_question_detail_header_rate) {
                // A rated question only repeats the saved score, rounded to a whole number; rating
                // again needs an unrated question and a login.
                if (item.isRated()) {
                    UiHelper.showMessage(requireActivity(),
                            getString(R.string.question_detail_rated_message, Math.round(item.getUserRatingScore())),
                            ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
                } else {
                    LoginHelper.checkLogin(requireActivity(), () -> {
                        new QuestionRateDialog().show(getChildFragmentManager(), "QUESTION_RATE_DIALOG");
                    });
                }
            } else if (id == R.id.item_question_detail_header_author) {
                ActivityHelper.startUserDetailActivity(requireActivity(), item.getAuthor());
            }
        } else if (data instanceof QuestionDetailQuizResultItem) {
            QuestionDetailQuizResultItem item = (QuestionDetailQuizResultItem) data;
            if (id == R.id.item_question_detail_quiz_result_title) {
                LoginHelper.checkLogin(requireActivity(), () -> {
                    QuestionQuizRecordListDialog.newInstance(mPresenter.getQuestionId(), QuestionQuizRecordItemQueryParameter.QUERY_TYPE_PERSONAL, item.getUserQuizCount())
                            .show(getChildFragmentManager(), "QUESTION_QUIZ_RECORDS_DIALOG");
                });
            } else if (id == R.id.item_question_detail_quiz_result_poft_user1 || id == R.id.item_question_detail_quiz_result_poft_user2 ||
                    id == R.id.item_question_detail_quiz_result_poft_user3 || id == R.id.item_question_detail_quiz_result_poft) {
                LoginHelper.checkLogin(requireActivity(), () -> {
                    QuestionQuizRecordsHelper.showQuestionQuizRecordsDialog(getChildFragmentManager(), mQuestionDetail, QuestionQuizRecordsDialog.PAGE_POFT);
                });
            }
        } else if (data instanceof QuestionDetailAnswersItem || data instanceof QuestionAnswer) {
            openQuestionAnswersDialog(false);
        } else if (data instanceof CommentGroupItem || data instanceof Comment) {
            onOpenCommentDialog(false);
        }
    }

    /**
     * Sets up the content WebView when its item view is created: exposes this fragment to the page
     * and watches page and link events.
     */
    @Override
    public void onListItemSubViewInit(View view) {
        int id = view.getId();
        if (view instanceof WebView) {
            if (id == R.id.item_question_detail_content_web_view) {
                WebView webView = (WebView) view;
                WebViewHelper.setupWebView(webView);
                webView.addJavascriptInterface(this, JS_INTERFACE_NATIVE);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Marking data as loaded lets onListItemSubViewEventListener skip
                        // reloading the page when the item is bound again; the fragment counts as
                        // loaded only once the page has finished.
                        setDataLoaded(true);
                        setFragmentState(State.ContentLoaded, true);
                        if (mActivityEventListener != null) {
                            mActivityEventListener.onQuestionDetailPageLoaded(mQuestionDetail);
                        }
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Link taps are passed to WebViewHelper, whose return value decides
                        // whether the WebView itself loads the URL.
                        return WebViewHelper.handleUrlClick(requireActivity(), request);
                    }
                });
            }
        }
    }

    /**
     * Captures the content WebView for callJs and loads the question HTML into it only while data
     * is not yet marked loaded, so rebinding after the page finished leaves it as it is.
     */
    @Override
    public void onListItemSubViewEventListener(View view, int position, BaseItem data, Object arg) {
        int id = view.getId();
        if (data instanceof QuestionDetailContentItem && id == R.id.item_question_detail_content_web_view) {
            mWebView = (WebView) view;
            if (!mIsDataLoaded) {
                WebViewHelper.loadWebViewContent(requireActivity(), mWebView, ((QuestionDetailContentItem) data).getContent());
            }
        }
    }

    /**
     * Item taps open the matching dialog; the reply placeholder opens comments with the editor,
     * and other items fall back to the interface's default handling.
     */
    @Override
    public void onListItemClick(int position, BaseItem data, RecyclerView.Adapter<?> adapter) {
        if (data instanceof QuestionAnswer) {
            openQuestionAnswersDialog(false);
        } else if (data instanceof CommentReplyPlaceholderItem) {
            onOpenCommentDialog(true);
        } else if (data instanceof Comment || data instanceof SubComment || data instanceof QuestionDetailCommentSpoilItem) {
            onOpenCommentDialog(false);
        } else if (data instanceof ListFooterLinkItem) {
            // Only the view-all footer of the comment group opens the comment list.
            if (((ListFooterLinkItem) data).getLinkHolderClass() == CommentGroupItem.class) {
                onOpenCommentDialog(false);
            }
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, data, adapter);
        }
    }

    /**
     * Tapping an empty answers or comments section opens its dialog ready for the first entry.
     */
    @Override
    public void onListLoadNoResultItemClick(int position, LoadNoResultItem data, Class<?> viewHolderClass) {
        if (viewHolderClass == QuestionDetailAnswersItem.class) {
            openQuestionAnswersDialog(true);
        } else if (viewHolderClass == CommentGroupItem.class) {
            onOpenCommentDialog(true);
        }
    }

    /**
     * Opens the answers dialog after login; addAnswer opens it in the add-answer mode.
     */
    private void openQuestionAnswersDialog(boolean addAnswer) {
        if (mQuestionDetail == null) {
            return;
        }
        LoginHelper.checkLogin(requireActivity(), () -> {
            Question question = mQuestionDetail.getItem();
            QuestionAnswersDialog
                    .newInstance(mQuestionDetail.getId(), question.getQuizCount(), addAnswer)
                    .show(getChildFragmentManager(), "QUESTION_QUIZ_ANSWERS_DIALOG");
        });
    }

    /**
     * Answers changed in the answers dialog, so quiz statistics are fetched again.
     */
    @Override
    public void onQuestionAnswerChanged() {
        if (mPresenter != null) {
            mPresenter.reloadQuizStatistic();
        }
    }

    /**
     * Reloads comments only when the dialog's count differs from the loaded one, e.g. loaded 12
     * and returned 13 reloads, returned 12 does nothing.
     */
    @Override
    public void onCommentDialogResult(long commentCount) {
        if (mQuestionDetail != null && mQuestionDetail.getItem().getCommentCount() != commentCount) {
            if (mPresenter != null) {
                mPresenter.reloadComments();
            }
        }
    }

    @Override
    @JavascriptInterface
    public void jsOnAnswerQuestion() {
        requireActivity().runOnUiThread(() -> {
            LoginHelper.checkLogin(requireActivity(), () -> openQuestionAnswersDialog(true));
        });
    }

    /**
     * Stores the answer for a later "points" resubmission, stops the timer and submits with no
     * option; the result dialog follows in showOnSubmitQuestionQuizSuccess.
     */
    @Override
    @JavascriptInterface
    public void jsOnQuizAnswerSubmit(String answer) {
        requireActivity().runOnUiThread(() -> {
            LoginHelper.checkLogin(requireActivity(), () -> {
                mAnswer = answer;
                ((QuestionDetailContentFragment) mContentFragment).hideCountdownTimer();
                mPresenter.submitQuestionQuiz(mAnswer, null);
            });
        });
    }

    /**
     * Asks the server whether a timed attempt may start; the page timer is started only from
     * showOnQuestionQuizCountdownStartSuccess.
     */
    @Override
    @JavascriptInterface
    public void jsOnQuizCountdownStart() {
        requireActivity().runOnUiThread(() -> {
            LoginHelper.checkLogin(requireActivity(), () -> {
                mPresenter.questionQuizCountdownStart();
            });
        });
    }

    /**
     * Shows the native countdown with the starting second given by the page.
     */
    @Override
    @JavascriptInterface
    public void jsOnBeforeCountdownTick(int second) {
        requireActivity().runOnUiThread(() -> {
            ((QuestionDetailContentFragment) mContentFragment).showCountdownTimer(second);
        });
    }

    /**
     * Updates the native countdown with the remaining seconds reported by the page.
     */
    @Override
    @JavascriptInterface
    public void jsOnCountdownTick(int second) {
        requireActivity().runOnUiThread(() -> {
            ((QuestionDetailContentFragment) mContentFragment).updateCountdownTimer(second);
        });
    }

    /**
     * The page timer ran out: the native countdown is hidden and the timeout is reported through
     * the presenter.
     */
    @Override
    @JavascriptInterface
    public void jsOnCountdownTimeout() {
        requireActivity().runOnUiThread(() -> {
            ((QuestionDetailContentFragment) mContentFragment).hideCountdownTimer();
            mPresenter.questionQuizCountdownTimeout();
        });
    }

    /**
     * Opens a native editor for a page input after login; the selector is kept so
     * onReplyEditorSubmit knows which input to fill.
     */
    @Override
    @JavascriptInterface
    public void jsOnOpenInputEditor(String inputSelector, String hint, String text) {
        requireActivity().runOnUiThread(() -> {
            LoginHelper.checkLogin(requireActivity(), () -> {
                mInputSelector = inputSelector;
                ReplyEditorDialogParameter dialogParameter = new ReplyEditorDialogParameter()
                        .setEditorHint(hint)
                        .setEditorText(text)
                        .setSubmitButtonText(getString(R.string.complete));
                ReplyEditorDialog.newInstance(dialogParameter)
                        .show(getChildFragmentManager(), "REPLY_EDITOR_DIALOG");
            });
        });
    }

    /**
     * Asks the page to reset its quiz.
     */
    private void resetQuiz() {
        callJs("resetQuiz");
    }

    /**
     * Asks the page to rebuild its quiz after new statistics arrive.
     */
    private void rebuildQuiz() {
        callJs("rebuildQuiz");
    }

    /**
     * From the quiz result dialog: opens the task list so the user can earn points.
     */
    @Override
    public void onGetPoints() {
        ActivityHelper.startTaskListActivity(requireActivity());
    }

    /**
     * Submission was cancelled in the result dialog, so the page quiz is reset for a new attempt.
     */
    @Override
    public void onCancelSubmit() {
        resetQuiz();
    }

    /**
     * Resubmits the stored answer with the "points" option; nothing happens if no answer was
     * submitted yet.
     */
    @Override
    public void onConfirmSubmit() {
        if (mAnswer != null) {
            mPresenter.submitQuestionQuiz(mAnswer, "points");
        }
    }

    /**
     * Turns a finished quiz into a rating and refreshes statistics; e.g. a rate of 3.4 rates the
     * question 3, and a rate of zero skips rating.
     */
    @Override
    public void onQuizComplete(float correctRate) {
        if (mPresenter == null) {
            return;
        }
        if (correctRate > 0) {
            mPresenter.rateQuestion(Math.round(correctRate), true);
        }
        if (mPresenter != null) {
            mPresenter.reloadQuizStatistic();
        }
    }

    /**
     * Closes the editor and writes its text into the page input chosen in jsOnOpenInputEditor.
     */
    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog dialog, String content) {
        dialog.dismiss();
        callJs("setInputValue", mInputSelector, content);
    }

    /**
     * Calls a function of the page object, e.g. callJs("setInputValue", selector, text) calls
     * "QUESTION.setInputValue" with those two arguments.
     */
    private void callJs(String method, Object... params) {
        WebViewHelper.callJsFunction(mWebView, JS_INTERFACE_WEB + '.' + method, params);
    }

    /**
     * An empty choice sends no request.
     */
    @Override
    public void onCollectionChooserResult(List<Long> collections) {
        if (collections.size() > 0) {
            mPresenter.toggleQuestionCollections(collections);
        }
    }

    /**
     * Only the report entry is handled among the extra share-menu items.
     */
    @Override
    public void onShareExtendedItem(int menuId) {
        if (menuId == BOTTOM_SHEET_MENU_REPORT) {
            onOpenReportDialog();
        }
    }

    /**
     * Share title, description and URL come from the loaded question and are null before it loads.
     */
    @Override
    public String onGetShareTitle() {
        if (mQuestionDetail != null) {
            return mQuestionDetail.getItem().getTitle();
        }
        return null;
    }

    @Override
    public String onGetShareDescription() {
        if (mQuestionDetail != null) {
            return mQuestionDetail.getItem().getExcerpt();
        }
        return null;
    }

    @Override
    public String onGetShareUrl() {
        if (mQuestionDetail != null) {
            return mQuestionDetail.getUrl();
        }
        return null;
    }

    /**
     * Share thumb bytes come from the off-screen ImageView filled in showOnLoadSuccess.
     */
    @Override
    public byte[] onGetShareThumb() {
        return UiHelper.getShareThumbData(UiHelper.getBitmapFromImageView(mImageShareThumb));
    }

    /**
     * The thumb URL uses the first small thumb, while the share bitmap uses the square ones; null
     * when there are none.
     */
    @Override
    public String onGetShareThumbUrl() {
        if (mQuestionDetail != null) {
            List<String> thumbs = mQuestionDetail.getItem().getThumbsMin();
            if (thumbs != null && thumbs.size() > 0) {
                return thumbs.get(0);
            }
        }
        return null;
    }

    /**
     * Records which platform the question was shared to.
     */
    @Override
    public void onShareSuccess(String platform) {
        mSharePresenter.saveShareRecord(mQuestionDetail, platform);
    }

    /**
     * Sends the report for the loaded question with the chosen type and text.
     */
    @Override
    public void OnReportSubmit(String type, String content) {
        mReportPresenter.report(mQuestionDetail, type, content);
    }

    @Override
    public void showOnReportSuccess() {
        UiHelper.showMessage(requireActivity(), getString(R.string.report_message_success), ((QuestionDetailContentFragment) mContentFragment).getBottomBarDivider());
    }

    /**
     * The ad and its tagged divider are deleted as a pair so no stray divider remains.
     */
    @Override
    public void onAdNativeDislike(GMNativeAd nativeAd) {
        // Remove ad item from list
        RecyclerView listView = ((QuestionDetailContentFragment) mContentFragment).getListView();
        BaseItemHelper.listDeleteItem(listView, (i) -> i instanceof AdNativeItem);
        BaseItemHelper.listDeleteItem(listView, (i) -> i instanceof ListDividerItem && ((ListDividerItem) i).getDividerId() == DIVIDER_ID_AD);
    }

    /**
     * Puts the first loaded ad into the existing ad item, then preloads the next ad.
     */
    @Override
    public void onAdsNativeLoadSuccess(List<GMNativeAd> nativeAdList) {
        // Update ad in list
        if (nativeAdList.size() > 0) {
            GMNativeAd nativeAd = nativeAdList.get(0);
            BaseItemHelper.listUpdateItem(((QuestionDetailContentFragment) mContentFragment).getListView(),
                    (i) -> i instanceof AdNativeItem,
                    (i) -> {
                        ((AdNativeItem) i).setAd(nativeAd);
                        return true;
                    });
        }
        // Preload new native ads
        if (mNativeAdPresenter != null) {
            mNativeAdPresenter.preloadNativeAds(requireActivity());
        }
    }

    /**
     * Without an ad the slot and its tagged divider are removed; another preload still runs.
     */
    @Override
    public void onAdsNativeLoadFailed() {
        // Remove ad item from list
        RecyclerView listView = ((QuestionDetailContentFragment) mContentFragment).getListView();
        BaseItemHelper.listDeleteItem(listView, (i) -> i instanceof AdNativeItem);
        BaseItemHelper.listDeleteItem(listView, (i) -> i instanceof ListDividerItem && ((ListDividerItem) i).getDividerId() == DIVIDER_ID_AD);
        // Preload new native ads
        if (mNativeAdPresenter != null) {
            mNativeAdPresenter.preloadNativeAds(requireActivity());
        }
    }

    /**
     * Keeps a granted solution for onResume to show; a reward without a solution is ignored.
     */
    @Override
    public void showOnGetRewardVideoRewardSuccess(RewardVideoReward data) {
        QuestionSolution solution = data.getSolution();
        if (solution != null) {
            mQuestionSolution = solution;
        }
    }

    /**
     * The follow presenter is not kept, since this screen has no follow action.
     */
    @Override
    public void setFollowPresenter(FollowPresenter presenter) {
        // Nothing to be done here
    }

}
