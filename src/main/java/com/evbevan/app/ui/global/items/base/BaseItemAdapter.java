/*
 * Backs a RecyclerView with one mutable list of BaseItem objects, and picks a view holder class
 * and layout for each item from lookup tables built in the constructor. Each item's exact runtime
 * class name maps to a base view type. getItemViewType packs that type, a per-item sub type and
 * the adapter-wide view version into one int key. onCreateViewHolder resolves the key, falling
 * back first to the default sub type and then to the default version, builds the holder by
 * reflection, and uses a load-error holder when nothing matches. The data methods keep the list
 * and RecyclerView notifications in step, treat a trailing null in a supplied list as the end of
 * paging, and manage a status row (loading, failed, end or no result) at the end of the list,
 * while binding the last row asks the listener for more only after enableLoadMore has been called
 * and load more is active.
 */
package com.evbevan.app.ui.global.items.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Chat;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.data.model.Help;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.data.model.Notification;
import com.evbevan.app.data.model.PointRecord;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.PublishReview;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.QuestionQuizRecord;
import com.evbevan.app.data.model.RewardTask;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.data.model.SearchSuggestion;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.ad.AdNativeExpressItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeImageGroupItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeImageLargeItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeImageSmallItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeImageVerticalItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeItem;
import com.evbevan.app.ui.global.items.ad.AdNativePlaceholderItemViewHolder;
import com.evbevan.app.ui.global.items.ad.AdNativeVideoItemViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleGroupItem;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemLite;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemLiteViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemSquare;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemSquareViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleItemLiteViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleItemSquareViewHolder;
import com.evbevan.app.ui.global.items.article.ArticleItemViewHolder;
import com.evbevan.app.ui.global.items.ask.AskAnswerItemViewHolder;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLiteViewHolder;
import com.evbevan.app.ui.global.items.ask.AskItemLiteViewHolder;
import com.evbevan.app.ui.global.items.ask.AskItemViewHolder;
import com.evbevan.app.ui.global.items.chat.ChatItemViewHolder;
import com.evbevan.app.ui.global.items.chat.ChatMessageItemRecipientViewHolder;
import com.evbevan.app.ui.global.items.chat.ChatMessageItemSenderViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItem;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemLite;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemLiteViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemSimple;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemSimpleViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionItemLiteViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionItemSimpleViewHolder;
import com.evbevan.app.ui.global.items.collection.CollectionItemViewHolder;
import com.evbevan.app.ui.global.items.comment.CommentGroupItem;
import com.evbevan.app.ui.global.items.comment.CommentGroupItemViewHolder;
import com.evbevan.app.ui.global.items.comment.CommentItemViewHolder;
import com.evbevan.app.ui.global.items.comment.CommentReplyPlaceholderItem;
import com.evbevan.app.ui.global.items.comment.CommentReplyPlaceholderItemViewHolder;
import com.evbevan.app.ui.global.items.comment.SubCommentItemLiteViewHolder;
import com.evbevan.app.ui.global.items.comment.SubCommentItemViewHolder;
import com.evbevan.app.ui.global.items.divider.DividerItemSectionTitle;
import com.evbevan.app.ui.global.items.divider.DividerItemSectionTitleViewHolder;
import com.evbevan.app.ui.global.items.divider.DividerItemSpacedHeader;
import com.evbevan.app.ui.global.items.divider.DividerItemSpacedHeaderViewHolder;
import com.evbevan.app.ui.global.items.draft.DraftItemViewHolder;
import com.evbevan.app.ui.global.items.filter.FilterGroupItem;
import com.evbevan.app.ui.global.items.filter.FilterGroupItemViewHolder;
import com.evbevan.app.ui.global.items.form.FormGroupItem;
import com.evbevan.app.ui.global.items.form.FormGroupItemViewHolder;
import com.evbevan.app.ui.global.items.help.HelpItemViewHolder;
import com.evbevan.app.ui.global.items.input.InputGroupImageListItem;
import com.evbevan.app.ui.global.items.input.InputGroupImageListItemViewHolder;
import com.evbevan.app.ui.global.items.input.InputGroupMultipleLineTextItem;
import com.evbevan.app.ui.global.items.input.InputGroupMultipleLineTextItemViewHolder;
import com.evbevan.app.ui.global.items.input.InputGroupSingleLineTextItem;
import com.evbevan.app.ui.global.items.input.InputGroupSingleLineTextItemViewHolder;
import com.evbevan.app.ui.global.items.input.InputImageItem;
import com.evbevan.app.ui.global.items.input.InputImageItemViewHolder;
import com.evbevan.app.ui.global.items.load.LoadErrorItemViewHolder;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItem;
import com.evbevan.app.ui.global.items.load.LoadMoreEndItemViewHolder;
import com.evbevan.app.ui.global.items.load.LoadMoreFailedItem;
import com.evbevan.app.ui.global.items.load.LoadMoreFailedItemViewHolder;
import com.evbevan.app.ui.global.items.load.LoadMoreLoadingItem;
import com.evbevan.app.ui.global.items.load.LoadMoreLoadingItemViewHolder;
import com.evbevan.app.ui.global.items.load.LoadNoResultItem;
import com.evbevan.app.ui.global.items.load.LoadNoResultItemViewHolder;
import com.evbevan.app.ui.global.items.notification.NotificationItemViewHolder;
import com.evbevan.app.ui.global.items.point.PointRecordItemViewHolder;
import com.evbevan.app.ui.global.items.publish.PublishItemViewHolder;
import com.evbevan.app.ui.global.items.publish.PublishReviewItemViewHolder;
import com.evbevan.app.ui.global.items.question.answer.QuestionAnswerItemViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDaily;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemDailyViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLiteViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionItemCountdownViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionItemDailyViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionItemLiteViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionItemRankViewHolder;
import com.evbevan.app.ui.global.items.question.list.QuestionItemViewHolder;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemTimelineViewHolder;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemViewHolder;
import com.evbevan.app.ui.global.items.question.quiz.record.QuestionQuizRecordItemViewHolder;
import com.evbevan.app.ui.global.items.search.SearchKeywordItemChipViewHolder;
import com.evbevan.app.ui.global.items.search.SearchKeywordItemViewHolder;
import com.evbevan.app.ui.global.items.search.SearchSuggestionItemViewHolder;
import com.evbevan.app.ui.global.items.setting.SettingGroupItem;
import com.evbevan.app.ui.global.items.setting.SettingGroupItemViewHolder;
import com.evbevan.app.ui.global.items.task.TaskGroupItem;
import com.evbevan.app.ui.global.items.task.TaskGroupItemViewHolder;
import com.evbevan.app.ui.global.items.task.TaskItemViewHolder;
import com.evbevan.app.ui.global.items.user.UserGroupItem;
import com.evbevan.app.ui.global.items.user.UserGroupItemRank;
import com.evbevan.app.ui.global.items.user.UserGroupItemRankViewHolder;
import com.evbevan.app.ui.global.items.user.UserGroupItemSquare;
import com.evbevan.app.ui.global.items.user.UserGroupItemSquareViewHolder;
import com.evbevan.app.ui.global.items.user.UserGroupItemViewHolder;
import com.evbevan.app.ui.global.items.user.UserItemRankCard;
import com.evbevan.app.ui.global.items.user.UserItemRankCardViewHolder;
import com.evbevan.app.ui.global.items.user.UserItemSquareViewHolder;
import com.evbevan.app.ui.global.items.user.UserItemViewHolder;
import com.evbevan.app.ui.global.items.utils.ListDividerItem;
import com.evbevan.app.ui.global.items.utils.ListDividerItemViewHolder;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItem;
import com.evbevan.app.ui.global.items.utils.ListFooterLinkItemViewHolder;
import com.evbevan.app.ui.global.items.utils.PlaceholderEmptyCard;
import com.evbevan.app.ui.global.items.utils.PlaceholderEmptyCardViewHolder;
import com.evbevan.app.ui.main.account.main.items.AccountHeaderItem;
import com.evbevan.app.ui.main.account.main.items.AccountHeaderItemViewHolder;
import com.evbevan.app.ui.main.home.follows.items.FollowLoginNeededItem;
import com.evbevan.app.ui.main.home.follows.items.FollowLoginNeededItemViewHolder;
import com.evbevan.app.ui.main.home.follows.items.FollowNoContentItem;
import com.evbevan.app.ui.main.home.follows.items.FollowNoContentItemViewHolder;
import com.evbevan.app.ui.main.home.questions.items.header.QuestionHeaderItem;
import com.evbevan.app.ui.main.home.questions.items.header.QuestionHeaderItemViewHolder;
import com.evbevan.app.ui.main.home.recommendation.items.questionquizaction.QuestionQuizActionContainerItem;
import com.evbevan.app.ui.main.home.recommendation.items.questionquizaction.QuestionQuizActionContainerItemViewHolder;
import com.evbevan.app.ui.main.home.recommendation.items.slide.SlideContainerItem;
import com.evbevan.app.ui.main.home.recommendation.items.slide.SlideContainerItemViewHolder;
import com.evbevan.app.ui.pages.account.task.list.items.header.TaskListHeaderItem;
import com.evbevan.app.ui.pages.account.task.list.items.header.TaskListHeaderItemViewHolder;
import com.evbevan.app.ui.pages.account.task.signin.items.SignInDayItem;
import com.evbevan.app.ui.pages.account.task.signin.items.SignInDayItemViewHolder;
import com.evbevan.app.ui.pages.article.activities.detail.items.content.ArticleDetailContentItem;
import com.evbevan.app.ui.pages.article.activities.detail.items.content.ArticleDetailContentItemViewHolder;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content.AskAnswerDetailContentItem;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.items.content.AskAnswerDetailContentItemViewHolder;
import com.evbevan.app.ui.pages.ask.detail.items.answers.AskDetailAnswersHeaderItem;
import com.evbevan.app.ui.pages.ask.detail.items.answers.AskDetailAnswersHeaderItemViewHolder;
import com.evbevan.app.ui.pages.ask.detail.items.content.AskDetailContentItem;
import com.evbevan.app.ui.pages.ask.detail.items.content.AskDetailContentItemViewHolder;
import com.evbevan.app.ui.pages.collection.list.center.items.header.CollectionCenterHeaderItem;
import com.evbevan.app.ui.pages.collection.list.center.items.header.CollectionCenterHeaderItemViewHolder;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser.CollectionChooserItem;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.chooser.CollectionChooserItemViewHolder;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header.CollectionChooserHeaderItem;
import com.evbevan.app.ui.pages.collection.list.manage.dialogs.chooser.items.header.CollectionChooserHeaderItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.answers.QuestionDetailAnswersItem;
import com.evbevan.app.ui.pages.question.detail.items.answers.QuestionDetailAnswersItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.comments.QuestionDetailCommentSpoilItem;
import com.evbevan.app.ui.pages.question.detail.items.comments.QuestionDetailCommentSpoilItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.content.QuestionDetailContentItem;
import com.evbevan.app.ui.pages.question.detail.items.content.QuestionDetailContentItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.footer.QuestionDetailFooterItem;
import com.evbevan.app.ui.pages.question.detail.items.footer.QuestionDetailFooterItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.header.QuestionDetailHeaderItem;
import com.evbevan.app.ui.pages.question.detail.items.header.QuestionDetailHeaderItemViewHolder;
import com.evbevan.app.ui.pages.question.detail.items.quizresult.QuestionDetailQuizResultItem;
import com.evbevan.app.ui.pages.question.detail.items.quizresult.QuestionDetailQuizResultItemViewHolder;
import com.evbevan.app.ui.pages.search.fragments.guide.items.history.SearchKeywordsHistoryItem;
import com.evbevan.app.ui.pages.search.fragments.guide.items.history.SearchKeywordsHistoryItemViewHolder;
import com.evbevan.app.ui.pages.search.fragments.guide.items.hot.SearchKeywordsHotItem;
import com.evbevan.app.ui.pages.search.fragments.guide.items.hot.SearchKeywordsHotItemViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

/**
 * Holders are always created through a public three-argument constructor found by reflection, with
 * parameters (View, OnBaseItemListEventListener, int). A registered holder class without that
 * exact constructor is replaced by the load-error holder each time a row of that type is created.
 */
public class BaseItemAdapter extends RecyclerView.Adapter<BaseItemViewHolder> {

    /**
     * Passed as the holder sub type only to the fallback load-error holder built when reflection
     * fails; every other holder receives mViewHolderSubType instead.
     */
    public final static int VIEW_HOLDER_SUB_TYPE_DEFAULT = 0;

    /**
     * Adapter-wide layout variants chosen with setViewVersion. Each value is packed into the top
     * byte of a view type key, so values must stay within 0 to 255. A base type with no
     * registration for the current version falls back to its default-version layout.
     */
    public final static int VIEW_VERSION_DEFAULT   = 0;
    public final static int VIEW_VERSION_LITE      = 1;
    public final static int VIEW_VERSION_SQUARE    = 2;
    public final static int VIEW_VERSION_SIMPLE    = 3;
    public final static int VIEW_VERSION_RANK      = 4;
    public final static int VIEW_VERSION_TIMELINE  = 5;

    /**
     * Sub types only need to be unique within one base view type, because encodeViewType combines
     * them with the type. That is why the groups below reuse the values 0 and 1 for unrelated
     * meanings.
     */
    private final static int VIEW_SUB_TYPE_DEFAULT               = 0;

    /**
     * The sender value equals the default sub type, so sender messages resolve to the registration
     * stored under sub type 0, and recipient messages resolve to the one under sub type 1.
     */
    private final static int VIEW_SUB_TYPE_CHAT_MESSAGE_SENDER    = 0;
    private final static int VIEW_SUB_TYPE_CHAT_MESSAGE_RECIPIENT = 1;

    /**
     * Chosen by getItemViewType when a Question has a positive quiz countdown. It is registered
     * only for the default version, so under any other version the lookup falls back to that
     * version's default-sub-type Question layout.
     */
    private final static int VIEW_SUB_TYPE_QUESTION_COUNTDOWN = 1;

    /**
     * Ad sub types chosen from the ad's express flag and image mode. An AdNativeItem without an
     * ad, or with a mode not mapped in getItemViewType, keeps sub type 0 and gets the placeholder
     * layout.
     */
    private final static int VIEW_SUB_TYPE_AD_NATIVE_IMAGE_GROUP    = 1;
    private final static int VIEW_SUB_TYPE_AD_NATIVE_IMAGE_SMALL    = 2;
    private final static int VIEW_SUB_TYPE_AD_NATIVE_IMAGE_LARGE    = 3;
    private final static int VIEW_SUB_TYPE_AD_NATIVE_IMAGE_VERTICAL = 4;
    private final static int VIEW_SUB_TYPE_AD_NATIVE_VIDEO          = 5;
    private final static int VIEW_SUB_TYPE_AD_NATIVE_EXPRESS        = 6;

    // Native Ad
    private final static int VIEW_TYPE_AD_NATIVE = 1800;

    // Question
    private final static int VIEW_TYPE_QUESTION                   = 100;
    /**
     * Base view types occupy the low 16 bits of the packed key, so every value here must stay
     * below 65536 and be distinct from every other base type. The grouping by hundreds has no
     * effect on lookup.
     */
    private final static int VIEW_TYPE_QUESTION_ANSWER            = 101;
    private final static int VIEW_TYPE_QUESTION_QUIZ_ACTION       = 102;
    private final static int VIEW_TYPE_QUESTION_QUIZ_RECORD       = 103;
    private final static int VIEW_TYPE_QUESTIONS_HEADER           = 108;
    private final static int VIEW_TYPE_QUESTION_GROUP_DAILY       = 110;
    private final static int VIEW_TYPE_QUESTION_GROUP_LITE        = 111;
    private final static int VIEW_TYPE_QUESTION_DETAIL_HEADER     = 112;
    private final static int VIEW_TYPE_QUESTION_DETAIL_CONTENT    = 113;
    private final static int VIEW_TYPE_QUESTION_DETAIL_QUIZ_RESULT= 114;
    private final static int VIEW_TYPE_QUESTION_DETAIL_ANSWERS    = 115;
    private final static int VIEW_TYPE_QUESTION_DETAIL_FOOTER     = 116;
    private final static int VIEW_TYPE_QUESTION_DETAIL_COMMENT_SPOIL = 117;

    // Ask
    private final static int VIEW_TYPE_ASK                = 200;
    private final static int VIEW_TYPE_ASK_ANSWER         = 201;
    private final static int VIEW_TYPE_ASK_GROUP          = 203;
    private final static int VIEW_TYPE_ASK_DETAIL_CONTENT = 210;
    private final static int VIEW_TYPE_ASK_DETAIL_ANSWERS_HEADER = 211;
    private final static int VIEW_TYPE_ASK_ANSWER_DETAIL_CONTENT = 220;

    // Collection
    private final static int VIEW_TYPE_COLLECTION          = 400;
    private final static int VIEW_TYPE_COLLECTION_CHOOSER  = 401;
    private final static int VIEW_TYPE_COLLECTION_CHOOSER_HEADER = 402;
    private final static int VIEW_TYPE_COLLECTIONS_HEADER  = 410;
    private final static int VIEW_TYPE_COLLECTION_GROUP    = 421;
    private final static int VIEW_TYPE_COLLECTION_GROUP_SIMPLE = 422;
    private final static int VIEW_TYPE_COLLECTION_GROUP_LITE = 423;

    // Article
    private final static int VIEW_TYPE_ARTICLE         = 300;
    private final static int VIEW_TYPE_ARTICLE_GROUP   = 301;
    private final static int VIEW_TYPE_ARTICLE_GROUP_SQUARE = 302;
    private final static int VIEW_TYPE_ARTICLE_GROUP_LITE = 303;
    private final static int VIEW_TYPE_ARTICLE_DETAIL_CONTENT = 310;

    // Setting
    private final static int VIEW_TYPE_SETTING_GROUP   = 800;
    private final static int VIEW_TYPE_FORM_GROUP      = 801;
    private final static int VIEW_TYPE_FILTER_GROUP    = 802;

    // Input
    private final static int VIEW_TYPE_INPUT_GROUP_MULTIPLE_LINE_TEXT = 820;
    private final static int VIEW_TYPE_INPUT_GROUP_SINGLE_LINE_TEXT   = 821;
    private final static int VIEW_TYPE_INPUT_IMAGE                    = 822;
    private final static int VIEW_TYPE_INPUT_GROUP_IMAGE_LIST         = 823;

    // User
    private final static int VIEW_TYPE_USER                 = 500;
    private final static int VIEW_TYPE_USER_RANK_CARD       = 505;
    private final static int VIEW_TYPE_USER_GROUP_RANK      = 506;
    private final static int VIEW_TYPE_USER_GROUP           = 507;
    private final static int VIEW_TYPE_USER_GROUP_SQUARE    = 508;
    private final static int VIEW_TYPE_ACCOUNT_HEADER       = 509;

    // System notification
    private final static int VIEW_TYPE_NOTIFICATION         = 602;

    // Chat
    private final static int VIEW_TYPE_CHAT                 = 603;
    private final static int VIEW_TYPE_CHAT_MESSAGE         = 604;

    // Search keyword
    private final static int VIEW_TYPE_SEARCH_KEYWORD          = 620;
    private final static int VIEW_TYPE_SEARCH_KEYWORDS_HISTORY = 621;
    private final static int VIEW_TYPE_SEARCH_KEYWORDS_HOT     = 622;
    private final static int VIEW_TYPE_SEARCH_SUGGESTION       = 623;

    // Follow
    private final static int VIEW_TYPE_FOLLOW_LOGIN_NEEDED = 700;
    private final static int VIEW_TYPE_FOLLOW_NO_CONTENT = 701;

    // Load more
    private final static int VIEW_TYPE_LOAD_MORE_LOADING = 1000;
    private final static int VIEW_TYPE_LOAD_MORE_FAILED  = 1001;
    private final static int VIEW_TYPE_LOAD_MORE_NO_MORE = 1002;

    // Others
    private final static int VIEW_TYPE_LOAD_NO_RESULT           = 1003;
    private final static int VIEW_TYPE_DIVIDER_SECTION_TITLE    = 1004;
    private final static int VIEW_TYPE_PLACEHOLDER_EMPTY_CARD   = 1005;
    private final static int VIEW_TYPE_DIVIDER_SPACED_HEADER    = 1006;

    // List utils
    private final static int VIEW_TYPE_LIST_DIVIDER     = 1100;
    private final static int VIEW_TYPE_LIST_FOOTER_LINK = 1101;

    // Recommendation
    private final static int VIEW_TYPE_RECOMMENDATION_SLIDE_CONTAINER = 2100;
    private final static int VIEW_TYPE_RECOMMENDATION_QUESTION_QUIZ_ACTION_CONTAINER = 2101;

    // Comment
    private final static int VIEW_TYPE_COMMENT       = 900;
    private final static int VIEW_TYPE_SUB_COMMENT   = 901;
    private final static int VIEW_TYPE_COMMENT_GROUP = 903;
    private final static int VIEW_TYPE_COMMENT_REPLY_PLACEHOLDER = 904;

    // Publish
    private final static int VIEW_TYPE_PUBLISH        = 3000;
    private final static int VIEW_TYPE_PUBLISH_REVIEW = 3001;
    private final static int VIEW_TYPE_DRAFT          = 3100;

    // Reward & Task
    private final static int VIEW_TYPE_TASK            = 4000;
    private final static int VIEW_TYPE_TASK_GROUP      = 4001;
    private final static int VIEW_TYPE_TASK_LIST_HEADER = 4002;
    private final static int VIEW_TYPE_SIGN_IN_DAY      = 4003;
    private final static int VIEW_TYPE_POINT_RECORD     = 4004;

    // Help
    private final static int VIEW_TYPE_HELP = 5000;

    /**
     * Maps packed keys (type, sub type, version) to the holder class and layout to inflate. It is
     * filled once by registerItemTypes and read by getViewHolderInfo.
     */
    private final SparseArray<ViewHolderInfo> mViewHolderMap;
    /**
     * The backing list the RecyclerView shows, status rows included. Every change here must be
     * followed by the matching notify call, and getItems hands out this same list.
     */
    private final List<BaseItem> mItems = new ArrayList<>();
    /**
     * May be null: each use is guarded, and status rows then get empty messages and a zero icon
     * resource id.
     */
    private final OnBaseItemListEventListener mOnBaseItemListEventListener;

    /**
     * Read both when computing view types and when resolving holders, so it should be set before
     * rows are bound. Changing it sends no notification.
     */
    private int mViewVersion = VIEW_VERSION_DEFAULT;
    /**
     * Forwarded as the third constructor argument to every holder created through reflection; it
     * stays -1 until setViewHolderSubType is called.
     */
    private int mViewHolderSubType = -1;

    // By default the list will not load more until enableLoadMore is called
    private boolean mIsLoadMoreEnabled = false;
    /**
     * Turned on only after data arrives (updateData, loadMoreData, appendItems) and off while
     * loading, after failure, at the end and on no result. A load request fires only when both
     * this and mIsLoadMoreEnabled are true.
     */
    private boolean mIsLoadMoreActive = false;

    /**
     * Keyed by the fully qualified name of the item's runtime class, so only exactly registered
     * classes match. A subclass of a registered model gets view type -1.
     */
    private HashMap<String, Integer> mItemTypeMap;

    /**
     * mViewHolderMap must exist before registerItemTypes runs, since that method clears and fills
     * it. The two other assignments only repeat the fields' initial values.
     */
    public BaseItemAdapter(OnBaseItemListEventListener listener) {
        mOnBaseItemListEventListener = listener;
        mViewVersion = VIEW_VERSION_DEFAULT;
        mIsLoadMoreEnabled = false;
        mViewHolderMap = new SparseArray<>();
        registerItemTypes();
    }

    /**
     * Fills both lookup tables. One item class may be registered several times with the same base
     * type but different sub types or versions. Registering the same full key twice would replace
     * the earlier holder.
     */
    private void registerItemTypes() {
        mItemTypeMap = new HashMap<>();
        mViewHolderMap.clear();
        // AdNative
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AdNativePlaceholderItemViewHolder.class, R.layout.item_ad_native_placeholder);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_IMAGE_GROUP, VIEW_VERSION_DEFAULT, AdNativeImageGroupItemViewHolder.class, R.layout.item_ad_native_image_group);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_IMAGE_SMALL, VIEW_VERSION_DEFAULT, AdNativeImageSmallItemViewHolder.class, R.layout.item_ad_native_image_small);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_IMAGE_LARGE, VIEW_VERSION_DEFAULT, AdNativeImageLargeItemViewHolder.class, R.layout.item_ad_native_image_large);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_IMAGE_VERTICAL, VIEW_VERSION_DEFAULT, AdNativeImageVerticalItemViewHolder.class, R.layout.item_ad_native_image_vertical);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_VIDEO, VIEW_VERSION_DEFAULT, AdNativeVideoItemViewHolder.class, R.layout.item_ad_native_video);
        registerItemType(AdNativeItem.class, VIEW_TYPE_AD_NATIVE, VIEW_SUB_TYPE_AD_NATIVE_EXPRESS, VIEW_VERSION_DEFAULT, AdNativeExpressItemViewHolder.class, R.layout.item_ad_native_express);
        // Question
        registerItemType(Question.class, VIEW_TYPE_QUESTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionItemViewHolder.class, R.layout.item_question);
        registerItemType(Question.class, VIEW_TYPE_QUESTION, VIEW_SUB_TYPE_QUESTION_COUNTDOWN, VIEW_VERSION_DEFAULT, QuestionItemCountdownViewHolder.class, R.layout.item_question_countdown);
        // Under VIEW_VERSION_LITE, a countdown question finds no lite countdown entry and ends up
        // here through the sub-type fallback in getViewHolderInfo.
        registerItemType(Question.class, VIEW_TYPE_QUESTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, QuestionItemLiteViewHolder.class, R.layout.item_question_lite);
        registerItemType(Question.class, VIEW_TYPE_QUESTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_RANK, QuestionItemRankViewHolder.class, R.layout.item_question_rank);
        registerItemType(Question.class, VIEW_TYPE_QUESTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_SQUARE, QuestionItemDailyViewHolder.class, R.layout.item_question_daily);
        registerItemType(QuestionHeaderItem.class, VIEW_TYPE_QUESTIONS_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionHeaderItemViewHolder.class, R.layout.item_home_question_header);
        // Many group holders below inflate the same item_group layout. They stay distinct because
        // each item class has its own base type and therefore its own key.
        registerItemType(QuestionGroupItemDaily.class, VIEW_TYPE_QUESTION_GROUP_DAILY, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionGroupItemDailyViewHolder.class, R.layout.item_group);
        registerItemType(QuestionGroupItemLite.class, VIEW_TYPE_QUESTION_GROUP_LITE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionGroupItemLiteViewHolder.class, R.layout.item_group);
        registerItemType(QuestionDetailHeaderItem.class, VIEW_TYPE_QUESTION_DETAIL_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailHeaderItemViewHolder.class, R.layout.item_question_detail_header);
        registerItemType(QuestionDetailContentItem.class, VIEW_TYPE_QUESTION_DETAIL_CONTENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailContentItemViewHolder.class, R.layout.item_question_detail_content);
        registerItemType(QuestionDetailQuizResultItem.class, VIEW_TYPE_QUESTION_DETAIL_QUIZ_RESULT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailQuizResultItemViewHolder.class, R.layout.item_question_detail_quiz_result);
        registerItemType(QuestionDetailAnswersItem.class, VIEW_TYPE_QUESTION_DETAIL_ANSWERS, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailAnswersItemViewHolder.class, R.layout.item_question_detail_answers);
        registerItemType(QuestionDetailFooterItem.class, VIEW_TYPE_QUESTION_DETAIL_FOOTER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailFooterItemViewHolder.class, R.layout.item_question_detail_footer);
        registerItemType(QuestionDetailCommentSpoilItem.class, VIEW_TYPE_QUESTION_DETAIL_COMMENT_SPOIL, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionDetailCommentSpoilItemViewHolder.class, R.layout.item_question_detail_comment_spoil);
        registerItemType(QuestionQuizAction.class, VIEW_TYPE_QUESTION_QUIZ_ACTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionQuizActionItemViewHolder.class, R.layout.item_question_quiz_action);
        // Used only after setViewVersion(VIEW_VERSION_TIMELINE). Under other versions without
        // their own entry, quiz actions fall back to the default layout above.
        registerItemType(QuestionQuizAction.class, VIEW_TYPE_QUESTION_QUIZ_ACTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_TIMELINE, QuestionQuizActionItemTimelineViewHolder.class, R.layout.item_question_quiz_action_timeline);
        registerItemType(QuestionAnswer.class, VIEW_TYPE_QUESTION_ANSWER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionAnswerItemViewHolder.class, R.layout.item_question_answer);
        registerItemType(QuestionQuizRecord.class, VIEW_TYPE_QUESTION_QUIZ_RECORD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionQuizRecordItemViewHolder.class, R.layout.item_question_quiz_record);
        // Ask
        registerItemType(Ask.class, VIEW_TYPE_ASK, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskItemViewHolder.class, R.layout.item_ask);
        registerItemType(Ask.class, VIEW_TYPE_ASK, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, AskItemLiteViewHolder.class, R.layout.item_ask_lite);
        registerItemType(AskAnswer.class, VIEW_TYPE_ASK_ANSWER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskAnswerItemViewHolder.class, R.layout.item_ask_answer);
        registerItemType(AskGroupItemLite.class, VIEW_TYPE_ASK_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskGroupItemLiteViewHolder.class, R.layout.item_group);
        registerItemType(AskDetailContentItem.class, VIEW_TYPE_ASK_DETAIL_CONTENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskDetailContentItemViewHolder.class, R.layout.item_ask_detail_content);
        registerItemType(AskDetailAnswersHeaderItem.class, VIEW_TYPE_ASK_DETAIL_ANSWERS_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskDetailAnswersHeaderItemViewHolder.class, R.layout.item_ask_detail_answers_header);
        registerItemType(AskAnswerDetailContentItem.class, VIEW_TYPE_ASK_ANSWER_DETAIL_CONTENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AskAnswerDetailContentItemViewHolder.class, R.layout.item_ask_answer_detail_content);
        // Collection
        registerItemType(Collection.class, VIEW_TYPE_COLLECTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionItemViewHolder.class, R.layout.item_collection);
        // Collection has lite and simple variants only. Under VIEW_VERSION_SQUARE or RANK,
        // collections fall back to the default layout.
        registerItemType(Collection.class, VIEW_TYPE_COLLECTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, CollectionItemLiteViewHolder.class, R.layout.item_collection_lite);
        registerItemType(Collection.class, VIEW_TYPE_COLLECTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_SIMPLE, CollectionItemSimpleViewHolder.class, R.layout.item_collection_simple);
        registerItemType(CollectionChooserItem.class, VIEW_TYPE_COLLECTION_CHOOSER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionChooserItemViewHolder.class, R.layout.item_collection_chooser);
        registerItemType(CollectionChooserHeaderItem.class, VIEW_TYPE_COLLECTION_CHOOSER_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionChooserHeaderItemViewHolder.class, R.layout.item_collection_chooser_header);
        registerItemType(CollectionGroupItem.class, VIEW_TYPE_COLLECTION_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionGroupItemViewHolder.class, R.layout.item_group);
        registerItemType(CollectionGroupItemSimple.class, VIEW_TYPE_COLLECTION_GROUP_SIMPLE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionGroupItemSimpleViewHolder.class, R.layout.item_group);
        registerItemType(CollectionGroupItemLite.class, VIEW_TYPE_COLLECTION_GROUP_LITE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionGroupItemLiteViewHolder.class, R.layout.item_group);
        registerItemType(CollectionCenterHeaderItem.class, VIEW_TYPE_COLLECTIONS_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CollectionCenterHeaderItemViewHolder.class, R.layout.item_collection_center_header);
        // Article
        registerItemType(Article.class, VIEW_TYPE_ARTICLE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ArticleItemViewHolder.class, R.layout.item_article);
        registerItemType(Article.class, VIEW_TYPE_ARTICLE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, ArticleItemLiteViewHolder.class, R.layout.item_article_lite);
        registerItemType(Article.class, VIEW_TYPE_ARTICLE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_SQUARE, ArticleItemSquareViewHolder.class, R.layout.item_article_square);
        registerItemType(ArticleGroupItem.class, VIEW_TYPE_ARTICLE_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ArticleGroupItemViewHolder.class, R.layout.item_group);
        registerItemType(ArticleGroupItemSquare.class, VIEW_TYPE_ARTICLE_GROUP_SQUARE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ArticleGroupItemSquareViewHolder.class, R.layout.item_group);
        registerItemType(ArticleGroupItemLite.class, VIEW_TYPE_ARTICLE_GROUP_LITE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ArticleGroupItemLiteViewHolder.class, R.layout.item_group);
        registerItemType(ArticleDetailContentItem.class, VIEW_TYPE_ARTICLE_DETAIL_CONTENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ArticleDetailContentItemViewHolder.class, R.layout.item_article_detail_content);
        // Follows
        registerItemType(FollowLoginNeededItem.class, VIEW_TYPE_FOLLOW_LOGIN_NEEDED, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, FollowLoginNeededItemViewHolder.class, R.layout.item_info_card);
        registerItemType(FollowNoContentItem.class, VIEW_TYPE_FOLLOW_NO_CONTENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, FollowNoContentItemViewHolder.class, R.layout.item_info_card);
        // Setting
        registerItemType(SettingGroupItem.class, VIEW_TYPE_SETTING_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SettingGroupItemViewHolder.class, R.layout.item_setting_group);
        registerItemType(FormGroupItem.class, VIEW_TYPE_FORM_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, FormGroupItemViewHolder.class, R.layout.item_form_group);
        registerItemType(FilterGroupItem.class, VIEW_TYPE_FILTER_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, FilterGroupItemViewHolder.class, R.layout.item_filter_group);
        // Input
        registerItemType(InputGroupMultipleLineTextItem.class, VIEW_TYPE_INPUT_GROUP_MULTIPLE_LINE_TEXT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, InputGroupMultipleLineTextItemViewHolder.class, R.layout.item_input_group_multiple_line_text);
        registerItemType(InputGroupSingleLineTextItem.class, VIEW_TYPE_INPUT_GROUP_SINGLE_LINE_TEXT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, InputGroupSingleLineTextItemViewHolder.class, R.layout.item_input_group_single_line_text);
        registerItemType(InputImageItem.class, VIEW_TYPE_INPUT_IMAGE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, InputImageItemViewHolder.class, R.layout.item_input_image);
        registerItemType(InputGroupImageListItem.class, VIEW_TYPE_INPUT_GROUP_IMAGE_LIST, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, InputGroupImageListItemViewHolder.class, R.layout.item_input_group_image_list);
        // User
        registerItemType(User.class, VIEW_TYPE_USER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, UserItemViewHolder.class, R.layout.item_user);
        registerItemType(User.class, VIEW_TYPE_USER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_SQUARE, UserItemSquareViewHolder.class, R.layout.item_user_square);
        registerItemType(UserItemRankCard.class, VIEW_TYPE_USER_RANK_CARD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, UserItemRankCardViewHolder.class, R.layout.item_user_rank_card);
        registerItemType(UserGroupItemRank.class, VIEW_TYPE_USER_GROUP_RANK, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, UserGroupItemRankViewHolder.class, R.layout.item_group);
        registerItemType(UserGroupItemSquare.class, VIEW_TYPE_USER_GROUP_SQUARE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, UserGroupItemSquareViewHolder.class, R.layout.item_group);
        registerItemType(UserGroupItem.class, VIEW_TYPE_USER_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, UserGroupItemViewHolder.class, R.layout.item_group);
        registerItemType(AccountHeaderItem.class, VIEW_TYPE_ACCOUNT_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, AccountHeaderItemViewHolder.class, R.layout.item_account_header);
        // Chat
        registerItemType(Chat.class, VIEW_TYPE_CHAT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ChatItemViewHolder.class, R.layout.item_chat);
        // Message is registered under sub types 1 and 0 at the default version. getItemViewType
        // picks between them from getIsSender, and under other versions lookup falls back to these
        // entries.
        registerItemType(Message.class, VIEW_TYPE_CHAT_MESSAGE, VIEW_SUB_TYPE_CHAT_MESSAGE_RECIPIENT, VIEW_VERSION_DEFAULT, ChatMessageItemRecipientViewHolder.class, R.layout.item_chat_message_recipient);
        registerItemType(Message.class, VIEW_TYPE_CHAT_MESSAGE, VIEW_SUB_TYPE_CHAT_MESSAGE_SENDER, VIEW_VERSION_DEFAULT, ChatMessageItemSenderViewHolder.class, R.layout.item_chat_message_sender);
        // Notification
        registerItemType(Notification.class, VIEW_TYPE_NOTIFICATION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, NotificationItemViewHolder.class, R.layout.item_notification);
        // Search keyword
        registerItemType(SearchKeyword.class, VIEW_TYPE_SEARCH_KEYWORD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SearchKeywordItemViewHolder.class, R.layout.item_search_keyword);
        // Under VIEW_VERSION_LITE, search keywords use the chip holder and layout. Under every
        // other version they use the default entry above.
        registerItemType(SearchKeyword.class, VIEW_TYPE_SEARCH_KEYWORD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, SearchKeywordItemChipViewHolder.class, R.layout.item_search_keyword_chip);
        registerItemType(SearchKeywordsHistoryItem.class, VIEW_TYPE_SEARCH_KEYWORDS_HISTORY, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SearchKeywordsHistoryItemViewHolder.class, R.layout.item_search_keywords_history);
        registerItemType(SearchKeywordsHotItem.class, VIEW_TYPE_SEARCH_KEYWORDS_HOT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SearchKeywordsHotItemViewHolder.class, R.layout.item_search_keywords_hot);
        registerItemType(SearchSuggestion.class, VIEW_TYPE_SEARCH_SUGGESTION, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SearchSuggestionItemViewHolder.class, R.layout.item_search_suggestion);
        // Load more
        registerItemType(LoadMoreLoadingItem.class, VIEW_TYPE_LOAD_MORE_LOADING, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, LoadMoreLoadingItemViewHolder.class, R.layout.item_load_more_loading);
        // The three load-more status classes here, plus LoadNoResultItem below, are the only item
        // types resetLoadMore removes from the end of the list.
        registerItemType(LoadMoreFailedItem.class, VIEW_TYPE_LOAD_MORE_FAILED, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, LoadMoreFailedItemViewHolder.class, R.layout.item_load_more_failed);
        registerItemType(LoadMoreEndItem.class, VIEW_TYPE_LOAD_MORE_NO_MORE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, LoadMoreEndItemViewHolder.class, R.layout.item_load_more_no_more);
        // Others
        registerItemType(LoadNoResultItem.class, VIEW_TYPE_LOAD_NO_RESULT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, LoadNoResultItemViewHolder.class, R.layout.item_load_no_result);
        // These rows have a single default entry, so every view version resolves to the same
        // layout.
        registerItemType(DividerItemSectionTitle.class, VIEW_TYPE_DIVIDER_SECTION_TITLE, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, DividerItemSectionTitleViewHolder.class, R.layout.item_divider_section_title);
        registerItemType(PlaceholderEmptyCard.class, VIEW_TYPE_PLACEHOLDER_EMPTY_CARD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, PlaceholderEmptyCardViewHolder.class, R.layout.item_placeholder_empty_card);
        registerItemType(DividerItemSpacedHeader.class, VIEW_TYPE_DIVIDER_SPACED_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, DividerItemSpacedHeaderViewHolder.class, R.layout.item_divider_spaced_header);
        // List utils
        registerItemType(ListDividerItem.class, VIEW_TYPE_LIST_DIVIDER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ListDividerItemViewHolder.class, R.layout.item_list_divider);
        registerItemType(ListFooterLinkItem.class, VIEW_TYPE_LIST_FOOTER_LINK, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, ListFooterLinkItemViewHolder.class, R.layout.item_list_footer_link);
        // Recommendation
        registerItemType(SlideContainerItem.class, VIEW_TYPE_RECOMMENDATION_SLIDE_CONTAINER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SlideContainerItemViewHolder.class, R.layout.item_container_recommendation_slide);
        // Container rows register like any other item, with one default holder each.
        registerItemType(QuestionQuizActionContainerItem.class, VIEW_TYPE_RECOMMENDATION_QUESTION_QUIZ_ACTION_CONTAINER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, QuestionQuizActionContainerItemViewHolder.class, R.layout.item_container_recommendation_question_quiz_action);
        // Comment
        registerItemType(Comment.class, VIEW_TYPE_COMMENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CommentItemViewHolder.class, R.layout.item_comment);
        registerItemType(SubComment.class, VIEW_TYPE_SUB_COMMENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SubCommentItemViewHolder.class, R.layout.item_sub_comment);
        // Under VIEW_VERSION_LITE, sub comments use this holder. Top-level Comment has no lite
        // entry and keeps its default layout.
        registerItemType(SubComment.class, VIEW_TYPE_SUB_COMMENT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_LITE, SubCommentItemLiteViewHolder.class, R.layout.item_sub_comment_lite);
        registerItemType(CommentGroupItem.class, VIEW_TYPE_COMMENT_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CommentGroupItemViewHolder.class, R.layout.item_group);
        registerItemType(CommentReplyPlaceholderItem.class, VIEW_TYPE_COMMENT_REPLY_PLACEHOLDER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, CommentReplyPlaceholderItemViewHolder.class, R.layout.item_comment_reply_placeholder);
        // Publish
        registerItemType(Publish.class, VIEW_TYPE_PUBLISH, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, PublishItemViewHolder.class, R.layout.item_publish);
        registerItemType(PublishReview.class, VIEW_TYPE_PUBLISH_REVIEW, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, PublishReviewItemViewHolder.class, R.layout.item_publish_review);
        registerItemType(Draft.class, VIEW_TYPE_DRAFT, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, DraftItemViewHolder.class, R.layout.item_draft);
        // Reward & Task
        registerItemType(RewardTask.class, VIEW_TYPE_TASK, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, TaskItemViewHolder.class, R.layout.item_task);
        // Task groups share item_group with the other group holders; the distinct base type 4001
        // keeps their holder separate.
        registerItemType(TaskGroupItem.class, VIEW_TYPE_TASK_GROUP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, TaskGroupItemViewHolder.class, R.layout.item_group);
        registerItemType(TaskListHeaderItem.class, VIEW_TYPE_TASK_LIST_HEADER, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, TaskListHeaderItemViewHolder.class, R.layout.item_task_list_header);
        registerItemType(SignInDayItem.class, VIEW_TYPE_SIGN_IN_DAY, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, SignInDayItemViewHolder.class, R.layout.item_sign_in_day);
        registerItemType(PointRecord.class, VIEW_TYPE_POINT_RECORD, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, PointRecordItemViewHolder.class, R.layout.item_point_record);
        // Help
        registerItemType(Help.class, VIEW_TYPE_HELP, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT, HelpItemViewHolder.class, R.layout.item_help);
    }

    /**
     * Stores the base type for the item class and the holder info for the full key. Sub type and
     * version get eight bits each, so a value above 255 would be masked and could collide with
     * another registration.
     */
    private void registerItemType(Class<?> classInfo, int type, int subType, int version, Class<?> viewHolderClass, int layoutId) {
        mItemTypeMap.put(classInfo.getName(), type);
        ViewHolderInfo viewHolderInfo = new ViewHolderInfo(viewHolderClass, layoutId);
        mViewHolderMap.put(encodeViewType(type, subType, version), viewHolderInfo);
    }

    /**
     * viewType & 0xFFFF recovers the base type from a packed key. Example: under the lite version,
     * a countdown Question packs to 100 + 65536 + 16777216 = 16842852, which is unregistered; the
     * second step tries 100 + 16777216 = 16777316 and finds the lite Question holder. Null comes
     * back only when even the default key is missing, as for the key -1, whose low bits give
     * 65535.
     */
    private ViewHolderInfo getViewHolderInfo(int viewType) {
        ViewHolderInfo viewHolderInfo = mViewHolderMap.get(viewType);
        // Try to get default ViewHolder if customized version is not found
        if (viewHolderInfo == null) {
            // Uses the current mViewVersion rather than the version bits inside viewType. The two
            // agree as long as the version is not changed between getItemViewType and holder
            // creation.
            viewHolderInfo = mViewHolderMap.get(encodeViewType(viewType & 0xFFFF, VIEW_SUB_TYPE_DEFAULT, mViewVersion));
        }
        // Try to get fallback ViewHolder if default is also not found
        if (viewHolderInfo == null) {
            // Last resort: drops both the sub type and the version, so any registered base type
            // still gets its plain layout.
            viewHolderInfo = mViewHolderMap.get(encodeViewType(viewType & 0xFFFF, VIEW_SUB_TYPE_DEFAULT, VIEW_VERSION_DEFAULT));
        }
        return viewHolderInfo;
    }

    @Override
    public int getItemViewType(int position) {
        // mItems.get throws for positions outside the list. RecyclerView only asks for positions
        // below getItemCount.
        BaseItem item = mItems.get(position);
        // -1 is returned for null rows and for unregistered classes. That key resolves to no
        // holder info, so those rows get the load-error holder.
        int viewType = -1;
        if (item == null) {
            return viewType;
        }
        // Items of classes not tested below always use sub type 0.
        int subType = VIEW_SUB_TYPE_DEFAULT;
        // Question quiz countdown
        Question question = (item instanceof Question) ? (Question)item : null;
        // A countdown of zero or less keeps the normal question layout.
        if (question != null && question.getQuizCountdown() > 0) {
            subType = VIEW_SUB_TYPE_QUESTION_COUNTDOWN;
        }
        // Chat message
        Message chatMessage = (item instanceof Message) ? (Message)item : null;
        if (chatMessage != null) {
            // Sender rows get sub type 0, which is also the default, and recipient rows get sub
            // type 1.
            subType = (chatMessage.getIsSender()) ? VIEW_SUB_TYPE_CHAT_MESSAGE_SENDER : VIEW_SUB_TYPE_CHAT_MESSAGE_RECIPIENT;
        }
        AdNativeItem adNativeItem = (item instanceof AdNativeItem) ? (AdNativeItem) item : null;
        if (adNativeItem != null) {
            // A null ad leaves sub type 0, which selects the placeholder layout.
            GMNativeAd ad = adNativeItem.getAd();
            if (ad != null) {
                // Express ads take precedence; their image mode is never consulted.
                if (ad.isExpressAd()) {
                    subType = VIEW_SUB_TYPE_AD_NATIVE_EXPRESS;
                } else {
                    // Map the ad SDK image mode to a sub type; unknown modes keep the default
                    int imageMode = ad.getAdImageMode();
                    if (imageMode == 2) {
                        subType = VIEW_SUB_TYPE_AD_NATIVE_IMAGE_SMALL;
                    } else if (imageMode == 3) {
                        subType = VIEW_SUB_TYPE_AD_NATIVE_IMAGE_LARGE;
                    } else if (imageMode == 4) {
                        subType = VIEW_SUB_TYPE_AD_NATIVE_IMAGE_GROUP;
                    } else if (imageMode == 5 || imageMode == 15) {
                        // Two different image modes share the video layout, so both resolve to sub
                        // type 5.
                        subType = VIEW_SUB_TYPE_AD_NATIVE_VIDEO;
                    } else if (imageMode == 16) {
                        subType = VIEW_SUB_TYPE_AD_NATIVE_IMAGE_VERTICAL;
                    }
                }
            }
        }
        // Look up view type by item class
        Integer viewTypeInt = mItemTypeMap.get(item.getClass().getName());
        // The class lookup comes after the sub type is settled. Example: at the default version, a
        // sender Message packs to 604 and a recipient Message to 604 + 65536 = 66140.
        if (viewTypeInt != null) {
            // The current view version is folded into every key, so the same item yields a
            // different key after setViewVersion.
            viewType = encodeViewType(viewTypeInt, subType, mViewVersion);
        }
        return viewType;
    }

    @NonNull
    @Override
    public BaseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the packed key from getItemViewType. A null lookup result is handled inside
        // createViewHolder, so this method never returns null.
        ViewHolderInfo viewHolderInfo = getViewHolderInfo(viewType);
        return createViewHolder(viewHolderInfo, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseItemViewHolder holder, int position) {
        // The holder receives the adapter position along with the item. After the bind, reaching
        // the last position with load more both enabled and active posts onListLoadMore to the
        // item view. Posting lets the request run after the current layout pass rather than during
        // binding.
        holder.setItemData(position, mItems.get(position));

        // Try loading more when the last element is bound
        // Register lambda after so that ViewHolder is already bound to the data
        if (position == mItems.size() - 1) {
            // Last item bound for list, start loading more
            if (mIsLoadMoreEnabled && mOnBaseItemListEventListener != null && mIsLoadMoreActive) {
                // Post the load request to the item view's message queue
                holder.itemView.post(() -> mOnBaseItemListEventListener.onListLoadMore(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts status rows such as loading, failed, end and no-result as well, since they live
        // in mItems.
        return mItems.size();
    }

    // Utils

    private BaseItemViewHolder createViewHolder(ViewHolderInfo viewHolderInfo, @NonNull ViewGroup parent) {
        // Use a load error view holder when ViewHolder is not found for the ViewType
        if (viewHolderInfo == null) {
            // Keys with no registration at all, including -1, end up with the load-error layout
            // instead of failing.
            viewHolderInfo = new ViewHolderInfo(LoadErrorItemViewHolder.class, R.layout.item_load_error);
        }
        try {
            // The class comes from the registry, so adding a holder only needs a registerItemType
            // line with a class that has the required constructor.
            Class<?> clazz = viewHolderInfo.getViewHolderClass();
            // getConstructor finds only public constructors, and the parameter types must match
            // exactly: View, OnBaseItemListEventListener and the primitive int.
            @SuppressWarnings("unchecked")
            Constructor<BaseItemViewHolder> constructor = (Constructor<BaseItemViewHolder>) clazz.getConstructor(View.class, OnBaseItemListEventListener.class, int.class);
            // The view is inflated with attachToRoot false because RecyclerView attaches holder
            // views itself; passing parent still lets the layout's root apply its layout params.
            // The listener is passed as is and may be null.
            return constructor.newInstance(LayoutInflater.from(parent.getContext()).inflate(viewHolderInfo.getLayoutId(), parent, false), mOnBaseItemListEventListener, mViewHolderSubType);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            // Any reflective failure, including an exception thrown inside the holder's
            // constructor, is only printed, and creation falls through to the load-error holder.
            e.printStackTrace();
        }
        // This fallback receives sub type 0 rather than mViewHolderSubType.
        return new LoadErrorItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_error, parent, false), mOnBaseItemListEventListener, VIEW_HOLDER_SUB_TYPE_DEFAULT);
    }

    /**
     * Appends the end row after all data and turns load more off. Callers pass notify false when
     * they announce a whole range themselves afterwards, as updateData does, so the row is not
     * announced twice.
     */
    private void setNoMore(boolean notify) {
        // Without a listener, the end row carries an empty message.
        mItems.add(new LoadMoreEndItem(mOnBaseItemListEventListener == null ? "" : mOnBaseItemListEventListener.onListLoadMoreMessageEnd()));
        // Disable further load request
        activateLoadMore(false);
        // Mark changed
        if (notify) {
            // Notify that 1 is added to the end of the array
            notifyItemInserted(mItems.size() - 1);
        }
    }

    /**
     * Only called when mItems is empty, which is why the single added row is announced as an
     * insertion at 0 with count 1. Message and icon come from the listener, or are empty text and
     * icon id 0 without one.
     */
    private void setNoResult() {
        mItems.add(new LoadNoResultItem(mOnBaseItemListEventListener == null ? "" : mOnBaseItemListEventListener.onListLoadMessageNoResult(), mOnBaseItemListEventListener == null ? 0 : mOnBaseItemListEventListener.onListLoadNoResultIconResId()));
        // Mark changed
        notifyItemRangeInserted(0, 1);
        // Disable further load request
        activateLoadMore(false);
    }

    /**
     * Only the last element is checked, so a status row anywhere else stays. Removing one also
     * reports load more as disabled to the listener, while mIsLoadMoreActive itself is left
     * unchanged.
     */
    private void resetLoadMore() {
        // Reset all load more status
        int index = mItems.size() - 1;
        // An empty list has no status row to remove.
        if (index < 0) {
            return;
        }
        BaseItem baseItem = mItems.get(index);
        // Example: with 20 data rows and a loading row at index 20, the loading row is removed and
        // index 20 is announced as removed.
        if (baseItem instanceof LoadMoreLoadingItem || baseItem instanceof LoadMoreFailedItem || baseItem instanceof LoadMoreEndItem || baseItem instanceof LoadNoResultItem) {
            mItems.remove(index);
            notifyItemRemoved(index);
            if (mOnBaseItemListEventListener != null) {
                mOnBaseItemListEventListener.onListLoadMoreEnableChanged(false);
            }
        }
    }

    /**
     * Called when a page request starts. It replaces any trailing status row with a loading row
     * and clears mIsLoadMoreActive. When the loading row, now the last row, is bound, no second
     * request is posted.
     */
    public void setLoadMoreLoading() {
        // Clean load more status before updating message
        resetLoadMore();
        // Set loading status
        mItems.add(new LoadMoreLoadingItem(mOnBaseItemListEventListener == null ? "" : mOnBaseItemListEventListener.onListLoadMoreMessageLoading()));
        // The loading row is always the last element, which lets the next resetLoadMore find and
        // remove it.
        notifyItemInserted(mItems.size() - 1);
        // Set directly instead of through activateLoadMore; the listener call below has the same
        // effect.
        mIsLoadMoreActive = false;
        if (mOnBaseItemListEventListener != null) {
            mOnBaseItemListEventListener.onListLoadMoreEnableChanged(false);
        }
    }

    /**
     * Replaces the trailing status row with a failed row and leaves load more inactive. A later
     * updateData, or loadMoreData or appendItems with data, turns paging back on.
     */
    public void setLoadMoreFailed() {
        // Clean load more status before updating message
        resetLoadMore();
        // Set failed status
        mItems.add(new LoadMoreFailedItem(mOnBaseItemListEventListener == null ? "" : mOnBaseItemListEventListener.onListLoadMoreMessageFailed()));
        // The failed row sits at the end, where resetLoadMore will look for it on the next
        // attempt.
        notifyItemInserted(mItems.size() - 1);
        // Disable further load request after failure
        activateLoadMore(false);
    }

    /**
     * Besides setLoadMoreLoading, the only place that changes mIsLoadMoreActive. The listener
     * hears every call, even one that repeats the current value.
     */
    private void activateLoadMore(boolean activate) {
        mIsLoadMoreActive = activate;
        if (mOnBaseItemListEventListener != null) {
            mOnBaseItemListEventListener.onListLoadMoreEnableChanged(activate);
        }
    }

    // Data calls

    public void updateData(List<? extends BaseItem> items) {
        // The old size is captured before clearing, so the removal notice covers every previous
        // row, status rows included.
        int itemCount = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, itemCount);
        // If list data is changed to either empty or "null", it shows the "no result" item
        if (items != null && !items.isEmpty()) {
            // A trailing "null" item marks that there is no more to load
            boolean isNoMore = false;
            // The caller's list is modified: a trailing null is removed from it, so it must be
            // mutable. Only the last element is checked, so a null elsewhere stays in the list and
            // later gets view type -1.
            if (items.get(items.size() - 1) == null) {
                isNoMore = true;
                items.remove(items.size() - 1);
            }
            // Items may have become empty after the "null" item is removed
            if (!items.isEmpty()) {
                // Add data to list
                mItems.addAll(items);
                // Add load more if we do not reach the end yet
                if (isNoMore) {
                    // notify is false because the range notice below already covers the end row.
                    // Example: 20 items plus a trailing null give 21 rows, all announced by one
                    // insertion of 21 at 0.
                    setNoMore(false);
                } else {
                    // Load more stays off when the caller's own last item is a no-result row;
                    // otherwise the list is ready for paging.
                    activateLoadMore(!(mItems.get(mItems.size() - 1) instanceof LoadNoResultItem));
                }
                // Notify all inserted items, including a possible end item
                notifyItemRangeInserted(0, mItems.size());
            }
        }
        // Show empty placeholder when there's no data provided
        if (mItems.size() == 0) {
            // Reached for a null list, an empty list, or a list holding only null. Example:
            // updateData with a list containing just null leaves zero rows, so the no-result row
            // becomes row 0.
            setNoResult();
        }
    }

    /**
     * Clears the trailing status row first, then appends one page. Example: with 10 data rows and
     * a loading row, resetLoadMore removes row 10, five new items are added and announced as
     * inserted at 10 with count 5, and load more becomes active again.
     */
    public void loadMoreData(List<? extends BaseItem> items) {
        // Clean load more status before adding more
        resetLoadMore();
        boolean isNoMore = false;
        // A null or empty page is treated as the last page and ends the list.
        if (items == null || items.isEmpty()) {
            // List is null or empty, so there is no more to load
            isNoMore = true;
        } else {
            // A trailing "null" item marks that there is no more to load
            if (items.get(items.size() - 1) == null) {
                isNoMore = true;
                // As in updateData, the caller's list loses its trailing null and must be mutable.
                items.remove(items.size() - 1);
            }
            // Items may have become empty after the "null" item is removed
            if (!items.isEmpty()) {
                // Store old count for insertion
                int oldCount = mItems.size();
                // Add more data to list
                mItems.addAll(items);
                // Update UI changes
                notifyItemRangeInserted(oldCount, items.size());
                // We are loading successfully so it's ready for the next load
                activateLoadMore(true);
            }
        }
        // Add no more placeholder to let user know we loaded all
        if (isNoMore) {
            // The end row goes after the new page, is announced right away, and also turns load
            // more off.
            setNoMore(true);
        }
    }

    /**
     * Inserts at the top without touching paging state. A trailing null is only dropped, no end
     * row is added, and an existing no-result row is left in place.
     */
    public void prependData(List<? extends BaseItem> items) {
        if (items != null && !items.isEmpty()) {
            // A trailing "null" item marks the end of the list, remove it here
            if (items.get(items.size() - 1) == null) {
                // Mutates the caller's list, which must support removal.
                items.remove(items.size() - 1);
            }
            // Items may have become empty after the "null" item is removed
            if (!items.isEmpty()) {
                // Add data to top of the list
                mItems.addAll(0, items);
                // Notify items added
                notifyItemRangeInserted(0, items.size());
            }
        }
    }

    // Misc

    public boolean isUiComponent(int position) {
        // Reads mItems directly, so positions outside the list throw. A null row gives false
        // because instanceof is false for null.
        BaseItem baseItem = mItems.get(position);
        return baseItem != null && baseItem instanceof BaseItemUiComponent;
    }

    // Item-wise calls

    public void removeNoResultItem() {
        // Remove the last no result item
        for (int i = mItems.size() - 1; i >= 0; --i) {
            // Scans from the end and removes only the first no-result row it meets, so at most one
            // is removed per call.
            BaseItem removeBaseItem = mItems.get(i);
            if (removeBaseItem instanceof LoadNoResultItem) {
                mItems.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * A null item is ignored. The new item goes at the very end, after any trailing loading,
     * failed or end row, because only a no-result row is removed afterwards. That removal happens
     * after the insert notice and shifts the new item up by one.
     */
    public void appendItem(BaseItem baseItem) {
        if (baseItem != null) {
            // Append to end
            mItems.add(baseItem);
            // Notify item added
            notifyItemInserted(mItems.size() - 1);
            // As in prependItem, the list now holds real data, so the no-result placeholder goes
            removeNoResultItem();
        }
    }

    /**
     * Same flow as loadMoreData, except the trailing status row is not cleared first, and a null
     * or empty list changes nothing instead of ending the list.
     */
    public void appendItems(List<BaseItem> items) {
        boolean isNoMore = false;
        if (items != null && !items.isEmpty()) {
            if (items.get(items.size() - 1) == null) {
                // The caller's list loses its trailing null, so it must be mutable.
                isNoMore = true;
                items.remove(items.size() - 1);
            }
            // Add data to list
            if (!items.isEmpty()) {
                // Store old count for insertion
                int oldCount = mItems.size();
                // Add more data to list
                mItems.addAll(items);
                // Update UI changes
                notifyItemRangeInserted(oldCount, items.size());
                // We are loading successfully so it's ready for the next load
                activateLoadMore(true);
            }
        }
        // Add no more placeholder to let user know we loaded all
        if (isNoMore) {
            // The end row is appended after the new items and any status row already at the end.
            setNoMore(true);
        }
    }

    /**
     * Accepts positions 0 to size - 1 only, so it cannot append. Example: with 3 rows, positions
     * 0, 1 and 2 insert before that row, while position 3, negative positions and null items are
     * ignored.
     */
    public void insertItem(int position, BaseItem baseItem) {
        if (baseItem != null && position >= 0 && position <= mItems.size() - 1) {
            // Insert before current item
            mItems.add(position, baseItem);
            // Notify item added
            notifyItemInserted(position);
        }
    }

    /**
     * Inserts before the first item the predicate accepts and stops there. Returns false for a
     * null item or when nothing matches. The predicate must not return null, since its Boolean
     * result is unboxed.
     */
    public boolean insertItemBefore(BaseItem baseItem, Function<BaseItem, Boolean> onItemCompare) {
        if (baseItem == null) {
            return false;
        }
        // Insert before current item when matched
        int i = 0;
        for (; i < mItems.size(); ++i) {
            if (onItemCompare.apply(mItems.get(i))) {
                mItems.add(i, baseItem);
                // Notify item added
                notifyItemInserted(i);
                return true;
            }
        }
        return false;
    }

    public void prependItem(BaseItem baseItem) {
        if (baseItem != null) {
            // Insert to beginning
            mItems.add(0, baseItem);
            // Notify item added
            notifyItemInserted(0);
            // By prepending an item, we know we must have a real data so the no-result placeholder should vanish
            removeNoResultItem();
        }
    }

    /**
     * Positions outside the list are silently ignored.
     */
    public void deleteItem(int position) {
        if (position < 0 || position >= mItems.size()) {
            // Ignore deleting an item when index is illegal
            return;
        }
        mItems.remove(position);
        // Notify item removed
        notifyItemRemoved(position);
    }

    /**
     * Removes every matching item, each with its own removal notice. Walking backward keeps the
     * indices of items not yet visited valid. Example: matches at 2 and 5 are removed as 5, then
     * 2.
     */
    public void deleteItem(Function<BaseItem, Boolean> onItemCompare) {
        // Search backward to prevent index change
        for (int i = mItems.size() - 1; i >= 0; --i) {
            if (onItemCompare.apply(mItems.get(i))) {
                mItems.remove(i);
                // Notify item delete
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Removes the half-open range from start to end. A negative end, or one at or past the size,
     * means up to the end of the list. Example: with 10 rows, deleteItems(2, -1) removes rows 2 to
     * 9 and announces 8 removals at 2. A start greater than the resulting end makes subList throw.
     */
    public void deleteItems(int start, int end) {
        if (start < 0) {
            start = 0;
        }
        if (end < 0 || end >= mItems.size()) {
            end = mItems.size();
        }
        mItems.subList(start, end).clear();
        // Notify items removed
        notifyItemRangeRemoved(start, end - start);
    }

    public void updateItem(int position, BaseItem baseItem) {
        // mItems.get throws for positions outside the list, before any check runs.
        BaseItem oldItem = mItems.get(position);
        // The row is replaced only when both the old and new items are non-null; otherwise nothing
        // changes and no notice is sent.
        if (oldItem != null && baseItem != null) {
            mItems.set(position, baseItem);
            // Change item after update
            notifyItemChanged(position);
        }
    }

    /**
     * onItemUpdate runs only on items onItemCompare accepts; it should change the item in place
     * and return true to have it redrawn. The loop stops after the first item where both return
     * true, so an update returning false lets the search continue to later matches.
     */
    public void updateItem(Function<BaseItem, Boolean> onItemCompare, Function<BaseItem, Boolean> onItemUpdate) {
        for (int i = 0; i < mItems.size(); ++ i) {
            BaseItem baseItem = mItems.get(i);
            if (onItemCompare.apply(baseItem) && onItemUpdate.apply(baseItem)) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    // Get item

    public int getItemPosition(BaseItem baseItem) {
        // Uses equals through indexOf and returns -1 when the item is absent.
        return mItems.indexOf(baseItem);
    }

    /**
     * Returns the first index the predicate accepts, or -1 when none does; status rows are passed
     * to the predicate too.
     */
    public int getItemPosition(Function<BaseItem, Boolean> onItemCompare) {
        for (int i = 0; i < mItems.size(); ++i) {
            if (onItemCompare.apply(mItems.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the backing list itself, so changes made through it send no notifications.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

    public BaseItem getItem(int position) {
        // mItems is final and never null, so only the position check matters. Out-of-range
        // positions give null instead of throwing.
        if (mItems != null && position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        }
        return null;
    }

    /**
     * There is no matching disable call. Once enabled, paging is governed only by
     * mIsLoadMoreActive.
     */
    public void enableLoadMore() {
        mIsLoadMoreEnabled = true;
    }

    /**
     * Affects only view types computed afterwards. Rows already bound keep their layout until they
     * are notified or rebound.
     */
    public void setViewVersion(int viewVersion) {
        mViewVersion = viewVersion;
    }

    /**
     * Only holders created after this call receive the new value; holders already recycled into
     * the pool keep the old one.
     */
    public void setViewHolderSubType(int viewHolderSubType) {
        mViewHolderSubType = viewHolderSubType;
    }

    // Utils

    private int encodeViewType(int type, int subType, int version) {
        // The three fields occupy separate bit ranges (0 to 15, 16 to 23, 24 to 31), so XOR here
        // acts like OR. Example: type 822, sub type 0, version 5 gives 822 + (5 << 24) = 83886902.
        // A version above 127 would set the sign bit and make the key negative.
        return (type & 0xFFFF) ^ ((subType & 0xFF) << 16) ^ ((version & 0xFF) << 24);
    }

    // Model for holding view holder info
    static class ViewHolderInfo {

        /**
         * The holder class that createViewHolder instantiates through its three-argument
         * constructor.
         */
        private final Class<?> mClassName;
        /**
         * Layout resource inflated into the holder's item view.
         */
        private final int mLayoutId;

        ViewHolderInfo(Class<?> className, int layoutId) {
            mClassName = className;
            mLayoutId = layoutId;
        }

        Class<?> getViewHolderClass() {
            return mClassName;
        }

        int getLayoutId() {
            return mLayoutId;
        }
    }
}
