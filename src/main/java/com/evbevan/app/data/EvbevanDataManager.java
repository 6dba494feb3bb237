/*
 * Implements DataManager as one facade over four collaborators: a remote ApiHelper, a local
 * DbHelper, a PreferencesHelper and a persisted cookie store. Network and database calls are
 * returned as RxJava Singles with subscribeOn(Schedulers.io()) added, so their work starts on the
 * IO pool when a caller subscribes, not when the method is called. Many list endpoints turn
 * ApiResponseNullException into an empty list. getSearchGuide joins the remote guide with locally
 * stored search history. Preference and cookie methods run synchronously on the caller's thread,
 * and localLogout combines two of them; building an instance also installs a process-wide RxJava
 * error handler.
 */
package com.evbevan.app.data;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.evbevan.app.common.api.ApiResponseNullException;
import com.evbevan.app.data.local.DbHelper;
import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Captcha;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.Chat;
import com.evbevan.app.data.model.Collection;
import com.evbevan.app.data.model.CollectionChooser;
import com.evbevan.app.data.model.CollectionDetail;
import com.evbevan.app.data.model.CollectionFilters;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.CommentDetail;
import com.evbevan.app.data.model.Draft;
import com.evbevan.app.data.model.Explore;
import com.evbevan.app.data.model.FeedbackEdit;
import com.evbevan.app.data.model.FollowResult;
import com.evbevan.app.data.model.Help;
import com.evbevan.app.data.model.HelpDetail;
import com.evbevan.app.data.model.HomeAsks;
import com.evbevan.app.data.model.HomeFollows;
import com.evbevan.app.data.model.HomeQuestions;
import com.evbevan.app.data.model.HomeRecommendations;
import com.evbevan.app.data.model.ImageAttach;
import com.evbevan.app.data.model.LoginInfo;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.data.model.Notification;
import com.evbevan.app.data.model.PageDetail;
import com.evbevan.app.data.model.PointRecord;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.PublishAskResult;
import com.evbevan.app.data.model.PublishCounts;
import com.evbevan.app.data.model.PublishDetail;
import com.evbevan.app.data.model.PublishReview;
import com.evbevan.app.data.model.Question;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.QuestionDetailComments;
import com.evbevan.app.data.model.QuestionFilters;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.QuestionQuizRecord;
import com.evbevan.app.data.model.QuestionQuizResult;
import com.evbevan.app.data.model.QuestionQuizStartResult;
import com.evbevan.app.data.model.QuestionQuizStatistics;
import com.evbevan.app.data.model.QuestionRating;
import com.evbevan.app.data.model.QuestionSolution;
import com.evbevan.app.data.model.ReportReason;
import com.evbevan.app.data.model.RewardVideoReward;
import com.evbevan.app.data.model.SaveDraftResult;
import com.evbevan.app.data.model.SearchGuide;
import com.evbevan.app.data.model.SearchKeyword;
import com.evbevan.app.data.model.SearchResult;
import com.evbevan.app.data.model.SearchSuggestion;
import com.evbevan.app.data.model.SettingEntryGroup;
import com.evbevan.app.data.model.SignInDetail;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.data.model.Tasks;
import com.evbevan.app.data.model.User;
import com.evbevan.app.data.model.UserOverview;
import com.evbevan.app.data.model.VoteResult;
import com.evbevan.app.data.model.search.history.SearchHistoryItem;
import com.evbevan.app.data.prefs.PreferencesHelper;
import com.evbevan.app.data.remote.ApiHelper;

import android.util.Log;

import io.reactivex.Single;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MultipartBody;

/**
 * Holds no state of its own beyond the four final collaborators set once in the constructor. Every
 * method is a delegation to one collaborator, with a scheduler step, an error mapping or a zip
 * added where noted.
 */
public class EvbevanDataManager implements DataManager {

    /**
     * Local database access, used by the search-history and view-history methods and, inside
     * getSearchGuide, to read past search strings.
     */
    private final DbHelper mDbHelper;

    /**
     * Source of every server call; most public methods wrap exactly one of its Singles.
     */
    private final ApiHelper mApiHelper;

    /**
     * Backs the synchronous dark mode, terms, onboarding, login info and answer-draft methods.
     */
    private final PreferencesHelper mPreferencesHelper;

    /**
     * Persisted cookie store. It is touched only by clearCookies, whether called directly or
     * through localLogout.
     */
    private final SharedPrefsCookiePersistor mSharedPrefsCookiePersistor;

    /**
     * Package-private, so instances are only created from within com.evbevan.app.data. Each
     * construction replaces the process-wide RxJava error handler. A handler set elsewhere before
     * this runs is lost, and one set after it replaces this one.
     */
    EvbevanDataManager(
            DbHelper dbHelper,
            ApiHelper apiHelper,
            PreferencesHelper preferencesHelper,
            SharedPrefsCookiePersistor sharedPrefsCookiePersistor
    ) {
        // The collaborators are stored as given, with no null check, so a null one fails only when
        // a method that uses it is called.
        mDbHelper = dbHelper;
        mApiHelper = apiHelper;
        mPreferencesHelper = preferencesHelper;
        mSharedPrefsCookiePersistor = sharedPrefsCookiePersistor;
        // Global handler for errors RxJava cannot deliver to a subscriber
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps errors it cannot route to a subscriber in UndeliverableException, so
            // the cause is unwrapped one level before matching. For example, an
            // UndeliverableException around a SocketTimeoutException becomes the timeout itself,
            // which the IOException check below then drops.
            if (e instanceof UndeliverableException) {
                e = e.getCause();
            }
            // IOException and every subclass of it is discarded without logging, including
            // exceptions that were only exposed by the unwrap above.
            if ((e instanceof IOException)) {
                // ignored
                return;
            }
            // InterruptedException, as raised when blocking work is interrupted by a dispose, is
            // dropped the same way, without a crash or a log entry.
            if (e instanceof InterruptedException) {
                // ignored
                return;
            }
            if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                // passed on to the thread's uncaught exception handler
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                // The handler is looked up on the thread running this lambda, which is the thread
                // that reported the undeliverable error. With the default setup the call reaches
                // the process's default handler, which on Android ends the app. If the lookup
                // returns null, the exception is dropped with nothing logged.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                }
                return;
            }
            // IllegalStateException is forwarded the same way. Any other exception type matches no
            // branch and is logged as a warning at the end of the lambda.
            if (e instanceof IllegalStateException) {
                // passed on to the thread's uncaught exception handler
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                // Same null check as above: a thread without a handler leaves this
                // IllegalStateException unreported.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                }
                return;
            }
            // Reached by every type not matched above, for example an ArithmeticException. Such
            // errors are only logged as warnings, and the app keeps running.
            Log.w("EvbevanDataManager", "Undeliverable exception received", e);
        });
    }

    /*
     * Home
     */

    @Override
    public Single<HomeRecommendations> getHomeRecommendations(int page) {
        // subscribeOn moves the subscription, and with it the start of the request, onto RxJava's
        // IO pool. Without it the call would begin on whichever thread subscribes. Results also
        // arrive on that pool unless the upstream switches threads, so callers that update views
        // need their own observeOn.
        return mApiHelper.getHomeRecommendations(page).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HomeQuestions> getHomeQuestions(
            int page,
            Long category,
            Long type,
            Long difficulty,
            Long countdown,
            Long time,
            Long answered,
            Long sort
    ) {
        // All eight filters are forwarded unchanged and in the same order. The boxed Long
        // parameters may hold null, and this method adds no defaults or checks for them.
        return mApiHelper.getHomeQuestions(
                page,
                category,
                type,
                difficulty,
                countdown,
                time,
                answered,
                sort
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HomeAsks> getHomeAsks(int page, Long category) {
        // page and category pass through as given. Like the other single-object feeds, this call
        // has no error mapping, so anything the API helper emits, ApiResponseNullException
        // included, reaches the subscriber's onError.
        return mApiHelper.getHomeAsks(page, category).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HomeFollows> getHomeFollows(int page) {
        return mApiHelper.getHomeFollows(page).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Explore> getExplore(int page) {
        return mApiHelper.getExplore(page).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Chat>> getChats(int page) {
        // First of the list methods with an empty-list recovery. When the API helper fails with
        // ApiResponseNullException, the Single succeeds with an empty list instead. For example, a
        // chat page that yields that exception is seen by the caller as a page with zero chats.
        return mApiHelper.getChats(page).onErrorResumeNext(e -> {
            // The check uses instanceof, so subclasses of ApiResponseNullException are recovered
            // as well.
            if (e instanceof ApiResponseNullException) {
                // A new ArrayList is built on each recovery, so a caller can add to or sort the
                // result without affecting any other request.
                return Single.just(new ArrayList<>());
            }
            // Every other failure, for example an IOException from the network, is re-emitted
            // unchanged and reaches onError.
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Message>> getChatMessages(Long userId, int page) {
        // Same recovery as getChats. For a userId whose page 2 yields ApiResponseNullException,
        // the subscriber receives an empty message list rather than an error.
        return mApiHelper.getChatMessages(userId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Message> sendChatMessage(Long userId, String content) {
        // Returns the single Message from the server. There is no empty fallback here, so every
        // failure reaches the subscriber.
        return mApiHelper.sendChatMessage(userId, content).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Notification>> getNotifications(String type, int page) {
        // The type string is forwarded unchanged, and the same empty-list recovery as the chat
        // lists applies.
        return mApiHelper.getNotifications(type, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    /*
     * Helper
     */

    @Override
    public Single<List<Category>> getCategories(String type) {
        // Categories for the given type. A null-response error yields an empty list, and other
        // errors propagate.
        return mApiHelper.getCategories(type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionFilters> getQuestionFilters() {
        // Single-object result with no recovery, unlike the list endpoints in this section.
        return mApiHelper.getQuestionFilters().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CollectionFilters> getCollectionFilters() {
        return mApiHelper.getCollectionFilters().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<ReportReason>> getReportReasons() {
        // Takes no arguments. ApiResponseNullException turns into an empty list of reasons.
        return mApiHelper.getReportReasons().onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ImageAttach> uploadAttachImage(MultipartBody.Part image, String attachType) {
        // The multipart part and attachType are passed on as they are. The caller builds the body,
        // and this class neither reads nor changes it.
        return mApiHelper.uploadAttachImage(image, attachType).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteAttachImage(Long attachId) {
        // The Boolean result comes straight from the API helper; no local record of attachments is
        // kept here.
        return mApiHelper.deleteAttachImage(attachId).subscribeOn(Schedulers.io());
    }

    /*
     * Publishes and Drafts
     */

    @Override
    public Single<List<Publish>> getPublishes(String status, int page) {
        // The status string is forwarded unchanged, and a null response becomes an empty list of
        // publishes.
        return mApiHelper.getPublishes(status, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PublishDetail> getPublishDetail(Long publishId) {
        return mApiHelper.getPublishDetail(publishId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> cancelPublish(Long publishId) {
        // Cancelling goes only to the server; no local publish list is held here, so callers must
        // reload to see the change.
        return mApiHelper.cancelPublish(publishId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PublishCounts> getPublishCounts() {
        return mApiHelper.getPublishCounts().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PublishReview>> getPublishReviews(Long publishId, int page) {
        // Reviews for one publish, paged. ApiResponseNullException yields an empty page.
        return mApiHelper.getPublishReviews(publishId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> replyPublishReview(Long publishId, String comment) {
        return mApiHelper.replyPublishReview(publishId, comment).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Draft>> getDrafts(String type, int page) {
        // Server-side drafts of the given type, with the same empty-list recovery as the other
        // list calls.
        return mApiHelper.getDrafts(type, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteDraft(Long draftId) {
        // Removes a draft through the API helper. It is separate from the answer drafts kept in
        // preferences by saveAskAnswerDraft, which this call does not touch.
        return mApiHelper.deleteDraft(draftId).subscribeOn(Schedulers.io());
    }

    /*
     * Rewards
     */

    @Override
    public Single<Tasks> getRewardTasks() {
        return mApiHelper.getRewardTasks().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<SignInDetail> getSignInDetail() {
        return mApiHelper.getSignInDetail().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<TaskResult> signIn() {
        // signIn and getTaskRewardPoints both return a TaskResult from the server. Nothing is
        // stored locally, so the result object is the only record the caller gets.
        return mApiHelper.signIn().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<TaskResult> getTaskRewardPoints(String task) {
        return mApiHelper.getTaskRewardPoints(task).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PageDetail> getPageDetail(String name) {
        // The page name is forwarded as given, and the result is a single PageDetail with no
        // fallback.
        return mApiHelper.getPageDetail(name).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Help>> getHelps(Long category, Integer recommended, int page) {
        // category and recommended are boxed and may be null; they are forwarded unchanged. A null
        // response yields an empty help list.
        return mApiHelper.getHelps(category, recommended, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<HelpDetail> getHelpDetail(Long helpId) {
        return mApiHelper.getHelpDetail(helpId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<FeedbackEdit> getFeedbackEdit() {
        return mApiHelper.getFeedbackEdit().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> saveFeedback(Long categoryId, String content, String contacts, String source) {
        // All four feedback fields pass through unchanged; no validation or trimming is done here.
        return mApiHelper.saveFeedback(categoryId, content, contacts, source).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Long> prepareRewardVideo(String type, Long id) {
        // Returns the Long emitted by the API helper, with no mapping or recovery.
        return mApiHelper.prepareRewardVideo(type, id).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<RewardVideoReward> getRewardVideoReward(Long id) {
        return mApiHelper.getRewardVideoReward(id).subscribeOn(Schedulers.io());
    }

    /*
     * Verification and Search
     */

    @Override
    public Single<Captcha> getSmsCaptcha(String countryCode, String phone, Boolean exists, Boolean unique) {
        // The two Boolean flags are boxed and forwarded as they are, null included.
        return mApiHelper.getSmsCaptcha(countryCode, phone, exists, unique).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> sendSmsVerificationCode(String captcha, String key) {
        // captcha and key are forwarded unchanged, and the Boolean result comes from the server.
        return mApiHelper.sendSmsVerificationCode(captcha, key).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<SearchGuide> getSearchGuide() {
        // zipWith subscribes to both the remote guide and the local history, and emits only after
        // both succeed. If either one fails, the whole Single fails, so a database error also
        // hides the remote guide.
        return mApiHelper.getSearchGuide().zipWith(
                mDbHelper.getSearchHistories().map(items ->
                        items.stream().map(it -> {
                            // Each history row becomes a SearchKeyword with only its keyword set,
                            // in the order the database returns them. For example, rows "java" and
                            // "rx" become the keywords "java" then "rx".
                            SearchKeyword keyword = new SearchKeyword();
                            keyword.setKeyword(it.getSearchString());
                            return keyword;
                        }).collect(Collectors.toList())
                ),
                (guide, historyKeywords) -> {
                    // The guide object from the server is changed in place: its history keywords
                    // are replaced by the local list, then the same object is emitted. With no
                    // stored history, the list is empty.
                    guide.setHistoryKeywords(historyKeywords);
                    return guide;
                }
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<SearchSuggestion>> getSearchSuggestions(String q) {
        // Suggestions for q. ApiResponseNullException gives an empty suggestion list rather than
        // an error.
        return mApiHelper.getSearchSuggestions(q).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<SearchResult> search(int page, String q, String type) {
        // This call does not record q. To have a query appear in getSearchGuide's history, the
        // caller must also call saveSearchHistory.
        return mApiHelper.search(page, q, type).subscribeOn(Schedulers.io());
    }

    /*
     * Account
     */

    @Override
    public Single<LoginInfo> loginByPassword(String phone, String password) {
        // Returns the server's LoginInfo without storing it. Callers must pass it to saveLoginInfo
        // before getLoginInfo or getLoginUser can see it.
        return mApiHelper.loginByPassword(phone, password).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<LoginInfo> loginBySms(String phone, String verificationCode) {
        // As with loginByPassword, the LoginInfo is only emitted and never persisted here; the
        // same holds for oneKeyLogin and legacyLogin.
        return mApiHelper.loginBySms(phone, verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<LoginInfo> oneKeyLogin(String token) {
        return mApiHelper.oneKeyLogin(token).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<LoginInfo> legacyLogin(String account, String password) {
        return mApiHelper.legacyLogin(account, password).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> bindPhone(String phone, String password, String verificationCode) {
        // Phone, password and code are forwarded unchanged, and the stored login info is not
        // updated by this call.
        return mApiHelper.bindPhone(phone, password, verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> updatePhone(String currentPhone, String targetPhone, String verificationCode) {
        // Changes the phone only on the server. A stored LoginInfo that holds the old number stays
        // as it is until updateLoginInfo or saveLoginInfo runs.
        return mApiHelper.updatePhone(currentPhone, targetPhone, verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> updatePassword(String password, String verificationCode) {
        return mApiHelper.updatePassword(password, verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> authAccount(String verificationCode) {
        return mApiHelper.authAccount(verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> retrievePassword(String phone, String password, String verificationCode) {
        return mApiHelper.retrievePassword(phone, password, verificationCode).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> logout() {
        // Sends only the server request. Cookies and saved login info stay until localLogout runs,
        // so both calls are needed to clear every piece of session state this class manages.
        return mApiHelper.logout().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<User> getAccount() {
        // Emits a fresh User from the server. To refresh the stored copy, a caller must pass it to
        // updateLoginInfo.
        return mApiHelper.getAccount().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteAccount() {
        // Like logout, this leaves local cookies and login info untouched.
        return mApiHelper.deleteAccount().subscribeOn(Schedulers.io());
    }

    /*
     * Questions
     */

    @Override
    public Single<List<QuestionQuizAction>> getQuestionQuizActions(int page) {
        // Paged quiz actions, with an empty list on ApiResponseNullException.
        return mApiHelper.getQuestionQuizActions(page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getQuestions(
            int page,
            Long category,
            Long type,
            Long difficulty,
            Long countdown,
            Long time,
            Long unanswered,
            Long sort,
            String subset,
            String latest
    ) {
        // All ten arguments are forwarded unchanged and in the same order. Unlike most list calls,
        // this one has no empty-list recovery, so a null-response error reaches the subscriber.
        return mApiHelper.getQuestions(
                page,
                category,
                type,
                difficulty,
                countdown,
                time,
                unanswered,
                sort,
                subset,
                latest
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionDetail> getQuestionDetail(Long questionId) {
        return mApiHelper.getQuestionDetail(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionDetailComments> getQuestionDetailComments(Long questionId) {
        return mApiHelper.getQuestionDetailComments(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionQuizStatistics> getQuestionQuizStatistics(Long questionId) {
        return mApiHelper.getQuestionQuizStatistics(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<QuestionQuizRecord>> getQuestionQuizRecords(
            Long questionId,
            int page,
            Integer personal,
            Integer poft
    ) {
        // personal and poft are boxed Integers forwarded as given. A null response yields an empty
        // record list.
        return mApiHelper.getQuestionQuizRecords(
                questionId,
                page,
                personal,
                poft
        ).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<QuestionAnswer>> getQuestionAnswers(Long questionId, int page) {
        // Answers for one question, paged, with the same empty-list recovery.
        return mApiHelper.getQuestionAnswers(questionId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionAnswer> submitQuestionAnswer(Long questionId, String answer) {
        // The answer text is sent unchanged, and the created QuestionAnswer is emitted with no
        // fallback.
        return mApiHelper.submitQuestionAnswer(questionId, answer).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteQuestionAnswer(Long answerId) {
        return mApiHelper.deleteQuestionAnswer(answerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<VoteResult> toggleQuestionAnswerVoteUp(Long answerId) {
        // No vote state is cached here, so the emitted VoteResult is the only view of the new
        // state this class provides.
        return mApiHelper.toggleQuestionAnswerVoteUp(answerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportQuestionAnswer(Long answerId, String reason, String description) {
        return mApiHelper.reportQuestionAnswer(answerId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getQuestionsHot() {
        // Takes no paging arguments, and an empty list replaces a null-response error.
        return mApiHelper.getQuestionsHot().onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getQuestionsLatest(int page, String time) {
        // page and the time string are forwarded unchanged, with the same empty-list recovery.
        return mApiHelper.getQuestionsLatest(page, time).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getQuestionsTop(int page) {
        return mApiHelper.getQuestionsTop(page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionRating> rateQuestion(Long questionId, int score) {
        // score is passed as given, and no range check is done here.
        return mApiHelper.rateQuestion(questionId, score).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportQuestion(Long questionId, String reason, String description) {
        return mApiHelper.reportQuestion(questionId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> saveShareQuestionRecord(Long questionId, String shareTo) {
        // Records a share on the server only; shareTo is forwarded unchanged.
        return mApiHelper.saveShareQuestionRecord(questionId, shareTo).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Comment>> getQuestionComments(Long questionId, int page) {
        // Comments for a question, paged. ApiResponseNullException yields an empty page.
        return mApiHelper.getQuestionComments(questionId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Comment> submitQuestionComment(Long questionId, String content) {
        return mApiHelper.submitQuestionComment(questionId, content).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionQuizResult> checkQuestionQuizAccessibility(Long questionId) {
        return mApiHelper.checkQuestionQuizAccessibility(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionQuizResult> submitQuestionQuiz(Long questionId, String answer, String grant, Long quizActionId) {
        // All four arguments, including the boxed quizActionId and the grant string, pass through
        // unchanged.
        return mApiHelper.submitQuestionQuiz(questionId, answer, grant, quizActionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionQuizStartResult> questionQuizCountdownStart(Long questionId) {
        return mApiHelper.questionQuizCountdownStart(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionQuizResult> questionQuizCountdownTimeout(Long questionId, Long quizActionId) {
        // Both ids are forwarded as given, and the QuestionQuizResult comes straight from the
        // server.
        return mApiHelper.questionQuizCountdownTimeout(questionId, quizActionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<QuestionSolution> getQuestionSolution(Long questionId, String grant) {
        return mApiHelper.getQuestionSolution(questionId, grant).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CollectionChooser> getQuestionCollections(Long questionId, int page) {
        // A single CollectionChooser object with no recovery, unlike toggleQuestionCollections
        // below, which falls back to an empty list.
        return mApiHelper.getQuestionCollections(questionId, page).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Collection>> toggleQuestionCollections(Long questionId, List<Long> collectionIds) {
        // The collectionIds list is handed on as the caller supplied it. If the server's reply
        // raises ApiResponseNullException, the caller gets an empty collection list rather than an
        // error.
        return mApiHelper.toggleQuestionCollections(questionId, collectionIds).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> toggleQuestionAnswerLater(Long questionId) {
        return mApiHelper.toggleQuestionAnswerLater(questionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteQuestionAnswerLater(Long questionId) {
        // Deletion is done on the server only; no local list of later questions is kept here.
        return mApiHelper.deleteQuestionAnswerLater(questionId).subscribeOn(Schedulers.io());
    }

    /*
     * Asks
     */

    @Override
    public Single<List<Ask>> getAsks(int page, Long top, Long category) {
        // top and category are boxed and may be null; they are forwarded unchanged. A null
        // response yields an empty ask list.
        return mApiHelper.getAsks(page, top, category).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AskDetail> getAskDetail(Long askId, String sort) {
        // The sort string is forwarded unchanged and only affects what the server returns.
        return mApiHelper.getAskDetail(askId, sort).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<FollowResult> toggleFollowAsk(Long askId) {
        return mApiHelper.toggleFollowAsk(askId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportAsk(Long askId, String reason, String description) {
        return mApiHelper.reportAsk(askId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<AskAnswer>> getAskAnswers(Long askId, int page, String sort) {
        // Paged answers for an ask. ApiResponseNullException becomes an empty list.
        return mApiHelper.getAskAnswers(askId, page, sort).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AskAnswerDetail> getAskAnswerDetail(Long answerId) {
        return mApiHelper.getAskAnswerDetail(answerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Comment>> getAskAnswerComments(Long answerId, int page) {
        // Same empty-list recovery for the comments under an ask answer.
        return mApiHelper.getAskAnswerComments(answerId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Comment> submitAskAnswerComment(Long answerId, String content) {
        return mApiHelper.submitAskAnswerComment(answerId, content).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<VoteResult> toggleAskAnswerVoteUp(Long answerId) {
        return mApiHelper.toggleAskAnswerVoteUp(answerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportAskAnswer(Long answerId, String reason, String description) {
        return mApiHelper.reportAskAnswer(answerId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> setBestAskAnswer(Long askId, Long answerId) {
        // Both ids are forwarded unchanged. The Boolean reports the server's outcome, and no local
        // state changes.
        return mApiHelper.setBestAskAnswer(askId, answerId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<SaveDraftResult> saveAskDraft(
            Long categoryId,
            String title,
            String content,
            Long publishId,
            Long askId,
            Long draftId
    ) {
        // The three trailing ids are boxed and may be null; they are forwarded unchanged. The
        // parameter list matches publishAsk, so the same ids can be sent to either call.
        return mApiHelper.saveAskDraft(
                categoryId,
                title,
                content,
                publishId,
                askId,
                draftId
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<PublishAskResult> publishAsk(
            Long categoryId,
            String title,
            String content,
            Long publishId,
            Long askId,
            Long draftId
    ) {
        // Same six arguments as saveAskDraft, forwarded in the same order and unchanged.
        return mApiHelper.publishAsk(
                categoryId,
                title,
                content,
                publishId,
                askId,
                draftId
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AskEdit> getAskEdit(Long askId, Long publishId, Long draftId) {
        return mApiHelper.getAskEdit(askId, publishId, draftId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<AskAnswerEdit> getAskAnswerEdit(Long askId) {
        // Fetches the edit data from the server. Locally saved answer drafts are read separately
        // with getAskAnswerDraft.
        return mApiHelper.getAskAnswerEdit(askId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> publishAskAnswer(Long askId, String content) {
        // Publishing does not remove a local draft saved with saveAskAnswerDraft;
        // deleteAskAnswerDraft must be called for that.
        return mApiHelper.publishAskAnswer(askId, content).subscribeOn(Schedulers.io());
    }

    /*
     * Articles
     */

    @Override
    public Single<List<Article>> getArticles(int page, Long top, Long category) {
        // Same filter arguments as getAsks, with the same empty-list recovery.
        return mApiHelper.getArticles(page, top, category).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<ArticleDetail> getArticleDetail(Long articleId) {
        return mApiHelper.getArticleDetail(articleId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportArticle(Long articleId, String reason, String description) {
        return mApiHelper.reportArticle(articleId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Comment>> getArticleComments(Long articleId, int page) {
        // Paged article comments, with an empty list on ApiResponseNullException.
        return mApiHelper.getArticleComments(articleId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Comment> submitArticleComment(Long articleId, String content) {
        return mApiHelper.submitArticleComment(articleId, content).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<VoteResult> toggleArticleVoteUp(Long articleId) {
        return mApiHelper.toggleArticleVoteUp(articleId).subscribeOn(Schedulers.io());
    }

    /*
     * Collections
     */

    @Override
    public Single<List<Collection>> getCollections(int page, Long top, Long official, Long category) {
        // Four filters are forwarded unchanged, and a null response yields an empty collection
        // list.
        return mApiHelper.getCollections(page, top, official, category).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteCollection(Long collectionId) {
        return mApiHelper.deleteCollection(collectionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Collection> updateCollection(
            Long collectionId,
            String title,
            String description,
            Long categoryId,
            Integer isPrivate,
            MultipartBody.Part cover
    ) {
        // isPrivate and the cover part are forwarded as given, null included. The updated
        // Collection is emitted with no fallback.
        return mApiHelper.updateCollection(
                collectionId,
                title,
                description,
                categoryId,
                isPrivate,
                cover
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Collection> getCollectionEdit(Long collectionId) {
        return mApiHelper.getCollectionEdit(collectionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Collection> createCollection(String title, Integer isPrivate) {
        // Title and privacy flag are passed through, and the new Collection comes from the server.
        return mApiHelper.createCollection(title, isPrivate).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CollectionDetail> getCollectionDetail(Long collectionId) {
        return mApiHelper.getCollectionDetail(collectionId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getCollectionQuestions(Long collectionId, int page) {
        // Questions inside one collection, paged, with the empty-list recovery.
        return mApiHelper.getCollectionQuestions(collectionId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportCollection(Long collectionId, String reason, String description) {
        return mApiHelper.reportCollection(collectionId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<FollowResult> toggleFollowCollection(Long collectionId) {
        return mApiHelper.toggleFollowCollection(collectionId).subscribeOn(Schedulers.io());
    }

    /*
     * Comments
     */

    @Override
    public Single<Boolean> deleteComment(Long commentId) {
        return mApiHelper.deleteComment(commentId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<CommentDetail> getCommentDetail(Long commentId, int page) {
        return mApiHelper.getCommentDetail(commentId, page).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<VoteResult> toggleCommentVoteUp(Long commentId) {
        return mApiHelper.toggleCommentVoteUp(commentId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportComment(Long commentId, String reason, String description) {
        return mApiHelper.reportComment(commentId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<SubComment> submitSubComment(Long commentId, String content, Long replyToUserId) {
        // replyToUserId is boxed and forwarded unchanged, so a null value reaches the API helper
        // as null.
        return mApiHelper.submitSubComment(commentId, content, replyToUserId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteSubComment(Long commentId) {
        return mApiHelper.deleteSubComment(commentId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<VoteResult> toggleSubCommentVoteUp(Long subCommentId) {
        return mApiHelper.toggleSubCommentVoteUp(subCommentId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportSubComment(Long subCommentId, String reason, String description) {
        // reason and description are passed through unchanged, as in every other report method
        // here.
        return mApiHelper.reportSubComment(subCommentId, reason, description).subscribeOn(Schedulers.io());
    }

    /*
     * Users
     */

    @Override
    public Single<List<User>> getUsers(int page, String subset, String subsetType) {
        // subset and subsetType are forwarded unchanged. ApiResponseNullException yields an empty
        // user list.
        return mApiHelper.getUsers(page, subset, subsetType).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<FollowResult> toggleFollowUser(Long userId) {
        return mApiHelper.toggleFollowUser(userId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> reportUser(Long userId, String reason, String description) {
        return mApiHelper.reportUser(userId, reason, description).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getUserQuestions(Long userId, int page, String type) {
        // Paged user questions of the given type, with the empty-list recovery; the collection,
        // ask, relation and quiz-action lists below follow the same pattern.
        return mApiHelper.getUserQuestions(userId, page, type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Collection>> getUserCollections(Long userId, int page, String type) {
        return mApiHelper.getUserCollections(userId, page, type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Ask>> getUserAsks(Long userId, int page, String type) {
        return mApiHelper.getUserAsks(userId, page, type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<User>> getUserRelations(Long userId, int page, String type) {
        return mApiHelper.getUserRelations(userId, page, type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<QuestionQuizAction>> getUserQuizActions(Long userId, int page) {
        return mApiHelper.getUserQuizActions(userId, page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<UserOverview> getUserOverviews(Long userId, String type) {
        // A single UserOverview object, with no recovery.
        return mApiHelper.getUserOverviews(userId, type).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<User> getUserDetail(Long userId) {
        return mApiHelper.getUserDetail(userId).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<User> getProfileEdit() {
        return mApiHelper.getProfileEdit().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<User> updateProfile(String userName, String signature, Integer gender, String birthday, MultipartBody.Part avatar) {
        // Emits the updated User but does not refresh the stored login user. Call updateLoginInfo
        // with the result for getLoginUser to reflect it.
        return mApiHelper.updateProfile(userName, signature, gender, birthday, avatar).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Question>> getUserAnswerLaterQuestions(int page) {
        // Takes only a page number. A null response becomes an empty list.
        return mApiHelper.getUserAnswerLaterQuestions(page).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<PointRecord>> getUserPointRecords(int page, String type) {
        return mApiHelper.getUserPointRecords(page, type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<SettingEntryGroup>> getUserSettings(String type) {
        // Setting groups for the given type, with an empty list on ApiResponseNullException.
        return mApiHelper.getUserSettings(type).onErrorResumeNext(e -> {
            if (e instanceof ApiResponseNullException) {
                return Single.just(new ArrayList<>());
            }
            return Single.error(e);
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> updateUserSetting(String name, Long value) {
        // The setting name and Long value are forwarded unchanged, and no local copy of settings
        // is kept.
        return mApiHelper.updateUserSetting(name, value).subscribeOn(Schedulers.io());
    }

    /*
     * User Preferences and Configurations
     */

    @Override
    public int getDarkMode() {
        // Runs synchronously on the caller's thread, unlike the Single-returning methods above;
        // the same holds for every preference method below.
        return mPreferencesHelper.getDarkMode();
    }

    @Override
    public void setDarkMode(int darkMode) {
        mPreferencesHelper.setDarkMode(darkMode);
    }

    @Override
    public boolean getTermsAgreed() {
        return mPreferencesHelper.getTermsAgreed();
    }

    @Override
    public void setTermsAgreed() {
        // Takes no value, and this class offers no call to unset the flag.
        mPreferencesHelper.setTermsAgreed();
    }

    @Override
    public boolean getOnBoardingCompleted() {
        return mPreferencesHelper.getOnBoardingCompleted();
    }

    @Override
    public void setOnBoardingCompleted() {
        // Like setTermsAgreed, this only sets the flag; there is no reset here.
        mPreferencesHelper.setOnBoardingCompleted();
    }

    @Override
    public void saveLoginInfo(LoginInfo loginInfo) {
        // Stores the LoginInfo emitted by one of the login calls. Until this runs, getLoginInfo
        // and getLoginUser do not see a new login.
        mPreferencesHelper.saveLoginInfo(loginInfo);
    }

    @Override
    public void updateLoginInfo(User user) {
        // Takes a User rather than a full LoginInfo, for example the result of getAccount or
        // updateProfile.
        mPreferencesHelper.updateLoginInfo(user);
    }

    @Override
    public LoginInfo getLoginInfo() {
        return mPreferencesHelper.getLoginInfo();
    }

    @Override
    public User getLoginUser() {
        return mPreferencesHelper.getLoginUser();
    }

    @Override
    public void clearLoginInfo() {
        // Clears only the stored login info. Cookies stay until clearCookies runs.
        mPreferencesHelper.clearLoginInfo();
    }

    @Override
    public boolean isLoginInfoOutdated() {
        return mPreferencesHelper.isLoginInfoOutdated();
    }

    @Override
    public void setLoginInfoOutdated(boolean outdated) {
        // Pairs with isLoginInfoOutdated; the flag is stored by the preferences helper and read
        // back unchanged.
        mPreferencesHelper.setLoginInfoOutdated(outdated);
    }

    @Override
    public void saveAskAnswerDraft(Long askId, AskAnswerEdit answerEdit) {
        // The draft is keyed by askId in preferences, so getAskAnswerDraft and
        // deleteAskAnswerDraft must be called with the same id to reach it.
        mPreferencesHelper.saveAskAnswerDraft(askId, answerEdit);
    }

    @Override
    public AskAnswerEdit getAskAnswerDraft(Long askId) {
        return mPreferencesHelper.getAskAnswerDraft(askId);
    }

    @Override
    public void deleteAskAnswerDraft(Long askId) {
        mPreferencesHelper.deleteAskAnswerDraft(askId);
    }

    @Override
    public void clearCookies() {
        // Clears the persisted cookies through the persistor only.
        mSharedPrefsCookiePersistor.clear();
    }

    @Override
    public void localLogout() {
        // Clears cookies first, then login info. No server call is made, so this pairs with logout
        // when the server session should also end.
        clearCookies();
        clearLoginInfo();
    }

    /*
     * Local Database
     */

    @Override
    public Single<Boolean> saveSearchHistory(String q) {
        // Stores q in the local database. Later calls to getSearchGuide include it among the
        // history keywords.
        return mDbHelper.saveSearchHistory(q).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<SearchHistoryItem>> getSearchHistories() {
        // Errors from the database pass through unchanged. Unlike the API list calls, nothing here
        // turns a failure into an empty list.
        return mDbHelper.getSearchHistories().onErrorResumeNext(Single::error).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> clearSearchHistories() {
        // After this succeeds, getSearchGuide emits an empty history keyword list.
        return mDbHelper.clearSearchHistories().subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> saveViewHistory(BaseItem item) {
        // Records a viewed item locally; nothing is sent to the server.
        return mDbHelper.saveViewHistory(item).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<? extends BaseItem>> getViewHistories(int page, int pageSize, int itemType) {
        // page, pageSize and itemType are forwarded unchanged. Database errors reach the
        // subscriber as they are, with no empty-list fallback.
        return mDbHelper.getViewHistories(page, pageSize, itemType).onErrorResumeNext(Single::error).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> deleteViewHistory(BaseItem item) {
        // Removes one item's view record from the local database.
        return mDbHelper.deleteViewHistory(item).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Boolean> clearViewHistories() {
        // Clears every stored view record; search history is not affected.
        return mDbHelper.clearViewHistories().subscribeOn(Schedulers.io());
    }

}
