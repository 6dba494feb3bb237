/*
 * Gathers the app's screen navigation into static methods that build an Intent, attach extras
 * under string keys and start the target screen. Most calls go straight to Activity.startActivity
 * with a scene-transition options bundle that pairs no shared views. Methods that take an
 * ActivityResultLauncher hand the intent to it instead, so whatever the screen returns reaches the
 * callback the caller registered. The question, ask, article, collection and user detail launchers
 * first turn away a null or zero id with a message. No state is kept between calls. Extras are
 * looked up by exact key string, so a key renamed here must also be renamed wherever it is read.
 */
package com.evbevan.app.ui.global.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import com.evbevan.app.R;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.items.article.ArticleItemQueryParameter;
import com.evbevan.app.ui.global.items.ask.AskItemQueryParameter;
import com.evbevan.app.ui.global.items.form.FormTextInputParameter;
import com.evbevan.app.ui.global.items.question.quiz.action.QuestionQuizActionItemQueryParameter;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.items.user.UserItemQueryParameter;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.pages.account.answerlater.AnswerLaterActivity;
import com.evbevan.app.ui.pages.account.login.LoginActivity;
import com.evbevan.app.ui.pages.account.password.PasswordActivity;
import com.evbevan.app.ui.pages.account.pointrecord.PointRecordActivity;
import com.evbevan.app.ui.pages.account.retrieve.RetrieveAccountActivity;
import com.evbevan.app.ui.pages.account.setting.about.SettingAboutActivity;
import com.evbevan.app.ui.pages.account.setting.account.delete.DeleteAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.manage.SettingAccountActivity;
import com.evbevan.app.ui.pages.account.setting.account.password.SettingPasswordActivity;
import com.evbevan.app.ui.pages.account.setting.account.phone.SettingPhoneActivity;
import com.evbevan.app.ui.pages.account.setting.basic.SettingBasicActivity;
import com.evbevan.app.ui.pages.account.setting.notification.SettingNotificationActivity;
import com.evbevan.app.ui.pages.account.task.list.TaskListActivity;
import com.evbevan.app.ui.pages.account.viewhistory.ViewHistoryActivity;
import com.evbevan.app.ui.pages.article.activities.detail.ArticleDetailActivity;
import com.evbevan.app.ui.pages.article.activities.list.ArticleListActivity;
import com.evbevan.app.ui.pages.ask.detail.AskDetailActivity;
import com.evbevan.app.ui.pages.ask.editor.answer.AskAnswerEditorActivity;
import com.evbevan.app.ui.pages.ask.editor.ask.AskEditorActivity;
import com.evbevan.app.ui.pages.ask.list.AskListActivity;
import com.evbevan.app.ui.pages.collection.detail.CollectionDetailActivity;
import com.evbevan.app.ui.pages.collection.editor.CollectionEditActivity;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;
import com.evbevan.app.ui.pages.draft.list.DraftListActivity;
import com.evbevan.app.ui.pages.feedback.editor.FeedbackEditorActivity;
import com.evbevan.app.ui.pages.form.input.FormInputActivity;
import com.evbevan.app.ui.pages.form.textarea.FormTextAreaActivity;
import com.evbevan.app.ui.pages.help.center.HelpCenterActivity;
import com.evbevan.app.ui.pages.help.detail.HelpDetailActivity;
import com.evbevan.app.ui.pages.message.detail.chat.ChatActivity;
import com.evbevan.app.ui.pages.page.detail.PageDetailActivity;
import com.evbevan.app.ui.pages.publish.detail.PublishDetailActivity;
import com.evbevan.app.ui.pages.publish.list.PublishListActivity;
import com.evbevan.app.ui.pages.question.detail.QuestionDetailActivity;
import com.evbevan.app.ui.pages.question.list.daily.QuestionListDailyActivity;
import com.evbevan.app.ui.pages.question.list.hot.QuestionListHotActivity;
import com.evbevan.app.ui.pages.question.list.latest.QuestionListLatestActivity;
import com.evbevan.app.ui.pages.question.list.top.QuestionListTopActivity;
import com.evbevan.app.ui.pages.questionquizaction.QuestionQuizActionActivity;
import com.evbevan.app.ui.pages.search.SearchActivity;
import com.evbevan.app.ui.pages.user.detail.UserDetailActivity;
import com.evbevan.app.ui.pages.user.editor.UserEditActivity;
import com.evbevan.app.ui.pages.user.list.asks.UserAsksActivity;
import com.evbevan.app.ui.pages.user.list.collections.UserCollectionsActivity;
import com.evbevan.app.ui.pages.user.list.questions.UserQuestionsActivity;
import com.evbevan.app.ui.pages.user.list.users.relations.UserRelationsActivity;
import com.evbevan.app.ui.pages.user.list.users.simplelist.UserListActivity;
import com.evbevan.app.ui.pages.user.list.users.toplist.UserTopListActivity;
import com.evbevan.app.ui.pages.utils.browser.BrowserActivity;
import com.evbevan.app.ui.pages.utils.imageviewer.ImageViewerActivity;

/**
 * Holds only static methods and no fields, so it is used through the class name. Each method runs
 * on the caller's thread and returns as soon as the start request has been made.
 */
public class ActivityHelper {

    /**
     * Start activity of QuestionQuizActionActivity
     *
     * @param activity
     */
    public static void startAllQuestionQuizActionsActivity(Activity activity) {
        // The intent names the target class directly, so it resolves inside this app without any
        // intent filter.
        Intent intent = new Intent(activity, QuestionQuizActionActivity.class);
        QuestionQuizActionItemQueryParameter queryParameter = new QuestionQuizActionItemQueryParameter();
        // queryAll() on a fresh query object builds the query this screen gets. It is the only
        // extra on the intent, so it alone decides what the screen is asked to list.
        intent.putExtra("DATA_KEY_QUERY_PARAMETER", queryParameter.queryAll());
        // makeSceneTransitionAnimation with a null shared-element argument asks for the window's
        // activity transition without pairing any views. toBundle() turns the options into the
        // Bundle form that Activity.startActivity accepts.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start top asks activity
     *
     * @param activity
     */
    public static void startTopAsksActivity(Activity activity) {
        // AskListActivity is reused for more than one list. The query placed in the intent, not
        // the class, picks which asks appear.
        Intent intent = new Intent(activity, AskListActivity.class);
        AskItemQueryParameter queryParameter = new AskItemQueryParameter();
        // queryTop() selects the top asks. The intent carries nothing else, so this query alone
        // sets the list's content.
        intent.putExtra("DATA_KEY_QUERY_PARAMETER", queryParameter.queryTop());
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start top articles activity
     *
     * @param activity
     */
    public static void startTopArticlesActivity(Activity activity) {
        // The same pattern as the top asks, but with ArticleListActivity and an
        // ArticleItemQueryParameter.
        Intent intent = new Intent(activity, ArticleListActivity.class);
        ArticleItemQueryParameter queryParameter = new ArticleItemQueryParameter();
        // queryTop() on the article query object picks the top articles. The extra key is shared
        // with the ask and quiz lists, but each screen gets its own query type.
        intent.putExtra("DATA_KEY_QUERY_PARAMETER", queryParameter.queryTop());
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of Collection Center
     *
     * @param activity
     */
    public static void startCollectionCenterActivity(Activity activity, int defaultPage) {
        Intent intent = new Intent(activity, CollectionCenterActivity.class);
        // defaultPage is an int for the page to open first. It is passed through here without any
        // range check.
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of Question List Daily
     *
     * @param activity
     */
    public static void startQuestionListDailyActivity(Activity activity) {
        // No extras are set. The target class alone fixes which question list is shown, unlike the
        // ask and article lists, which share a class and differ by query.
        Intent intent = new Intent(activity, QuestionListDailyActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of Question List Hot
     *
     * @param activity
     */
    public static void startQuestionListHotActivity(Activity activity) {
        // Like the daily list, this relies on a dedicated activity class rather than a query
        // extra.
        Intent intent = new Intent(activity, QuestionListHotActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of Question List Latest
     *
     * @param activity
     */
    public static void startQuestionListLatestActivity(Activity activity) {
        // A dedicated class again, so switching between question lists means changing the class
        // named here.
        Intent intent = new Intent(activity, QuestionListLatestActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of Question List Top
     *
     * @param activity
     */
    public static void startQuestionListTopActivity(Activity activity) {
        // The top-question list also gets no extras. The one class decides the list.
        Intent intent = new Intent(activity, QuestionListTopActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of User Top List
     *
     * @param activity
     */
    public static void startUserTopListActivity(Activity activity, int defaultPage) {
        Intent intent = new Intent(activity, UserTopListActivity.class);
        // This uses the same DATA_KEY_DEFAULT_PAGE key as the collection center and publish list,
        // so each of those screens gets its starting page under one shared name.
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of User Top List Followers
     *
     * @param activity
     */
    public static void startUserListTopFollowersActivity(Activity activity) {
        Intent intent = new Intent(activity, UserListActivity.class);
        // The title is resolved from resources now, in the caller's current locale, and travels as
        // plain text rather than as a resource id.
        intent.putExtra("DATA_KEY_ACTIVITY_TITLE", activity.getString(R.string.user_activity_title_top_followed));
        ListFragmentParameter fragmentParameter = new ListFragmentParameter();
        // Both top-user lists use UserListActivity. They differ only in title, view holder type
        // and query. This one uses USER_SUB_TYPE_FOOTER_FOLLOWERS with the most-followers query.
        intent.putExtra("DATA_KEY_FRAGMENT_PARAMETER", fragmentParameter.setViewHolderType(UserItemHelper.USER_SUB_TYPE_FOOTER_FOLLOWERS));
        // A new query object is made on each call rather than kept in a field and reused.
        UserItemQueryParameter queryParameter = new UserItemQueryParameter();
        intent.putExtra("DATA_KEY_QUERY_PARAMETER", queryParameter.queryMostFollowers());
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of User Top List Publishes
     *
     * @param activity
     */
    public static void startUserListTopPublishesActivity(Activity activity) {
        Intent intent = new Intent(activity, UserListActivity.class);
        // This list's own title string. Together with the view holder type and query below, it is
        // what makes this launch different from the followers list.
        intent.putExtra("DATA_KEY_ACTIVITY_TITLE", activity.getString(R.string.user_activity_title_top_publish));
        ListFragmentParameter fragmentParameter = new ListFragmentParameter();
        // USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED here versus USER_SUB_TYPE_FOOTER_FOLLOWERS for
        // the followers list. Keep each type paired with its own query.
        intent.putExtra("DATA_KEY_FRAGMENT_PARAMETER", fragmentParameter.setViewHolderType(UserItemHelper.USER_SUB_TYPE_FOOTER_QUESTIONS_PUBLISHED));
        UserItemQueryParameter queryParameter = new UserItemQueryParameter();
        // queryMostPublishes() sets the ranking shown, in the same way queryMostFollowers() does
        // for the followers list.
        intent.putExtra("DATA_KEY_QUERY_PARAMETER", queryParameter.queryMostPublishes());
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of ChatActivity
     *
     * @param activity
     * @param chatWith
     */
    public static void startChatActivity(Activity activity, User chatWith) {
        Intent intent = new Intent(activity, ChatActivity.class);
        // chatWith is put in as-is, so the User type must match one of Intent.putExtra's object
        // overloads. Null is not checked here.
        intent.putExtra("DATA_KEY_CHAT_WITH_USER", chatWith);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of UserQuestionsActivity
     *
     * @param activity
     * @param user
     * @param defaultPage
     */
    public static void startUserQuestionsActivity(Activity activity, User user, int defaultPage) {
        Intent intent = new Intent(activity, UserQuestionsActivity.class);
        // user must be non-null, because its id and counts are read before any screen starts.
        intent.putExtra(
            "DATA_KEY_USER_QUESTIONS_USER_ID",
            user.getId()
        );
        // The counts go as one long array, and their positions carry the meaning: index 0 is
        // published and index 1 is answered. For 12 published and 4 answered this sends {12, 4}.
        // Each value is unboxed with longValue(), so a null count throws NullPointerException
        // before launch.
        intent.putExtra(
            "DATA_KEY_USER_QUESTIONS_COUNTS",
            new long[] {
                user.getQuestionCountPublished().longValue(),
                user.getQuestionCountAnswered().longValue()
            }
        );
        // The page index goes next to the counts, so the screen gets both the starting page and
        // the per-page numbers in one intent.
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of UserCollectionsActivity
     *
     * @param activity
     * @param user
     * @param defaultPage
     */
    public static void startUserCollectionsActivity(Activity activity, User user, int defaultPage) {
        Intent intent = new Intent(activity, UserCollectionsActivity.class);
        // This uses the plain DATA_KEY_USER_ID and DATA_KEY_COUNTS keys, while the user-questions
        // launch uses its own prefixed keys. The two sets are not interchangeable.
        intent.putExtra(
            "DATA_KEY_USER_ID",
            user.getId()
        );
        // Index 0 is the collection count and index 1 the followed-collection count. For example,
        // 7 owned and 2 followed sends {7, 2}. Reordering the lines changes what each slot means.
        intent.putExtra(
            "DATA_KEY_COUNTS",
            new long[] {
                user.getCollectionCount().longValue(),
                user.getCollectionCountFollowing().longValue()
            }
        );
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of CollectionEditActivity for editing data
     *
     * @param activity
     * @param collection
     */
    public static void startCollectionEditActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher, Collection collection) {
        Intent intent = new Intent(activity, CollectionEditActivity.class);
        // Only the collection's id is sent, not the object, so collection must be non-null.
        intent.putExtra("DATA_KEY_COLLECTION_ID", collection.getId());
        // Going through the caller's launcher sends the editor's result to the callback registered
        // with it, so the launcher must already be registered. This launch overload takes
        // ActivityOptionsCompat directly, with no toBundle().
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,null));
    }

    /**
     * Start activity of FormInputActivity
     *
     * @param activity
     * @param parameter
     */
    public static void startFormInputActivity(Activity activity,
                                              ActivityResultLauncher<Intent> activityResultLauncher,
                                              FormTextInputParameter parameter) {
        Intent intent = new Intent(activity, FormInputActivity.class);
        // The input and text-area screens take the same parameter type under the same key. Only
        // the target class differs, so the caller picks the screen by picking the method.
        intent.putExtra("DATA_KEY_TEXT_INPUT_PARAMETER", parameter);
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of FormTextAreaActivity
     *
     * @param activity
     * @param parameter
     */
    public static void startFormTextAreaActivity(Activity activity,
                                                 ActivityResultLauncher<Intent> activityResultLauncher,
                                                 FormTextInputParameter parameter) {
        Intent intent = new Intent(activity, FormTextAreaActivity.class);
        // This is the same extra as the input form. The result comes back through the given
        // launcher.
        intent.putExtra("DATA_KEY_TEXT_INPUT_PARAMETER", parameter);
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of UserAsksActivity
     *
     * @param activity
     * @param user
     * @param defaultPage
     */
    public static void startUserAsksActivity(Activity activity, User user, int defaultPage) {
        // This uses the same DATA_KEY_USER_ID and DATA_KEY_COUNTS keys as the collections screen,
        // but with a three-slot array.
        Intent intent = new Intent(activity, UserAsksActivity.class);
        intent.putExtra(
            "DATA_KEY_USER_ID",
            user.getId()
        );
        // There are three counts in fixed order: published, answered, following. A user with 3, 10
        // and 5 sends {3, 10, 5}. As with the other counts, any null getter result fails on
        // longValue().
        intent.putExtra(
            "DATA_KEY_COUNTS",
            new long[] {
                user.getAskCountPublished().longValue(),
                user.getAskCountAnswered().longValue(),
                user.getAskCountFollowing().longValue()
            }
        );
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of UserRelationsActivity
     *
     * @param activity
     * @param user
     * @param defaultPage
     */
    public static void startUserRelationsActivity(Activity activity, User user, int defaultPage) {
        // This has the same shape as the collections launch: an id, a two-slot count array and a
        // default page.
        Intent intent = new Intent(activity, UserRelationsActivity.class);
        intent.putExtra(
            "DATA_KEY_USER_ID",
            user.getId()
        );
        // Index 0 is the follower count and index 1 the number of users followed. For example, 40
        // followers and 15 followed sends {40, 15}.
        intent.putExtra(
            "DATA_KEY_COUNTS",
            new long[] {
                user.getFollowerCount().longValue(),
                user.getUserCountFollowing().longValue()
            }
        );
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of SettingBasicActivity
     *
     * @param activity
     */
    public static void startSettingBasicActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingBasicActivity.class);
        // Started with startActivity, so no result comes back, unlike the account, password, phone
        // and delete screens, which go through a launcher.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of SettingAccountActivity
     *
     * @param activity
     * @param activityResultLauncher
     */
    public static void startSettingAccountActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, SettingAccountActivity.class);
        // No extras are set. The launcher exists only so the caller's registered callback runs
        // when this screen finishes.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of SettingPasswordActivity
     *
     * @param activity
     * @param activityResultLauncher
     */
    public static void startSettingPasswordActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, SettingPasswordActivity.class);
        // This uses the same result path as the account screen. The intent carries nothing but the
        // target class.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of SettingPhoneActivity
     *
     * @param activity
     * @param activityResultLauncher
     */
    public static void startSettingPhoneActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, SettingPhoneActivity.class);
        // This is launched for a result like the other account-setting screens, with no extras.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of DeleteAccountActivity
     *
     * @param activity
     * @param activityResultLauncher
     */
    public static void startDeleteAccountActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, DeleteAccountActivity.class);
        // This is also launched through the caller's launcher, so the caller's callback sees
        // whatever result this screen sets.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of SettingNotificationActivity
     *
     * @param activity
     */
    public static void startSettingNotificationActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingNotificationActivity.class);
        // This is a plain start with no extras and no result.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of SettingAboutActivity
     *
     * @param activity
     */
    public static void startSettingAboutActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingAboutActivity.class);
        // This is a plain start, like the notification settings.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of QuestionDetailActivity
     *
     * @param activity
     * @param questionId
     */
    public static void startQuestionDetailActivity(Activity activity, Long questionId) {
        // Null is tested first, so the short-circuit skips the unboxing in questionId == 0, which
        // would throw on null. Zero counts as no question: 0 shows the does-not-exist message,
        // while 42 opens the detail screen with 42.
        if (questionId == null || questionId == 0) {
            // The message is shown through UiHelper, and the method returns without starting
            // anything.
            UiHelper.showMessage(activity, activity.getString(R.string.question_message_does_not_exist));
        } else {
            Intent intent = new Intent(activity, QuestionDetailActivity.class);
            // questionId is a Long, so it is stored as a boxed Long object under this key.
            intent.putExtra("DATA_KEY_QUESTION_ID", questionId);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
        }
    }

    /**
     * Start activity of AskDetailActivity
     *
     * @param activity
     * @param askId
     */
    public static void startAskDetailActivity(Activity activity, Long askId) {
        // This is the same guard as the question detail: null or 0 shows the ask-missing message,
        // and nothing is launched.
        if (askId == null || askId == 0) {
            UiHelper.showMessage(activity, activity.getString(R.string.ask_message_does_not_exist));
        } else {
            Intent intent = new Intent(activity, AskDetailActivity.class);
            intent.putExtra("DATA_KEY_ASK_ID", askId);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
        }
    }

    /**
     * Start activity of AskEditorActivity
     *
     * @param activityResultLauncher
     * @param activity
     * @param askEdit
     */
    public static void startAskEditorActivity(ActivityResultLauncher<Intent> activityResultLauncher,
                                              Activity activity,
                                              AskEdit askEdit) {
        Intent intent = new Intent(activity, AskEditorActivity.class);
        // The full AskEdit object goes under DATA_KEY_EDITOR_DATA. The answer editor uses the same
        // key with an AskAnswerEdit, so each editor gets a different type under one name.
        intent.putExtra("DATA_KEY_EDITOR_DATA", askEdit);
        // The editor methods take the launcher as their first parameter, while most other launcher
        // methods here take the Activity first.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of AskAnswerEditorActivity
     *
     * @param activityResultLauncher
     * @param activity
     * @param answerEdit
     */
    public static void startAskAnswerEditorActivity(ActivityResultLauncher<Intent> activityResultLauncher,
                                                    Activity activity,
                                                    AskAnswerEdit answerEdit) {
        Intent intent = new Intent(activity, AskAnswerEditorActivity.class);
        // The AskAnswerEdit goes under the key shared with the ask editor. The target class
        // decides which type is expected.
        intent.putExtra("DATA_KEY_EDITOR_DATA", answerEdit);
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of PublishListActivity
     *
     * @param activity
     * @param defaultPage
     */
    public static void startPublishListActivity(Activity activity, int defaultPage) {
        Intent intent = new Intent(activity, PublishListActivity.class);
        // This is the same default-page extra as the other multi-page screens.
        intent.putExtra("DATA_KEY_DEFAULT_PAGE", defaultPage);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of PublishDetailActivity
     *
     * @param activityResultLauncher
     * @param activity
     * @param publish
     */
    public static void startPublishDetailActivity(ActivityResultLauncher<Intent> activityResultLauncher,
                                                  Activity activity,
                                                  Publish publish) {
        Intent intent = new Intent(activity, PublishDetailActivity.class);
        // Only the id crosses over, so publish must be non-null. Launching through the launcher
        // lets the caller receive whatever result the detail screen sets.
        intent.putExtra("DATA_KEY_PUBLISH_ID", publish.getId());
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of DraftListActivity
     *
     * @param activity
     */
    public static void startDraftListActivity(Activity activity) {
        Intent intent = new Intent(activity, DraftListActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of ArticleDetailActivity
     *
     * @param activity
     * @param articleId
     */
    public static void startArticleDetailActivity(Activity activity, Long articleId) {
        // The unboxed comparison with 0 runs only after the null test. For example, articleId 0L
        // lands in the message branch just as null does.
        if (articleId == null || articleId == 0) {
            UiHelper.showMessage(activity, activity.getString(R.string.article_message_does_not_exist));
        } else {
            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            // The id is stored as a Long under DATA_KEY_ARTICLE_ID only after it has passed the
            // guard.
            intent.putExtra("DATA_KEY_ARTICLE_ID", articleId);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
        }
    }

    /**
     * Start activity of CollectionDetailActivity
     *
     * @param activity
     * @param collectionId
     */
    public static void startCollectionDetailActivity(Activity activity, Long collectionId) {
        if (collectionId == null || collectionId == 0) {
            // A null or zero collection id shows the collection-missing message instead of opening
            // the screen.
            UiHelper.showMessage(activity, activity.getString(R.string.collection_message_does_not_exist));
        } else {
            Intent intent = new Intent(activity, CollectionDetailActivity.class);
            intent.putExtra("DATA_KEY_COLLECTION_ID", collectionId);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
        }
    }

    /**
     * Start activity of UserDetailActivity
     *
     * @param activity
     * @param userId
     */
    public static void startUserDetailActivity(Activity activity, Long userId) {
        if (userId == null || userId == 0) {
            // A null or zero user id shows the user-missing message. The User overload below also
            // ends up here.
            UiHelper.showMessage(activity, activity.getString(R.string.user_message_does_not_exist));
        } else {
            Intent intent = new Intent(activity, UserDetailActivity.class);
            intent.putExtra("DATA_KEY_USER_ID", userId);
            activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
        }
    }

    /**
     * Start activity of UserDetailActivity by user object
     *
     * @param activity
     * @param user
     */
    public static void startUserDetailActivity(Activity activity, User user) {
        // A null user shows the message directly. A non-null user is handed to the Long overload,
        // which still turns away a null or zero id, so a User whose getId() gives 0 also ends in
        // the message.
        if (user != null) {
            startUserDetailActivity(activity, user.getId());
        } else {
            UiHelper.showMessage(activity, activity.getString(R.string.user_message_does_not_exist));
        }
    }

    /**
     * Start activity of UserEditActivity
     *
     * @param activity
     */
    public static void startUserEditActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, UserEditActivity.class);
        // No extras are sent. The launcher carries the editor's result back to the caller.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start activity of SearchActivity
     *
     * @param activity
     */
    public static void startSearchActivity(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        // This is a plain start with no extras.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of ViewHistoryActivity
     *
     * @param activity
     */
    public static void startViewHistoryActivity(Activity activity) {
        Intent intent = new Intent(activity, ViewHistoryActivity.class);
        // This is a plain start, like search.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of AnswerLaterActivity
     *
     * @param activity
     */
    public static void startAnswerLaterActivity(Activity activity) {
        Intent intent = new Intent(activity, AnswerLaterActivity.class);
        // This is a plain start with no extras.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of TaskListActivity
     *
     * @param activity
     */
    public static void startTaskListActivity(Activity activity) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        // This is a plain start with no extras.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of PointRecordActivity
     *
     * @param activity
     */
    public static void startPointRecordActivity(Activity activity) {
        Intent intent = new Intent(activity, PointRecordActivity.class);
        // This is a plain start with no extras.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Redirect to MainActivity => Home page
     *
     * @param activity
     * @param defaultPage
     */
    public static void redirectToMainActivityHome(Activity activity, int defaultPage) {
        Intent intent = new Intent(activity, MainActivity.class);
        // The home page choice goes under DATA_KEY_HOME_DEFAULT_PAGE, a different key from the
        // DATA_KEY_DEFAULT_PAGE that other screens use.
        intent.putExtra("DATA_KEY_HOME_DEFAULT_PAGE", defaultPage);
        // setFlags replaces any flags already on the intent rather than adding to them.
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities stacked above an existing
        // MainActivity in the task before it is shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of BrowserActivity
     *
     * @param activity
     * @param url
     * @param enableMenu
     */
    public static void startBrowserActivity(Activity activity, String url, boolean enableMenu) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        // url goes to the in-app browser unchecked. enableMenu travels beside it as a plain
        // boolean extra.
        intent.putExtra("DATA_KEY_URL", url);
        intent.putExtra("DATA_KEY_ENABLE_MENU", enableMenu);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of PageDetailActivity
     *
     * @param activity
     * @param pageName
     */
    public static void startPageDetailActivity(Activity activity, String pageName) {
        Intent intent = new Intent(activity, PageDetailActivity.class);
        // pageName is passed as-is, with no lookup or check here.
        intent.putExtra("DATA_KEY_PAGE_NAME", pageName);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of HelpCenterActivity
     *
     * @param activity
     */
    public static void startHelpCenterActivity(Activity activity) {
        Intent intent = new Intent(activity, HelpCenterActivity.class);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of HelpDetailActivity
     *
     * @param activity
     * @param helpId
     */
    public static void startHelpDetailActivity(Activity activity, Long helpId) {
        Intent intent = new Intent(activity, HelpDetailActivity.class);
        // helpId is forwarded as given, so a null Long is stored as a null extra.
        intent.putExtra("DATA_KEY_HELP_ID", helpId);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of FeedbackEditorActivity
     *
     * @param activity
     * @param activityResultLauncher
     */
    public static void startFeedbackEditorActivity(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(activity, FeedbackEditorActivity.class);
        // No extras are sent. The result returns through the caller's launcher.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null));
    }

    /**
     * Start native browser
     *
     * @param activity
     * @param url
     */
    public static void startNativeBrowserActivity(Activity activity, String url) {
        // Both inputs are checked. TextUtils.isEmpty is true for null or a zero-length string, so
        // a missing activity or URL returns quietly with nothing opened.
        if (activity != null && !TextUtils.isEmpty(url)) {
            // Uri.parse does not validate the string, so any non-empty text becomes a Uri and is
            // sent on.
            Uri uri = Uri.parse(url);
            // An implicit ACTION_VIEW intent lets the system choose which installed app handles
            // the URI, instead of naming a class.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // This is started without the transition options the other screens here use.
            activity.startActivity(intent);
        }
    }

    /**
     * Start activity of PasswordActivity => retrieve password
     *
     * @param activity
     */
    public static void startRetrievePasswordActivity(Activity activity) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        // PasswordActivity serves more than one flow, and DATA_KEY_MODE selects it. This method
        // passes MODE_RETRIEVE_PASSWORD and startBindPhoneActivity passes MODE_BIND_PHONE.
        intent.putExtra(PasswordActivity.DATA_KEY_MODE, PasswordActivity.MODE_RETRIEVE_PASSWORD);
        // The mode is the only extra, so the password screen gets no user or phone data from this
        // launch.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of PasswordActivity => bind phone
     *
     * @param activity
     */
    public static void startBindPhoneActivity(Activity activity) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        // MODE_BIND_PHONE here and MODE_RETRIEVE_PASSWORD in startRetrievePasswordActivity. Only
        // this value tells the two flows apart.
        intent.putExtra(PasswordActivity.DATA_KEY_MODE, PasswordActivity.MODE_BIND_PHONE);
        // This is a plain start carrying only the mode.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of RetrieveAccountActivity
     *
     * @param activity
     */
    public static void startRetrieveAccountActivity(Activity activity) {
        Intent intent = new Intent(activity, RetrieveAccountActivity.class);
        // This is a plain start with no extras.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of LoginActivity
     *
     * @param activity
     */
    public static void startLoginActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // This is a plain start with no extras and no result, so the caller is not told when login
        // ends.
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }

    /**
     * Start activity of ImageViewerActivity
     *
     * @param activity
     * @param urls
     */
    public static void startImageViewerActivity(Activity activity, String[] urls) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        // The whole URL array goes as one String[] extra, in the caller's order. A null or empty
        // array is passed through unchecked.
        intent.putExtra("DATA_KEY_IMAGE_URLS", urls);
        activity.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, null).toBundle());
    }
}
