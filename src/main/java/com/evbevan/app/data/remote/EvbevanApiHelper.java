/*
 * Routes each remote-data request declared by ApiHelper to the EvbevanApiService method of the
 * same name. The requests cover home feeds, chat, notifications, publishing and drafts, reward
 * tasks, help and feedback, search, login and account security, questions and quizzes, asks,
 * articles, collections, comments and user profiles. Control passes from a caller holding
 * ApiHelper, through one method here, to the service, and the service's Single comes back the same
 * way. The only shared state is the one service reference set in the constructor, which every
 * method reads. The code here imposes no order on calls.
 */
package com.evbevan.app.data.remote;

import com.evbevan.app.data.model.Article;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.Ask;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.data.model.AskDetail;
import com.evbevan.app.data.model.AskEdit;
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

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Thin adapter that satisfies ApiHelper by forwarding each call to EvbevanApiService. Every call
 * passes the same arguments in the same order and returns the service's Single unchanged. No
 * validation, defaulting, caching, threading or error mapping happens here, so any such rule must
 * live in the caller or in the service. Errors reach subscribers exactly as the service emits
 * them.
 */
public class EvbevanApiHelper implements ApiHelper {

    /**
     * The helper's only state. Because it is final, it is fixed at construction and never
     * reassigned, so every forwarding method reaches the same service instance for the helper's
     * whole lifetime.
     */
    private final EvbevanApiService mApiService;

    /**
     * Package-private, so only classes in com.evbevan.app.data.remote can build this helper. The
     * argument is stored without a null check, so a null service only fails later, with a
     * NullPointerException on the first method call.
     */
    EvbevanApiHelper(EvbevanApiService apiService) {
        // Stores the reference as given, without copying or wrapping it, so callers see exactly
        // the behaviour of the instance passed in.
        mApiService = apiService;
    }

    /**
     * Parameter order is not uniform across methods. getChatMessages puts userId before page,
     * getNotifications puts type before page, and search puts page before q. Check each signature
     * against ApiHelper and the service before adding or changing a call, rather than assuming a
     * common layout.
     */
    @Override
    public Single<HomeRecommendations> getHomeRecommendations(int page) {
        // page is a primitive int, so it can never be null. Nothing here enforces a lower bound,
        // so a page of 0 or -1 reaches the service unchanged.
        return mApiService.getHomeRecommendations(page);
    }

    /**
     * The seven filter arguments are all boxed Long and are passed purely by position. Swapping
     * two of them still compiles and silently sends a value under the wrong filter. Keep this
     * order in step with both ApiHelper and EvbevanApiService. Any filter may be null and is
     * forwarded as null, while page is a primitive int and so always carries a value.
     */
    @Override
    public Single<HomeQuestions> getHomeQuestions(int page, Long category, Long type, Long difficulty, Long countdown, Long time, Long answered, Long sort) {
        // No argument is unboxed in this method, so a null filter causes no NullPointerException
        // here. For example, page 2 with category 5 and every other filter null sends 2, 5 and six
        // nulls, in that order.
        return mApiService.getHomeQuestions(page, category, type, difficulty, countdown, time, answered, sort);
    }

    @Override
    public Single<HomeAsks> getHomeAsks(int page, Long category) {
        // category is a boxed Long and may be null, but page is primitive, so a caller must always
        // supply a page.
        return mApiService.getHomeAsks(page, category);
    }

    @Override
    public Single<HomeFollows> getHomeFollows(int page) {
        return mApiService.getHomeFollows(page);
    }

    @Override
    public Single<Explore> getExplore(int page) {
        return mApiService.getExplore(page);
    }

    @Override
    public Single<List<Chat>> getChats(int page) {
        return mApiService.getChats(page);
    }

    @Override
    public Single<List<Message>> getChatMessages(Long userId, int page) {
        return mApiService.getChatMessages(userId, page);
    }

    @Override
    public Single<Message> sendChatMessage(Long userId, String content) {
        // content is forwarded exactly as given. An empty or whitespace-only message is not
        // trimmed or rejected by this method.
        return mApiService.sendChatMessage(userId, content);
    }

    @Override
    public Single<List<Notification>> getNotifications(String type, int page) {
        // The type string comes first and page second here, the reverse of the page-first layout
        // used by search and getUsers.
        return mApiService.getNotifications(type, page);
    }

    @Override
    public Single<List<Category>> getCategories(String type) {
        // Nothing is cached, so each call asks the service for a fresh Single even when the same
        // type was requested before.
        return mApiService.getCategories(type);
    }

    @Override
    public Single<QuestionFilters> getQuestionFilters() {
        return mApiService.getQuestionFilters();
    }

    @Override
    public Single<CollectionFilters> getCollectionFilters() {
        return mApiService.getCollectionFilters();
    }

    @Override
    public Single<List<ReportReason>> getReportReasons() {
        return mApiService.getReportReasons();
    }

    @Override
    public Single<ImageAttach> uploadAttachImage(MultipartBody.Part image, String attachType) {
        // The multipart part is forwarded exactly as the caller built it. Any part name, media
        // type or size rule must already be applied before this call.
        return mApiService.uploadAttachImage(image, attachType);
    }

    @Override
    public Single<Boolean> deleteAttachImage(Long attachId) {
        // Takes only a Long id and keeps no record of earlier uploads, so the caller has to keep
        // whatever id it needs from the upload result.
        return mApiService.deleteAttachImage(attachId);
    }

    @Override
    public Single<List<Publish>> getPublishes(String status, int page) {
        // status is a free-form String placed before page. This method does not restrict it to any
        // set of values.
        return mApiService.getPublishes(status, page);
    }

    @Override
    public Single<PublishDetail> getPublishDetail(Long publishId) {
        return mApiService.getPublishDetail(publishId);
    }

    @Override
    public Single<Boolean> cancelPublish(Long publishId) {
        // Only the publish id is sent, and the outcome arrives as a Boolean in the Single.
        return mApiService.cancelPublish(publishId);
    }

    @Override
    public Single<PublishCounts> getPublishCounts() {
        return mApiService.getPublishCounts();
    }

    @Override
    public Single<List<PublishReview>> getPublishReviews(Long publishId, int page) {
        return mApiService.getPublishReviews(publishId, page);
    }

    @Override
    public Single<Boolean> replyPublishReview(Long publishId, String comment) {
        // The reply is keyed only by publishId and a comment String. No review id is part of this
        // signature.
        return mApiService.replyPublishReview(publishId, comment);
    }

    @Override
    public Single<List<Draft>> getDrafts(String type, int page) {
        return mApiService.getDrafts(type, page);
    }

    @Override
    public Single<Boolean> deleteDraft(Long draftId) {
        // Deleting goes by draft id alone. The type used in getDrafts is not needed here.
        return mApiService.deleteDraft(draftId);
    }

    @Override
    public Single<Tasks> getRewardTasks() {
        return mApiService.getRewardTasks();
    }

    @Override
    public Single<SignInDetail> getSignInDetail() {
        return mApiService.getSignInDetail();
    }

    @Override
    public Single<TaskResult> signIn() {
        // Takes no arguments. Nothing here stops two overlapping calls, and each one goes to the
        // service separately.
        return mApiService.signIn();
    }

    @Override
    public Single<TaskResult> getTaskRewardPoints(String task) {
        // The task is named by a String and passed through unchecked, so an unknown task name
        // reaches the service as is.
        return mApiService.getTaskRewardPoints(task);
    }

    @Override
    public Single<PageDetail> getPageDetail(String name) {
        return mApiService.getPageDetail(name);
    }

    @Override
    public Single<List<Help>> getHelps(Long category, Integer recommended, int page) {
        // category is a boxed Long and recommended is a boxed Integer, so either may be null. Here
        // page comes last, unlike getHomeAsks, where page leads.
        return mApiService.getHelps(category, recommended, page);
    }

    @Override
    public Single<HelpDetail> getHelpDetail(Long helpId) {
        return mApiService.getHelpDetail(helpId);
    }

    @Override
    public Single<FeedbackEdit> getFeedbackEdit() {
        return mApiService.getFeedbackEdit();
    }

    @Override
    public Single<Boolean> saveFeedback(Long categoryId, String content, String contacts, String source) {
        // content, contacts and source are three adjacent Strings. Swapping any two still compiles
        // and would send, for example, the contact text as the feedback body.
        return mApiService.saveFeedback(categoryId, content, contacts, source);
    }

    @Override
    public Single<Long> prepareRewardVideo(String type, Long id) {
        // The type String comes before the Long id. The Long that this call emits is handed back
        // to the caller untouched.
        return mApiService.prepareRewardVideo(type, id);
    }

    @Override
    public Single<RewardVideoReward> getRewardVideoReward(Long id) {
        return mApiService.getRewardVideoReward(id);
    }

    @Override
    public Single<Captcha> getSmsCaptcha(String countryCode, String phone, Boolean exists, Boolean unique) {
        // exists and unique are boxed Booleans, so each may be true, false or null, and null is
        // forwarded as null. They are adjacent and share a type, so their order can be swapped
        // without a compile error.
        return mApiService.getSmsCaptcha(countryCode, phone, exists, unique);
    }

    @Override
    public Single<Boolean> sendSmsVerificationCode(String captcha, String key) {
        // captcha and key are both Strings, and captcha comes first. Transposing them compiles
        // silently.
        return mApiService.sendSmsVerificationCode(captcha, key);
    }

    @Override
    public Single<SearchGuide> getSearchGuide() {
        return mApiService.getSearchGuide();
    }

    @Override
    public Single<List<SearchSuggestion>> getSearchSuggestions(String q) {
        return mApiService.getSearchSuggestions(q);
    }

    @Override
    public Single<SearchResult> search(int page, String q, String type) {
        return mApiService.search(page, q, type);
    }

    @Override
    public Single<LoginInfo> loginByPassword(String phone, String password) {
        // The phone and password are forwarded as plain arguments. Nothing here hashes, trims or
        // stores them.
        return mApiService.loginByPassword(phone, password);
    }

    @Override
    public Single<LoginInfo> loginBySms(String phone, String verificationCode) {
        // Both arguments are Strings, phone then verificationCode. Their order must match the
        // service.
        return mApiService.loginBySms(phone, verificationCode);
    }

    @Override
    public Single<LoginInfo> oneKeyLogin(String token) {
        return mApiService.oneKeyLogin(token);
    }

    @Override
    public Single<LoginInfo> legacyLogin(String account, String password) {
        return mApiService.legacyLogin(account, password);
    }

    @Override
    public Single<Boolean> bindPhone(String phone, String password, String verificationCode) {
        // The phone, password, verificationCode order here is the same as in retrievePassword.
        // Keep both consistent, because all three arguments are Strings.
        return mApiService.bindPhone(phone, password, verificationCode);
    }

    @Override
    public Single<Boolean> updatePhone(String currentPhone, String targetPhone, String verificationCode) {
        // currentPhone must precede targetPhone. Both are Strings, so swapping them compiles and
        // sends each number under the other's name.
        return mApiService.updatePhone(currentPhone, targetPhone, verificationCode);
    }

    @Override
    public Single<Boolean> updatePassword(String password, String verificationCode) {
        return mApiService.updatePassword(password, verificationCode);
    }

    @Override
    public Single<Boolean> authAccount(String verificationCode) {
        return mApiService.authAccount(verificationCode);
    }

    @Override
    public Single<Boolean> retrievePassword(String phone, String password, String verificationCode) {
        return mApiService.retrievePassword(phone, password, verificationCode);
    }

    @Override
    public Single<Boolean> logout() {
        // Only the remote call is made here. Clearing any locally held login state is left to the
        // caller.
        return mApiService.logout();
    }

    @Override
    public Single<User> getAccount() {
        return mApiService.getAccount();
    }

    @Override
    public Single<Boolean> deleteAccount() {
        // Takes no arguments, so the account affected is whichever one the service associates with
        // the current request.
        return mApiService.deleteAccount();
    }

    @Override
    public Single<List<QuestionQuizAction>> getQuestionQuizActions(int page) {
        return mApiService.getQuestionQuizActions(page);
    }

    @Override
    public Single<List<Question>> getQuestions(int page, Long category, Long type, Long difficulty, Long countdown, Long time, Long unanswered, Long sort, String subset, String latest) {
        // Unlike getHomeQuestions, this method has a filter named unanswered where that one has
        // answered. It also appends two Strings, subset and latest, after sort, giving nine
        // positional arguments after page.
        return mApiService.getQuestions(page, category, type, difficulty, countdown, time, unanswered, sort, subset, latest);
    }

    @Override
    public Single<QuestionDetail> getQuestionDetail(Long questionId) {
        return mApiService.getQuestionDetail(questionId);
    }

    @Override
    public Single<QuestionDetailComments> getQuestionDetailComments(Long questionId) {
        return mApiService.getQuestionDetailComments(questionId);
    }

    @Override
    public Single<QuestionQuizStatistics> getQuestionQuizStatistics(Long questionId) {
        return mApiService.getQuestionQuizStatistics(questionId);
    }

    @Override
    public Single<List<QuestionQuizRecord>> getQuestionQuizRecords(Long questionId, int page, Integer personal, Integer poft) {
        // personal and poft are adjacent boxed Integers, so each may be null and their order is
        // easy to transpose.
        return mApiService.getQuestionQuizRecords(questionId, page, personal, poft);
    }

    @Override
    public Single<List<QuestionAnswer>> getQuestionAnswers(Long questionId, int page) {
        return mApiService.getQuestionAnswers(questionId, page);
    }

    @Override
    public Single<QuestionAnswer> submitQuestionAnswer(Long questionId, String answer) {
        // answer is a String sent as given, with no length or emptiness check in this method.
        return mApiService.submitQuestionAnswer(questionId, answer);
    }

    @Override
    public Single<Boolean> deleteQuestionAnswer(Long answerId) {
        return mApiService.deleteQuestionAnswer(answerId);
    }

    @Override
    public Single<VoteResult> toggleQuestionAnswerVoteUp(Long answerId) {
        // This class keeps no vote state, so callers learn the new state only from the emitted
        // VoteResult.
        return mApiService.toggleQuestionAnswerVoteUp(answerId);
    }

    @Override
    public Single<Boolean> reportQuestionAnswer(Long answerId, String reason, String description) {
        return mApiService.reportQuestionAnswer(answerId, reason, description);
    }

    @Override
    public Single<List<Question>> getQuestionsHot() {
        return mApiService.getQuestionsHot();
    }

    @Override
    public Single<List<Question>> getQuestionsLatest(int page, String time) {
        // time is a String placed after page. It is not parsed or formatted here.
        return mApiService.getQuestionsLatest(page, time);
    }

    @Override
    public Single<List<Question>> getQuestionsTop(int page) {
        return mApiService.getQuestionsTop(page);
    }

    @Override
    public Single<QuestionRating> rateQuestion(Long questionId, int score) {
        // score is a primitive int with no range check here, so 0, negative values or values above
        // any rating scale reach the service unchanged.
        return mApiService.rateQuestion(questionId, score);
    }

    @Override
    public Single<Boolean> reportQuestion(Long questionId, String reason, String description) {
        return mApiService.reportQuestion(questionId, reason, description);
    }

    @Override
    public Single<Boolean> saveShareQuestionRecord(Long questionId, String shareTo) {
        // shareTo is a free-form String forwarded without checking it against any list of targets.
        return mApiService.saveShareQuestionRecord(questionId, shareTo);
    }

    @Override
    public Single<List<Comment>> getQuestionComments(Long questionId, int page) {
        return mApiService.getQuestionComments(questionId, page);
    }

    @Override
    public Single<Comment> submitQuestionComment(Long questionId, String content) {
        return mApiService.submitQuestionComment(questionId, content);
    }

    @Override
    public Single<QuestionQuizResult> checkQuestionQuizAccessibility(Long questionId) {
        return mApiService.checkQuestionQuizAccessibility(questionId);
    }

    @Override
    public Single<QuestionQuizResult> submitQuestionQuiz(Long questionId, String answer, String grant, Long quizActionId) {
        // answer and grant are adjacent Strings, so their order matters. quizActionId is a boxed
        // Long that may be null.
        return mApiService.submitQuestionQuiz(questionId, answer, grant, quizActionId);
    }

    @Override
    public Single<QuestionQuizStartResult> questionQuizCountdownStart(Long questionId) {
        return mApiService.questionQuizCountdownStart(questionId);
    }

    @Override
    public Single<QuestionQuizResult> questionQuizCountdownTimeout(Long questionId, Long quizActionId) {
        // Takes questionId then quizActionId, both of type Long. Swapping them compiles.
        return mApiService.questionQuizCountdownTimeout(questionId, quizActionId);
    }

    @Override
    public Single<QuestionSolution> getQuestionSolution(Long questionId, String grant) {
        // grant is forwarded as an opaque String, and this method does not check or derive it.
        return mApiService.getQuestionSolution(questionId, grant);
    }

    @Override
    public Single<CollectionChooser> getQuestionCollections(Long questionId, int page) {
        return mApiService.getQuestionCollections(questionId, page);
    }

    @Override
    public Single<List<Collection>> toggleQuestionCollections(Long questionId, List<Long> collectionIds) {
        // The caller's list reference is passed on. This method does not copy it, remove
        // duplicates or check whether it is empty.
        return mApiService.toggleQuestionCollections(questionId, collectionIds);
    }

    @Override
    public Single<Boolean> toggleQuestionAnswerLater(Long questionId) {
        return mApiService.toggleQuestionAnswerLater(questionId);
    }

    @Override
    public Single<Boolean> deleteQuestionAnswerLater(Long questionId) {
        // This is a separate service call from toggleQuestionAnswerLater, and it takes the same
        // questionId.
        return mApiService.deleteQuestionAnswerLater(questionId);
    }

    @Override
    public Single<List<Ask>> getAsks(int page, Long top, Long category) {
        // top and category are boxed Longs and may be null. getArticles uses the same layout,
        // while getCollections puts official between them.
        return mApiService.getAsks(page, top, category);
    }

    @Override
    public Single<AskDetail> getAskDetail(Long askId, String sort) {
        // sort is a String passed as given, so an unrecognised value reaches the service.
        return mApiService.getAskDetail(askId, sort);
    }

    @Override
    public Single<FollowResult> toggleFollowAsk(Long askId) {
        return mApiService.toggleFollowAsk(askId);
    }

    @Override
    public Single<Boolean> reportAsk(Long askId, String reason, String description) {
        return mApiService.reportAsk(askId, reason, description);
    }

    @Override
    public Single<List<AskAnswer>> getAskAnswers(Long askId, int page, String sort) {
        // This method takes askId, page, sort, while getAskDetail takes askId, sort without a
        // page.
        return mApiService.getAskAnswers(askId, page, sort);
    }

    @Override
    public Single<AskAnswerDetail> getAskAnswerDetail(Long answerId) {
        return mApiService.getAskAnswerDetail(answerId);
    }

    @Override
    public Single<List<Comment>> getAskAnswerComments(Long answerId, int page) {
        return mApiService.getAskAnswerComments(answerId, page);
    }

    @Override
    public Single<Comment> submitAskAnswerComment(Long answerId, String content) {
        return mApiService.submitAskAnswerComment(answerId, content);
    }

    @Override
    public Single<VoteResult> toggleAskAnswerVoteUp(Long answerId) {
        return mApiService.toggleAskAnswerVoteUp(answerId);
    }

    @Override
    public Single<Boolean> reportAskAnswer(Long answerId, String reason, String description) {
        return mApiService.reportAskAnswer(answerId, reason, description);
    }

    @Override
    public Single<Boolean> setBestAskAnswer(Long askId, Long answerId) {
        // askId comes before answerId. Both are Longs, so transposing them still compiles.
        return mApiService.setBestAskAnswer(askId, answerId);
    }

    @Override
    public Single<SaveDraftResult> saveAskDraft(Long categoryId, String title, String content, Long publishId, Long askId, Long draftId) {
        // saveAskDraft and publishAsk take identical parameter lists and forward them identically.
        // The trailing publishId, askId and draftId are all Longs and easy to transpose.
        return mApiService.saveAskDraft(categoryId, title, content, publishId, askId, draftId);
    }

    @Override
    public Single<PublishAskResult> publishAsk(Long categoryId, String title, String content, Long publishId, Long askId, Long draftId) {
        return mApiService.publishAsk(categoryId, title, content, publishId, askId, draftId);
    }

    @Override
    public Single<AskEdit> getAskEdit(Long askId, Long publishId, Long draftId) {
        // Here askId comes before publishId, unlike saveAskDraft and publishAsk, which put
        // publishId first.
        return mApiService.getAskEdit(askId, publishId, draftId);
    }

    @Override
    public Single<AskAnswerEdit> getAskAnswerEdit(Long askId) {
        return mApiService.getAskAnswerEdit(askId);
    }

    @Override
    public Single<Boolean> publishAskAnswer(Long askId, String content) {
        // Takes the askId and content only. The result is a Boolean rather than an answer object.
        return mApiService.publishAskAnswer(askId, content);
    }

    @Override
    public Single<List<Article>> getArticles(int page, Long top, Long category) {
        // Same page, top, category layout as getAsks. Both boxed filters may be null.
        return mApiService.getArticles(page, top, category);
    }

    @Override
    public Single<ArticleDetail> getArticleDetail(Long articleId) {
        return mApiService.getArticleDetail(articleId);
    }

    @Override
    public Single<Boolean> reportArticle(Long articleId, String reason, String description) {
        return mApiService.reportArticle(articleId, reason, description);
    }

    @Override
    public Single<List<Comment>> getArticleComments(Long articleId, int page) {
        return mApiService.getArticleComments(articleId, page);
    }

    @Override
    public Single<Comment> submitArticleComment(Long articleId, String content) {
        return mApiService.submitArticleComment(articleId, content);
    }

    @Override
    public Single<VoteResult> toggleArticleVoteUp(Long articleId) {
        return mApiService.toggleArticleVoteUp(articleId);
    }

    @Override
    public Single<List<Collection>> getCollections(int page, Long top, Long official, Long category) {
        // official sits between top and category, and all three are boxed Longs, so a misplaced
        // argument compiles silently.
        return mApiService.getCollections(page, top, official, category);
    }

    @Override
    public Single<Boolean> deleteCollection(Long collectionId) {
        return mApiService.deleteCollection(collectionId);
    }

    @Override
    public Single<Collection> updateCollection(Long collectionId, String title, String description, Long categoryId, Integer isPrivate, MultipartBody.Part cover) {
        // isPrivate is a boxed Integer, not a boolean, and cover is a multipart part. Both pass
        // through untouched, so a null cover is forwarded as null.
        return mApiService.updateCollection(collectionId, title, description, categoryId, isPrivate, cover);
    }

    @Override
    public Single<Collection> getCollectionEdit(Long collectionId) {
        return mApiService.getCollectionEdit(collectionId);
    }

    @Override
    public Single<Collection> createCollection(String title, Integer isPrivate) {
        // Creation takes only a title and isPrivate. Description, category and cover are set only
        // through updateCollection.
        return mApiService.createCollection(title, isPrivate);
    }

    @Override
    public Single<CollectionDetail> getCollectionDetail(Long collectionId) {
        return mApiService.getCollectionDetail(collectionId);
    }

    @Override
    public Single<List<Question>> getCollectionQuestions(Long collectionId, int page) {
        return mApiService.getCollectionQuestions(collectionId, page);
    }

    @Override
    public Single<Boolean> reportCollection(Long collectionId, String reason, String description) {
        return mApiService.reportCollection(collectionId, reason, description);
    }

    @Override
    public Single<FollowResult> toggleFollowCollection(Long collectionId) {
        return mApiService.toggleFollowCollection(collectionId);
    }

    @Override
    public Single<Boolean> deleteComment(Long commentId) {
        return mApiService.deleteComment(commentId);
    }

    @Override
    public Single<CommentDetail> getCommentDetail(Long commentId, int page) {
        // Unlike the other comment calls, this one also takes a primitive page after the comment
        // id.
        return mApiService.getCommentDetail(commentId, page);
    }

    @Override
    public Single<VoteResult> toggleCommentVoteUp(Long commentId) {
        return mApiService.toggleCommentVoteUp(commentId);
    }

    @Override
    public Single<Boolean> reportComment(Long commentId, String reason, String description) {
        return mApiService.reportComment(commentId, reason, description);
    }

    @Override
    public Single<SubComment> submitSubComment(Long commentId, String content, Long replyToUserId) {
        // replyToUserId is a boxed Long after content and may be null, in which case null is
        // forwarded.
        return mApiService.submitSubComment(commentId, content, replyToUserId);
    }

    @Override
    public Single<Boolean> deleteSubComment(Long commentId) {
        // Takes a parameter named commentId and passes it to the service's deleteSubComment
        // unchanged.
        return mApiService.deleteSubComment(commentId);
    }

    @Override
    public Single<VoteResult> toggleSubCommentVoteUp(Long subCommentId) {
        return mApiService.toggleSubCommentVoteUp(subCommentId);
    }

    @Override
    public Single<Boolean> reportSubComment(Long subCommentId, String reason, String description) {
        return mApiService.reportSubComment(subCommentId, reason, description);
    }

    @Override
    public Single<List<User>> getUsers(int page, String subset, String subsetType) {
        // page comes first, followed by two adjacent Strings, subset and subsetType, whose order
        // must be kept.
        return mApiService.getUsers(page, subset, subsetType);
    }

    @Override
    public Single<FollowResult> toggleFollowUser(Long userId) {
        return mApiService.toggleFollowUser(userId);
    }

    @Override
    public Single<Boolean> reportUser(Long userId, String reason, String description) {
        return mApiService.reportUser(userId, reason, description);
    }

    @Override
    public Single<List<Question>> getUserQuestions(Long userId, int page, String type) {
        // userId leads, page is second and type third. getUserCollections, getUserAsks and
        // getUserRelations use the same order.
        return mApiService.getUserQuestions(userId, page, type);
    }

    @Override
    public Single<List<Collection>> getUserCollections(Long userId, int page, String type) {
        return mApiService.getUserCollections(userId, page, type);
    }

    @Override
    public Single<List<Ask>> getUserAsks(Long userId, int page, String type) {
        return mApiService.getUserAsks(userId, page, type);
    }

    @Override
    public Single<List<User>> getUserRelations(Long userId, int page, String type) {
        return mApiService.getUserRelations(userId, page, type);
    }

    @Override
    public Single<List<QuestionQuizAction>> getUserQuizActions(Long userId, int page) {
        return mApiService.getUserQuizActions(userId, page);
    }

    @Override
    public Single<UserOverview> getUserOverviews(Long userId, String type) {
        // No page parameter. Only userId and a type String are sent.
        return mApiService.getUserOverviews(userId, type);
    }

    @Override
    public Single<User> getUserDetail(Long userId) {
        return mApiService.getUserDetail(userId);
    }

    @Override
    public Single<User> getProfileEdit() {
        return mApiService.getProfileEdit();
    }

    @Override
    public Single<User> updateProfile(String userName, String signature, Integer gender, String birthday, MultipartBody.Part avatar) {
        // gender is a boxed Integer and birthday a String. No date parsing happens here, and the
        // avatar part is forwarded as built, or as null.
        return mApiService.updateProfile(userName, signature, gender, birthday, avatar);
    }

    @Override
    public Single<List<Question>> getUserAnswerLaterQuestions(int page) {
        // Takes only a page, with no userId, unlike the getUser methods above that name a user.
        return mApiService.getUserAnswerLaterQuestions(page);
    }

    @Override
    public Single<List<PointRecord>> getUserPointRecords(int page, String type) {
        // page comes before type here, which is the reverse of getPublishes and getDrafts.
        return mApiService.getUserPointRecords(page, type);
    }

    @Override
    public Single<List<SettingEntryGroup>> getUserSettings(String type) {
        // The list of setting groups comes straight from the service, with no filtering or
        // ordering applied here.
        return mApiService.getUserSettings(type);
    }

    @Override
    public Single<Boolean> updateUserSetting(String name, Long value) {
        // value is a boxed Long and may be null. The setting name is forwarded without being
        // checked against getUserSettings.
        return mApiService.updateUserSetting(name, value);
    }
}
