/*
 * Declares the app's HTTP API as a Retrofit interface, and Retrofit generates the implementation
 * at runtime. Each method maps to one endpoint path, which is resolved against the base URL of the
 * Retrofit instance. Its annotations pick the HTTP verb and how each argument is encoded: as a
 * path segment, a query parameter, a url-encoded form field or a multipart part. Each method
 * returns an RxJava Single that sends the request when subscribed. The Single emits the response
 * body decoded by the configured converter, or an error such as an HttpException for a non-2xx
 * status. The interface holds no state. Some flows span several calls: a captcha fetch followed by
 * an SMS code request, and a quiz countdown start followed by a submit or timeout call that
 * carries a quiz_action_id field.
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

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods are grouped by feature under the section comments. Nothing here is stateful, so calls
 * may be issued in any order except where a server flow chains them. Each returned Single is cold
 * and sends a fresh request for every new subscriber.
 */
public interface EvbevanApiService {
    // User
    @GET("account")
    Single<User> getAccount();

    /**
     * Sends verification_code in a url-encoded body; the Boolean is read from the response body,
     * so a non-2xx status surfaces as an error on the Single rather than as false.
     */
    @FormUrlEncoded
    @POST("account/auth")
    Single<Boolean> authAccount(@Field("verification_code") String verificationCode);

    /**
     * Retrofit skips a form field whose value is null, so a null currentPhone sends only the other
     * two fields rather than an empty value.
     */
    @FormUrlEncoded
    @POST("account/phone")
    Single<Boolean> updatePhone(
            @Field("current_phone") String currentPhone,
            @Field("target_phone") String targetPhone,
            @Field("verification_code") String verificationCode
    );

    /**
     * Same three-field shape as retrievePassword but a different path; both carry the
     * verification_code field used throughout the account and SMS login methods.
     */
    @FormUrlEncoded
    @POST("account/bind/phone")
    Single<Boolean> bindPhone(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("verification_code") String verificationCode
    );

    /**
     * Unlike retrievePassword, no phone field is sent, only the new password and the code.
     */
    @FormUrlEncoded
    @POST("account/password")
    Single<Boolean> updatePassword(
            @Field("password") String password,
            @Field("verification_code") String verificationCode
    );

    @FormUrlEncoded
    @POST("account/retrieve/password")
    Single<Boolean> retrievePassword(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("verification_code") String verificationCode
    );

    @DELETE("account")
    Single<Boolean> deleteAccount();

    /**
     * name is URL-encoded into one segment, so a slash in it becomes %2F instead of splitting the
     * path; a null name is rejected when the request is built.
     */
    @GET("pages/{name}")
    Single<PageDetail> getPageDetail(@Path("name") String name);

    /**
     * page is a primitive int and is therefore always sent; subset and type are Strings and are
     * left out of the query string when null.
     */
    @GET("users")
    Single<List<User>> getUsers(@Query("page") int page, @Query("subset") String subset, @Query("type") String type);

    /**
     * user is a boxed Long but fills a path placeholder, which cannot be omitted, so null fails
     * request building instead of dropping the segment.
     */
    @GET("users/{user}")
    Single<User> getUserDetail(@Path("user") Long user);

    /**
     * The Java parameter named changing is sent under the query key type.
     */
    @GET("users/{user}/overviews")
    Single<UserOverview> getUserOverviews(@Path("user") Long userId, @Query("type") String changing);

    @GET("users/{user}/asks")
    Single<List<Ask>> getUserAsks(@Path("user") Long userId, @Query("page") int page, @Query("type") String type);

    /**
     * filter is sent under the key type, the same key getUserAsks uses.
     */
    @GET("users/{user}/questions")
    Single<List<Question>> getUserQuestions(@Path("user") Long userId, @Query("page") int page, @Query("type") String filter);

    @GET("chats/{user}/messages")
    Single<List<Message>> getChatMessages(@Path("user") Long userId, @Query("page") int page);

    /**
     * Differs from the read endpoint above by the singular message segment and the POST verb; only
     * content goes in the form body.
     */
    @FormUrlEncoded
    @POST("chats/{user}/message")
    Single<Message> sendChatMessage(@Path("user") Long userId, @Field("content") String content);

    /**
     * Sends no body and uses POST, while the ask and collection follow toggles below use PUT; the
     * response is decoded as FollowResult.
     */
    @POST("users/{user}/follow")
    Single<FollowResult> toggleFollowUser(@Path("user") Long user);

    @GET("users/{user}/collections")
    Single<List<Collection>> getUserCollections(@Path("user") Long user, @Query("page") int page, @Query("type") String type);

    @GET("users/{user}/relations")
    Single<List<User>> getUserRelations(@Path("user") Long user, @Query("page") int page, @Query("type") String type);

    @GET("users/{user}/quiz_actions")
    Single<List<QuestionQuizAction>> getUserQuizActions(@Path("user") Long user, @Query("page") int page);

    /**
     * Takes no user id, unlike the users/{user} lists, only a page number.
     */
    @GET("answer_later_questions")
    Single<List<Question>> getUserAnswerLaterQuestions(@Query("page") int page);

    /**
     * Only contacts the server; nothing in this interface clears credentials stored on the device.
     */
    @POST("logout")
    Single<Boolean> logout();

    // Home
    @GET("home/recommendations")
    Single<HomeRecommendations> getHomeRecommendations(@Query("page") int page);

    @GET("home/follows")
    Single<HomeFollows> getHomeFollows(@Query("page") int page);

    /**
     * category is a nullable Long that is dropped from the query when null, so one method serves
     * both the filtered and unfiltered feed.
     */
    @GET("home/asks")
    Single<HomeAsks> getHomeAsks(@Query("page") int page, @Query("category") Long category);

    /**
     * Every filter is a boxed Long dropped when null, and the query keeps parameter order: page 2
     * with only category 5 set gives home/questions?page=2&category=5.
     */
    @GET("home/questions")
    Single<HomeQuestions> getHomeQuestions(
            @Query("page") int page,
            @Query("category") Long category,
            @Query("type") Long type,
            @Query("difficulty") Long difficulty,
            @Query("countdown") Long countdown,
            @Query("time") Long time,
            @Query("answered") Long answered,
            @Query("sort") Long sort
    );

    @GET("home/quiz_actions")
    Single<List<QuestionQuizAction>> getQuestionQuizActions(@Query("page") int page);

    // Ask
    @GET("asks")
    Single<List<Ask>> getAsks(@Query("page") int page, @Query("top") Long top, @Query("category") Long category);

    /**
     * Each of id, publish_id and draft_id is omitted when null, so any combination can be sent;
     * only draftId 7 gives asks/edit?draft_id=7.
     */
    @GET("asks/edit")
    Single<AskEdit> getAskEdit(
            @Query("id") Long id,
            @Query("publish_id") Long publishId,
            @Query("draft_id") Long draftId
    );

    /**
     * Null fields are skipped. The ask id goes under id here but under ask_id in saveAskDraft, so
     * the two calls cannot share one field map.
     */
    @FormUrlEncoded
    @POST("asks")
    Single<PublishAskResult> publishAsk(
            @Field("category_id") Long categoryId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("publish_id") Long publishId,
            @Field("id") Long askId,
            @Field("draft_id") Long draftId
    );

    /**
     * The trailing slash is kept literally when resolved against the base URL, so the request
     * targets asks/drafts/ with the slash.
     */
    @FormUrlEncoded
    @POST("asks/drafts/")
    Single<SaveDraftResult> saveAskDraft(
            @Field("category_id") Long categoryId,
            @Field("title") String title,
            @Field("content") String content,
            @Field("publish_id") Long publishId,
            @Field("ask_id") Long askId,
            @Field("draft_id") Long draftId
    );

    /**
     * sort is a String here but a Long in the question list methods; null omits it.
     */
    @GET("asks/{ask}")
    Single<AskDetail> getAskDetail(@Path("ask") Long ask, @Query("sort") String sort);

    @GET("asks/{ask}/answers/edit")
    Single<AskAnswerEdit> getAskAnswerEdit(@Path("ask") Long ask);

    /**
     * Answers are listed under their ask, while detail, comments, reports and votes below address
     * an answer by its own id under asks/answers.
     */
    @GET("asks/{ask}/answers")
    Single<List<AskAnswer>> getAskAnswers(@Path("ask") Long ask, @Query("page") int page, @Query("sort") String sort);

    @GET("asks/answers/{answer}")
    Single<AskAnswerDetail> getAskAnswerDetail(@Path("answer") Long answer);

    @GET("asks/answers/{answer}/comments")
    Single<List<Comment>> getAskAnswerComments(@Path("answer") Long answer, @Query("page") int page);

    /**
     * Emits only a Boolean, not the created answer; submitQuestionAnswer, by contrast, emits a
     * QuestionAnswer.
     */
    @FormUrlEncoded
    @POST("asks/{ask}/answers")
    Single<Boolean> publishAskAnswer(@Path("ask") Long ask, @Field("content") String content);

    @FormUrlEncoded
    @POST("asks/answers/{answer}/comments")
    Single<Comment> submitAskAnswerComment(@Path("answer") Long answer, @Field("content") String content);

    /**
     * Needs both ids in the path; if either is null, request building fails.
     */
    @POST("asks/{ask}/answers/{answer}/best")
    Single<Boolean> setBestAskAnswer(@Path("ask") Long ask, @Path("answer") Long answer);

    @PUT("asks/{ask}/follow")
    Single<FollowResult> toggleFollowAsk(@Path("ask") Long ask);

    @PUT("asks/answers/{answer}/vote_up")
    Single<VoteResult> toggleAskAnswerVoteUp(@Path("answer") Long answer);

    // Question
    @GET("questions")
    Single<List<Question>> getQuestions(
            @Query("page") int page,
            @Query("category") Long category,
            @Query("type") Long type,
            @Query("difficulty") Long difficulty,
            @Query("countdown") Long countdown,
            @Query("time") Long time,
            @Query("unanswered") Long unanswered,
            @Query("sort") Long sort,
            @Query("subset") String subset,
            @Query("latest") String latest
    );

    @GET("questions/top")
    Single<List<Question>> getQuestionsTop(@Query("page") int page);

    /**
     * Takes no page parameter, so it has no way to request a later page.
     */
    @GET("questions/hot")
    Single<List<Question>> getQuestionsHot();

    /**
     * time is a String here, while getQuestions takes time as a Long.
     */
    @GET("questions/latest")
    Single<List<Question>> getQuestionsLatest(@Query("page") int page, @Query("time") String time);

    @GET("questions/{question}")
    Single<QuestionDetail> getQuestionDetail(@Path("question") Long question);

    @GET("questions/{question}/quiz/statistics")
    Single<QuestionQuizStatistics> getQuestionQuizStatistics(@Path("question") Long question);

    /**
     * personal and poft are boxed Integers, each omitted from the query when null; page is always
     * sent.
     */
    @GET("questions/{question}/quiz/records")
    Single<List<QuestionQuizRecord>> getQuestionQuizRecords(
            @Path("question") Long question,
            @Query("page") int page,
            @Query("personal") Integer personal,
            @Query("poft") Integer poft
    );

    @GET("questions/{question}/quiz/access")
    Single<QuestionQuizResult> checkQuestionQuizAccessibility(@Path("question") Long question);

    /**
     * POST with no body that emits QuestionQuizStartResult; the timeout and submit calls below
     * each send a quiz_action_id form field.
     */
    @POST("questions/{question}/quiz/countdown/start")
    Single<QuestionQuizStartResult> questionQuizCountdownStart(@Path("question") Long question);

    /**
     * Uses the same quiz_action_id field name as submitQuestionQuiz and emits the same
     * QuestionQuizResult type, so both ways a countdown ends decode alike.
     */
    @FormUrlEncoded
    @POST("questions/{question}/quiz/countdown/timeout")
    Single<QuestionQuizResult> questionQuizCountdownTimeout(
            @Path("question") Long question,
            @Field("quiz_action_id") Long quizAction
    );

    /**
     * grant is a query parameter here but a form field of the same name in submitQuestionQuiz;
     * null omits it in both.
     */
    @GET("questions/{question}/solution")
    Single<QuestionSolution> getQuestionSolution(@Path("question") Long question, @Query("grant") String grant);

    @GET("questions/{question}/comments")
    Single<List<Comment>> getQuestionComments(@Path("question") Long question, @Query("page") int page);

    /**
     * Emits one QuestionDetailComments object with no page parameter, unlike getQuestionComments,
     * which pages a plain list.
     */
    @GET("questions/{question}/detail/comments")
    Single<QuestionDetailComments> getQuestionDetailComments(@Path("question") Long question);

    @GET("questions/{question}/answers")
    Single<List<QuestionAnswer>> getQuestionAnswers(@Path("question") Long question, @Query("page") int page);

    @FormUrlEncoded
    @POST("questions/{question}/comments")
    Single<Comment> submitQuestionComment(@Path("question") Long question, @Field("content") String content);

    /**
     * The body field is named answer, not content as in the comment endpoints.
     */
    @FormUrlEncoded
    @POST("questions/{question}/answers")
    Single<QuestionAnswer> submitQuestionAnswer(@Path("question") Long question, @Field("answer") String answer);

    /**
     * A null grant or quizAction is left out of the form; answer is sent as given, including an
     * empty string.
     */
    @FormUrlEncoded
    @POST("questions/{question}/quiz")
    Single<QuestionQuizResult> submitQuestionQuiz(
            @Path("question") Long question,
            @Field("answer") String answer,
            @Field("grant") String grant,
            @Field("quiz_action_id") Long quizAction
    );

    /**
     * score is a primitive int, so it is always sent; 0 goes out as score=0.
     */
    @FormUrlEncoded
    @POST("questions/{question}/rate")
    Single<QuestionRating> rateQuestion(@Path("question") Long question, @Field("score") int score);

    @PUT("questions/answers/{answer}/vote_up")
    Single<VoteResult> toggleQuestionAnswerVoteUp(@Path("answer") Long answer);

    /**
     * Shares its path with the DELETE below; only the verb differs.
     */
    @PUT("questions/{question}/answer_later")
    Single<Boolean> toggleQuestionAnswerLater(@Path("question") Long question);

    @DELETE("questions/{question}/answer_later")
    Single<Boolean> deleteQuestionAnswerLater(@Path("question") Long question);

    @DELETE("questions/answers/{answer}")
    Single<Boolean> deleteQuestionAnswer(@Path("answer") Long answer);

    @FormUrlEncoded
    @POST("questions/{question}/share")
    Single<Boolean> saveShareQuestionRecord(@Path("question") Long question, @Field("share_to") String shareTo);

    @GET("questions/{question}/collections")
    Single<CollectionChooser> getQuestionCollections(@Path("question") Long question, @Query("page") int page);

    /**
     * The query string is fixed in the annotation, so every call sends type=question with no
     * caller-supplied parameters.
     */
    @GET("filters?type=question")
    Single<QuestionFilters> getQuestionFilters();

    /**
     * A List under the name collections[] becomes one form field per element: [3, 8] encodes as
     * collections%5B%5D=3&collections%5B%5D=8, and an empty list adds no such field.
     */
    @FormUrlEncoded
    @PUT("questions/{question}/collections")
    Single<List<Collection>> toggleQuestionCollections(
            @Path("question") Long question,
            @Field("collections[]") List<Long> collections
    );

    // Article
    @GET("articles")
    Single<List<Article>> getArticles(@Query("page") int page, @Query("top") Long top, @Query("category") Long category);

    @GET("articles/{article}")
    Single<ArticleDetail> getArticleDetail(@Path("article") Long article);

    @GET("articles/{article}/comments")
    Single<List<Comment>> getArticleComments(@Path("article") Long article, @Query("page") int page);

    /**
     * Posts content as a form field and emits the created Comment, matching the other
     * submit*Comment methods.
     */
    @FormUrlEncoded
    @POST("articles/{article}/comments")
    Single<Comment> submitArticleComment(@Path("article") Long article, @Field("content") String content);

    @PUT("articles/{article}/vote_up")
    Single<VoteResult> toggleArticleVoteUp(@Path("article") Long article);

    // Collection
    @GET("collections")
    Single<List<Collection>> getCollections(
            @Query("page") int page,
            @Query("top") Long top,
            @Query("official") Long official,
            @Query("category") Long category
    );

    @GET("collections/{collection}")
    Single<CollectionDetail> getCollectionDetail(@Path("collection") Long collection);

    /**
     * PUT with no body, like toggleFollowAsk; compare the POST used by toggleFollowUser.
     */
    @PUT("collections/{collection}/follow")
    Single<FollowResult> toggleFollowCollection(@Path("collection") Long collection);

    @GET("collections/{collection}/questions")
    Single<List<Question>> getCollectionQuestions(@Path("collection") Long collection, @Query("page") int page);

    // Category
    @GET("categories")
    Single<List<Category>> getCategories(@Query("type") String type);

    // Explore
    @GET("explore")
    Single<Explore> getExplore(@Query("page") int page);

    // Search
    @GET("search")
    Single<SearchResult> search(@Query("page") int page, @Query("q") String q, @Query("type") String type);

    @GET("search/guide")
    Single<SearchGuide> getSearchGuide();

    /**
     * q is a String; null drops it from the query, leaving a bare search/suggestions request.
     */
    @GET("search/suggestions")
    Single<List<SearchSuggestion>> getSearchSuggestions(@Query("q") String q);

    // Notification
    @GET("notifications")
    Single<List<Notification>> getNotifications(@Query("type") String type, @Query("page") int page);

    // Chat
    @GET("chats")
    Single<List<Chat>> getChats(@Query("page") int page);

    // Comment
    @GET("comments/{comment}")
    Single<CommentDetail> getCommentDetail(@Path("comment") Long comment, @Query("page") int page);

    /**
     * reply_to is dropped when null, so the request can carry only content.
     */
    @FormUrlEncoded
    @POST("comments/{comment}/subcomments")
    Single<SubComment> submitSubComment(@Path("comment") Long comment, @Field("content") String content, @Field("reply_to") Long replyTo);

    @PUT("comments/{comment}/vote_up")
    Single<VoteResult> toggleCommentVoteUp(@Path("comment") Long comment);

    @DELETE("comments/{comment}")
    Single<Boolean> deleteComment(@Path("comment") Long comment);

    /**
     * The parameter is named subcomment but binds to the {comment} placeholder inside the
     * subcomments path; the same holds for deleteSubComment.
     */
    @PUT("comments/subcomments/{comment}/vote_up")
    Single<VoteResult> toggleSubCommentVoteUp(@Path("comment") Long subcomment);

    @DELETE("comments/subcomments/{comment}")
    Single<Boolean> deleteSubComment(@Path("comment") Long subcomment);

    /**
     * Each report method in this interface posts the same reason and description form fields and
     * differs only in its path.
     */
    @FormUrlEncoded
    @POST("comments/subcomments/{comment}/report")
    Single<Boolean> reportSubComment(@Path("comment") Long comment, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("comments/{comment}/report")
    Single<Boolean> reportComment(@Path("comment") Long comment, @Field("reason") String reason, @Field("description") String description);

    // Support
    @GET("helps")
    Single<List<Help>> getHelps(@Query("category") Long category, @Query("recommended") Integer recommended, @Query("page") int page);

    /**
     * help fills a path segment, so it cannot be null.
     */
    @GET("helps/{help}")
    Single<HelpDetail> getHelpDetail(@Path("help") Long help);

    @GET("feedbacks/edit")
    Single<FeedbackEdit> getFeedbackEdit();

    /**
     * A null categoryId, contacts or source is left out of the form.
     */
    @FormUrlEncoded
    @POST("feedbacks")
    Single<Boolean> saveFeedback(
            @Field("category_id") Long categoryId,
            @Field("content") String content,
            @Field("contacts") String contacts,
            @Field("source") String source
    );

    // Profile
    @Multipart
    @PUT("profile")
    Single<User> updateProfile(
            @Part("name") String name,
            @Part("signature") String signature,
            @Part("gender") Integer gender,
            @Part("birthday") String birthday,
            @Part MultipartBody.Part image
    );

    /**
     * Decodes into the same User type that updateProfile and getAccount emit.
     */
    @GET("profile/edit")
    Single<User> getProfileEdit();

    // Collection Profile
    @GET("filters?type=collection")
    Single<CollectionFilters> getCollectionFilters();

    @GET("collections/{collection}/edit")
    Single<Collection> getCollectionEdit(@Path("collection") Long collection);

    /**
     * Named parts with null values are skipped. The unnamed image part must be a complete
     * MultipartBody.Part carrying its own headers, and a null one sends no file. The Java name
     * private_ is needed because private is a keyword.
     */
    @Multipart
    @PUT("collections/{collection}")
    Single<Collection> updateCollection(
            @Path("collection") Long collection,
            @Part("title") String title,
            @Part("description") String description,
            @Part("category_id") Long category,
            @Part("private") Integer private_,
            @Part MultipartBody.Part image
    );

    /**
     * Sends only title and private; description, category and image are set through
     * updateCollection.
     */
    @FormUrlEncoded
    @POST("collections")
    Single<Collection> createCollection(@Field("title") String title, @Field("private") Integer private_);

    @DELETE("collections/{collection}")
    Single<Boolean> deleteCollection(@Path("collection") Long collection);

    // Point
    @GET("points/records")
    Single<List<PointRecord>> getUserPointRecords(@Query("page") int page, @Query("type") String type);

    // Task
    @GET("tasks")
    Single<Tasks> getRewardTasks();

    @GET("tasks/sign_in")
    Single<SignInDetail> getSignInDetail();

    @POST("tasks/sign_in")
    Single<TaskResult> signIn();

    /**
     * task is a query parameter on a POST, so it appears in the URL and the request body is empty.
     */
    @POST("tasks/reward")
    Single<TaskResult> getTaskRewardPoints(@Query("task") String task);

    /**
     * Emits a bare Long decoded from the response; getRewardVideoReward also takes a Long id
     * field.
     */
    @FormUrlEncoded
    @POST("reward_video")
    Single<Long> prepareRewardVideo(@Field("type") String type, @Field("id") Long id);

    @FormUrlEncoded
    @POST("reward_video/reward")
    Single<RewardVideoReward> getRewardVideoReward(@Field("id") Long id);

    // Setting
    @GET("settings")
    Single<List<SettingEntryGroup>> getUserSettings(@Query("type") String type);

    /**
     * value is a boxed Long; when null, only name is sent.
     */
    @FormUrlEncoded
    @PUT("settings")
    Single<Boolean> updateUserSetting(@Field("name") String name, @Field("value") Long value);

    // Login
    @FormUrlEncoded
    @POST("login/legacy")
    Single<LoginInfo> legacyLogin(@Field("account") String account, @Field("password") String password);

    @FormUrlEncoded
    @POST("login/password")
    Single<LoginInfo> loginByPassword(@Field("phone") String phone, @Field("password") String password);

    /**
     * exists and unique are boxed Booleans, sent as true or false and omitted when null; both
     * strings are omitted when null too.
     */
    @GET("sms/captcha")
    Single<Captcha> getSmsCaptcha(
            @Query("country_code") String countryCode,
            @Query("phone") String phone,
            @Query("exists") Boolean exists,
            @Query("unique") Boolean unique
    );

    /**
     * Sends the entered captcha text with a key; getSmsCaptcha is the only method here that emits
     * a Captcha.
     */
    @FormUrlEncoded
    @POST("sms/verification_code")
    Single<Boolean> sendSmsVerificationCode(@Field("captcha") String captcha, @Field("key") String key);

    /**
     * Uses the verification_code field name shared with the account methods at the top; like every
     * login method, it emits LoginInfo.
     */
    @FormUrlEncoded
    @POST("login/sms")
    Single<LoginInfo> loginBySms(@Field("phone") String phone, @Field("verification_code") String verificationCode);

    @FormUrlEncoded
    @POST("login/onekey")
    Single<LoginInfo> oneKeyLogin(@Field("token") String token);

    // Publish
    @GET("publishes/counts")
    Single<PublishCounts> getPublishCounts();

    /**
     * status is omitted when null, which leaves only page in the query.
     */
    @GET("publishes")
    Single<List<Publish>> getPublishes(@Query("status") String status, @Query("page") int page);

    @GET("publishes/{publish}")
    Single<PublishDetail> getPublishDetail(@Path("publish") Long publish);

    @GET("publishes/{publish}/reviews")
    Single<List<PublishReview>> getPublishReviews(@Path("publish") Long publish, @Query("page") int page);

    /**
     * The reply text is sent under the field name comment, not content.
     */
    @FormUrlEncoded
    @POST("publishes/{publish}/reviews/replies")
    Single<Boolean> replyPublishReview(@Path("publish") Long publish, @Field("comment") String comment);

    /**
     * PUT with no body; only the path identifies the publish.
     */
    @PUT("publishes/{publish}/cancel")
    Single<Boolean> cancelPublish(@Path("publish") Long publish);

    // Report
    @GET("report/reasons")
    Single<List<ReportReason>> getReportReasons();

    @FormUrlEncoded
    @POST("questions/{question}/report")
    Single<Boolean> reportQuestion(@Path("question") Long question, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("asks/{ask}/report")
    Single<Boolean> reportAsk(@Path("ask") Long ask, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("articles/{article}/report")
    Single<Boolean> reportArticle(@Path("article") Long article, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("users/{user}/report")
    Single<Boolean> reportUser(@Path("user") Long user, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("asks/answers/{answer}/report")
    Single<Boolean> reportAskAnswer(@Path("answer") Long answer, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("collections/{collection}/report")
    Single<Boolean> reportCollection(@Path("collection") Long collection, @Field("reason") String reason, @Field("description") String description);

    @FormUrlEncoded
    @POST("questions/answers/{answer}/report")
    Single<Boolean> reportQuestionAnswer(@Path("answer") Long answer, @Field("reason") String reason, @Field("description") String description);

    // Draft
    @GET("drafts")
    Single<List<Draft>> getDrafts(@Query("type") String type, @Query("page") int page);

    /**
     * Only the draft id is sent; getDrafts lists drafts by type and page.
     */
    @DELETE("drafts/{draft}")
    Single<Boolean> deleteDraft(@Path("draft") Long draft);

    // Image
    @Multipart
    @POST("attaches")
    Single<ImageAttach> uploadAttachImage(@Part MultipartBody.Part file, @Part("attach_type") String type);

    /**
     * Takes the attach id in the path; uploadAttachImage emits an ImageAttach and sends
     * attach_type as a part alongside the file.
     */
    @DELETE("attaches/{attach}")
    Single<Boolean> deleteAttachImage(@Path("attach") Long attach);
}
