/*
 * Declares the app's remote operations, covering login and account, questions, asks, comments,
 * collections, chats, search, publishing, quizzes and rewards. Each returns an RxJava Single,
 * which gives its subscriber either one value or one error. ApiHelperModule binds this interface
 * to the application-scoped EvbevanApiHelper, which wraps a Retrofit-generated EvbevanApiService.
 * Page numbers are mostly primitive int and must always be given, while optional filters are boxed
 * Long, Integer or Boolean so callers can pass null; this interface does not say how a null filter
 * is treated.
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

public interface ApiHelper {

    /**
     * The four login calls all yield a LoginInfo, the same type PreferencesHelper stores as JSON
     * under its login key.
     */
    Single<LoginInfo> oneKeyLogin(String token);

    Single<LoginInfo> loginBySms(String phone, String code);

    Single<LoginInfo> loginByPassword(String account, String password);

    Single<LoginInfo> legacyLogin(String account, String password);

    Single<Boolean> authAccount(String account);

    Single<Boolean> logout();

    /**
     * Pages by a String cursor id instead of an int page number, unlike most list calls here.
     */
    Single<List<Notification>> getNotifications(String cursorId, int tab);

    /**
     * Only page is primitive; the category, author, collection, tag, topic and id-range filters
     * are boxed Long, and keyword and sort are Strings, so any of them may be null.
     */
    Single<List<Question>> getQuestions(int page, Long category, Long author, Long collection, Long tag, Long topic, Long sinceId, Long untilId, String keyword, String sort);

    Single<List<Question>> getQuestionsLatest(int page, String type);

    Single<List<Question>> getQuestionsHot();

    Single<List<Question>> getQuestionsTop(int type);

    Single<List<Category>> getCategories(String homeType);

    Single<QuestionDetail> getQuestionDetail(Long questionId);

    Single<QuestionDetailComments> getQuestionDetailComments(Long questionId);

    Single<QuestionRating> rateQuestion(Long questionId, int rating);

    /**
     * saveAskDraft and publishAsk take the same six arguments but return different result types;
     * the boxed id lets a caller pass null.
     */
    Single<SaveDraftResult> saveAskDraft(Long id, String title, String text, Long category, Long collection, Long tag);

    Single<PublishAskResult> publishAsk(Long id, String title, String text, Long category, Long collection, Long tag);

    /**
     * relationId is a boxed Integer, so the call can be made without one.
     */
    Single<Collection> createCollection(String title, Integer relationId);

    Single<TaskResult> signIn();

    Single<SignInDetail> getSignInDetail();

    Single<Boolean> deleteAccount();

    Single<User> getAccount();

    Single<Boolean> sendSmsVerificationCode(String phone, String scene);

    Single<Boolean> updatePassword(String oldPassword, String newPassword);

    Single<Boolean> retrievePassword(String phone, String code, String newPassword);

    Single<User> getProfileEdit();

    /**
     * Gender is a boxed Integer and birthday a String. The avatar is an OkHttp MultipartBody.Part,
     * so this call carries a multipart form body rather than plain fields.
     */
    Single<User> updateProfile(String nickname, String school, Integer gender, String birthday, MultipartBody.Part avatar);

    /**
     * bindPhone and updatePhone share the same phone, code and openId parameters and differ only
     * in the operation.
     */
    Single<Boolean> bindPhone(String phone, String code, String openId);

    Single<Boolean> updatePhone(String phone, String code, String openId);

    Single<List<Ask>> getAsks(int page, Long categoryId, Long userId);

    Single<AskDetail> getAskDetail(Long askId, String selectedType);

    Single<List<Chat>> getChats(int page);

    Single<List<Message>> getChatMessages(Long chatId, int page);

    Single<Message> sendChatMessage(Long chatId, String text);

    Single<List<User>> getUsers(int page, String type, String query);

    Single<User> getUserDetail(Long userId);

    Single<List<Question>> getUserAnswerLaterQuestions(int page);

    Single<List<Question>> getUserQuestions(Long userId, int page, String type);

    Single<List<Ask>> getUserAsks(Long userId, int page, String type);

    Single<List<Collection>> getUserCollections(Long userId, int page, String type);

    /**
     * Takes the requested overview types as one String, not a list.
     */
    Single<UserOverview> getUserOverviews(Long userId, String types);

    Single<List<User>> getUserRelations(Long userId, int page, String type);

    /**
     * Each toggleFollow call returns a FollowResult; none takes the desired state, so the request
     * itself carries no on/off value.
     */
    Single<FollowResult> toggleFollowUser(Long userId);

    Single<Boolean> reportUser(Long userId, String reason, String message);

    Single<FollowResult> toggleFollowAsk(Long askId);

    Single<Boolean> reportAsk(Long askId, String reason, String message);

    /**
     * Sends the whole list of favorite ids in one call and gets back a list of Collection objects.
     */
    Single<List<Collection>> toggleQuestionCollections(Long questionId, List<Long> favoriteIds);

    Single<QuestionAnswer> submitQuestionAnswer(Long questionId, String text);

    Single<Boolean> deleteQuestionAnswer(Long answerId);

    Single<Boolean> deleteQuestionAnswerLater(Long answerId);

    Single<VoteResult> toggleQuestionAnswerVoteUp(Long answerId);

    Single<Boolean> toggleQuestionAnswerLater(Long answerId);

    Single<Boolean> reportQuestionAnswer(Long answerId, String reason, String message);

    /**
     * The enabled and useVoice flags are boxed Booleans, so either may be null.
     */
    Single<Captcha> getSmsCaptcha(String phone, String scene, Boolean enabled, Boolean useVoice);

    Single<QuestionSolution> getQuestionSolution(Long questionId, String version);

    /**
     * Sends one setting as a path string with a Long value.
     */
    Single<Boolean> updateUserSetting(String path, Long value);

    Single<TaskResult> getTaskRewardPoints(String taskName);

    Single<List<PointRecord>> getUserPointRecords(int page, String type);

    Single<List<QuestionAnswer>> getQuestionAnswers(Long questionId, int page);

    Single<Boolean> setBestAskAnswer(Long askId, Long answerId);

    Single<QuestionFilters> getQuestionFilters();

    Single<List<SettingEntryGroup>> getUserSettings(String category);

    Single<List<Draft>> getDrafts(String type, int page);

    Single<Boolean> deleteDraft(Long draftId);

    Single<Boolean> saveShareQuestionRecord(Long questionId, String channelType);

    Single<List<Question>> getCollectionQuestions(Long collectionId, int page);

    Single<CollectionDetail> getCollectionDetail(Long collectionId);

    Single<Collection> getCollectionEdit(Long collectionId);

    /**
     * isPrivate is a boxed Integer rather than a boolean, and the optional cover image is sent as
     * a multipart part, as in updateProfile.
     */
    Single<Collection> updateCollection(Long collectionId, String title, String description, Long topicId,
                                        Integer isPrivate, MultipartBody.Part cover);

    Single<List<Collection>> getCollections(int page, Long categoryId, Long userId, Long questionId);

    Single<FollowResult> toggleFollowCollection(Long collectionId);

    Single<Boolean> reportCollection(Long collectionId, String reason, String message);

    Single<Boolean> deleteCollection(Long collectionId);

    /**
     * Besides the page, the home feed calls can carry the last question id seen; getHomeQuestions
     * also takes a timestamp and the same kinds of filters as getQuestions.
     */
    Single<HomeAsks> getHomeAsks(int page, Long lastQuestionId);

    Single<HomeQuestions> getHomeQuestions(int page, Long category, Long collection, Long tag, Long topic, Long user, Long lastQuestionId, Long timestamp);

    Single<HomeFollows> getHomeFollows(int page);

    Single<HomeRecommendations> getHomeRecommendations(int page);

    Single<PublishCounts> getPublishCounts();

    Single<List<Publish>> getPublishes(String type, int page);

    Single<PublishDetail> getPublishDetail(Long publishId);

    Single<Boolean> cancelPublish(Long publishId);

    Single<HelpDetail> getHelpDetail(Long helpId);

    Single<PageDetail> getPageDetail(String pageKey);

    Single<Boolean> saveFeedback(Long feedbackId, String content, String contact, String otherData);

    Single<FeedbackEdit> getFeedbackEdit();

    Single<SearchGuide> getSearchGuide();

    Single<List<SearchSuggestion>> getSearchSuggestions(String keyword);

    Single<SearchResult> search(int type, String keyword, String scope);

    Single<List<AskAnswer>> getAskAnswers(Long askId, int page, String sort);

    Single<AskAnswerDetail> getAskAnswerDetail(Long answerId);

    /**
     * Returns an AskAnswerEdit, the same type PreferencesHelper keeps as a local draft per ask id.
     */
    Single<AskAnswerEdit> getAskAnswerEdit(Long answerId);

    Single<List<Comment>> getAskAnswerComments(Long answerId, int page);

    Single<Comment> submitAskAnswerComment(Long answerId, String text);

    Single<Boolean> reportAskAnswer(Long answerId, String reason, String message);

    Single<VoteResult> toggleAskAnswerVoteUp(Long commentId);

    Single<Boolean> publishAskAnswer(Long answerId, String text);

    Single<Boolean> reportComment(Long commentId, String reason, String message);

    Single<CommentDetail> getCommentDetail(Long commentId, int page);

    Single<Boolean> deleteComment(Long commentId);

    /**
     * Along with the text, a sub-comment carries an optional user id as a boxed Long.
     */
    Single<SubComment> submitSubComment(Long commentId, String text, Long userId);

    Single<List<Comment>> getQuestionComments(Long questionId, int page);

    Single<List<Comment>> getArticleComments(Long articleId, int page);

    Single<Comment> submitQuestionComment(Long questionId, String text);

    Single<Comment> submitArticleComment(Long articleId, String text);

    Single<Boolean> deleteSubComment(Long commentId);

    Single<Boolean> reportSubComment(Long commentId, String reason, String message);

    Single<Boolean> reportQuestion(Long questionId, String reason, String message);

    Single<CollectionFilters> getCollectionFilters();

    Single<List<ReportReason>> getReportReasons();

    Single<Tasks> getRewardTasks();

    Single<Boolean> deleteAttachImage(Long id);

    /**
     * The image goes up as a multipart part together with an owner string, and the result is an
     * ImageAttach; deleteAttachImage removes one by its Long id.
     */
    Single<ImageAttach> uploadAttachImage(MultipartBody.Part imageFile, String owner);

    Single<CollectionChooser> getQuestionCollections(Long questionId, int page);

    /**
     * Unlike most calls here, this returns a bare Long instead of a model object.
     */
    Single<Long> prepareRewardVideo(String placementId, Long userId);

    Single<RewardVideoReward> getRewardVideoReward(Long recordId);

    Single<AskEdit> getAskEdit(Long askId, Long categoryId, Long collectionId);

    Single<List<Help>> getHelps(Long categoryId, Integer type, int page);

    Single<List<Article>> getArticles(int type, Long category, Long user);

    Single<ArticleDetail> getArticleDetail(Long articleId);

    Single<QuestionQuizStatistics> getQuestionQuizStatistics(Long questionId);

    /**
     * Here page is a boxed Integer and may be null, unlike the int page of most list calls; status
     * is optional as well.
     */
    Single<List<QuestionQuizRecord>> getQuestionQuizRecords(Long questionId, int type, Integer page, Integer status);

    /**
     * A quiz answer is sent with a captcha token and a record id.
     */
    Single<QuestionQuizResult> submitQuestionQuiz(Long questionId, String answer, String captchaToken, Long recordId);

    Single<QuestionQuizResult> checkQuestionQuizAccessibility(Long questionId);

    /**
     * The countdown start returns its own QuestionQuizStartResult, while the timeout call takes a
     * record id and returns the same QuestionQuizResult as a submit.
     */
    Single<QuestionQuizStartResult> questionQuizCountdownStart(Long questionId);

    Single<QuestionQuizResult> questionQuizCountdownTimeout(Long questionId, Long recordId);

    Single<List<QuestionQuizAction>> getQuestionQuizActions(int page);

    Single<List<QuestionQuizAction>> getUserQuizActions(Long userId, int page);

    Single<Explore> getExplore(int page);

    Single<VoteResult> toggleArticleVoteUp(Long articleId);

    Single<VoteResult> toggleCommentVoteUp(Long commentId);

    Single<VoteResult> toggleSubCommentVoteUp(Long commentId);

    Single<Boolean> reportArticle(Long articleId, String reason, String message);

    /**
     * Reviews of a publish are read page by page; replyPublishReview answers one review by its id.
     */
    Single<List<PublishReview>> getPublishReviews(Long publishId, int page);

    Single<Boolean> replyPublishReview(Long reviewId, String text);

}
