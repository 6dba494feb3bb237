// Stands in for the app's own server, which can't be reached from here. This file: the in-memory
// state (entities, seed data, the points ledger, tokens, SMS codes) and the JSON views of the
// app's models, computed for the user who asks.
package com.evbevan.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static com.evbevan.server.StubServer.o;

/** All data of the stand-in server. Fields are public so tests can inspect and arrange them. */
public class State {

    /** A user. Passwords are kept in plain text: this is a local stand-in. */
    public static class User {
        public long id;
        public String name, phone, email, password, signature = "", birthday = "", avatar;
        public long gender, points, score, level = 1;
        public boolean vip, deleted;
        /** A muted user's changes answer 418, a banned user's 419 (set by tests). */
        public boolean muted, banned;
        public long lastReadNotifications;
        public final Set<Long> following = new LinkedHashSet<>();
        public final Map<String, Long> settings = new LinkedHashMap<>();
        /** Days signed in on. */
        public final List<LocalDate> signIns = new ArrayList<>();
        /** Task code → progress today; codes whose reward was taken today. */
        public LocalDate taskDay;
        public final Map<String, Long> taskProgress = new HashMap<>();
        public final Set<String> taskClaimed = new LinkedHashSet<>();
    }

    public static class Category {
        public long id;
        public String title, type;
    }

    /** A question. quizType 0 = discussion, 1 = single choice, 2 = multiple choice, 3 = fill in. */
    public static class Question {
        public long id, categoryId, ownerId, quizType, difficulty = 1, countdown, views;
        public String title, body, answer, solution, dailyIssue;
        public List<String> options = new ArrayList<>();
        /** Points one attempt costs (0 = free) and points the solution costs (0 = free). */
        public long quizCost, solutionCost, rewardPoints = 10;
        public boolean exclusive, topped;
        public long createdAt;
        public final Map<Long, Long> ratings = new LinkedHashMap<>();
        /** Users who paid for (or unlocked) the solution. */
        public final Set<Long> solutionBuyers = new LinkedHashSet<>();
        public int shares;
    }

    public static class QuizAction {
        public long id, questionId, userId, startedAt, createdAt, seconds;
        public String answer = "", result;
        public boolean countdown, paid;
    }

    public static class QuestionAnswer {
        public long id, questionId, userId, createdAt;
        public String answer;
        public final Set<Long> votes = new LinkedHashSet<>();
    }

    /** A comment on a "question", an "article" or an ask "answer". */
    public static class Comment {
        public long id, targetId, userId, createdAt;
        public String target, content;
        public final Set<Long> votes = new LinkedHashSet<>();
    }

    public static class SubComment {
        public long id, commentId, userId, replyTo, createdAt;
        public String content;
        public final Set<Long> votes = new LinkedHashSet<>();
    }

    public static class Ask {
        public long id, categoryId, ownerId, bestAnswerId, views, createdAt;
        public String title, content;
        public boolean topped;
        public final Set<Long> followers = new LinkedHashSet<>();
    }

    public static class AskAnswer {
        public long id, askId, userId, createdAt, updatedAt;
        public String content;
        public final Set<Long> votes = new LinkedHashSet<>();
    }

    public static class Article {
        public long id, categoryId, ownerId, views, createdAt;
        public String title, content;
        public boolean topped;
        public final Set<Long> votes = new LinkedHashSet<>();
    }

    public static class Collection {
        public long id, categoryId, ownerId, createdAt, updatedAt;
        public String title, description = "", cover;
        public boolean isPrivate, official, topped;
        public final List<Long> questions = new ArrayList<>();
        public final Set<Long> followers = new LinkedHashSet<>();
    }

    public static class Message {
        public long id, from, to, createdAt, readAt;
        public String content;
    }

    /** A notification of type "system", "comment" or "vote". */
    public static class Notification {
        public long id, userId, senderId, linkId, createdAt;
        public String type, title, excerpt, linkType;
        public boolean unread = true;
    }

    public static class Draft {
        public long id, userId, categoryId, askId, publishId, updatedAt;
        public String type = "ask", title, content;
    }

    public static class Publish {
        public long id, userId, categoryId, askId, updatedAt;
        public String type = "ask", title, content, status;
        public final List<Review> reviews = new ArrayList<>();
    }

    public static class Review {
        public String role, action, comment;
        public long createdAt;
    }

    public static class PointRecord {
        public long userId, amount, createdAt;
        public String title, note;
    }

    public static class Page {
        public String title, content;
    }

    public static class Help {
        public long id, categoryId;
        public String title, content;
        public boolean recommended;
    }

    public static class Attach {
        public long id, userId;
        public String type, file;
    }

    public static class RewardVideo {
        public long id, userId, targetId;
        public String type;
        public boolean claimed;
    }

    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Category> categories = new LinkedHashMap<>();
    public final Map<Long, Question> questions = new LinkedHashMap<>();
    public final Map<Long, QuizAction> quizActions = new LinkedHashMap<>();
    public final Map<Long, QuestionAnswer> questionAnswers = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final Map<Long, SubComment> subComments = new LinkedHashMap<>();
    public final Map<Long, Ask> asks = new LinkedHashMap<>();
    public final Map<Long, AskAnswer> askAnswers = new LinkedHashMap<>();
    public final Map<Long, Article> articles = new LinkedHashMap<>();
    public final Map<Long, Collection> collections = new LinkedHashMap<>();
    public final Map<Long, Message> messages = new LinkedHashMap<>();
    public final Map<Long, Notification> notifications = new LinkedHashMap<>();
    public final Map<Long, Draft> drafts = new LinkedHashMap<>();
    public final Map<Long, Publish> publishes = new LinkedHashMap<>();
    public final List<PointRecord> pointRecords = new ArrayList<>();
    public final Map<String, Page> pages = new LinkedHashMap<>();
    public final Map<Long, Help> helps = new LinkedHashMap<>();
    public final Map<Long, Attach> attaches = new LinkedHashMap<>();
    public final Map<Long, RewardVideo> rewardVideos = new LinkedHashMap<>();
    public final Map<Long, Set<Long>> answerLater = new HashMap<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    public final Map<String, Long> searches = new LinkedHashMap<>();
    public final Map<String, String> reportReasons = new LinkedHashMap<>();
    public final Map<Long, String> feedbackCategories = new LinkedHashMap<>();
    /** Files served under files/NAME (uploads and generated images). */
    public final Map<String, byte[]> files = new HashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    /** Captcha key → {code, phone}; phone → SMS code sent to it. */
    public final Map<String, String[]> captchas = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();

    private final StubServer mServer;
    private long mNextId = 1000;

    State(StubServer server) {
        mServer = server;
    }

    long nextId() {
        return ++mNextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String date(long millis) {
        return millis <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    String url(String path) {
        return mServer.getBaseUrl() + path;
    }

    /** Sends a 404 for a missing (or deleted) item. */
    static <T> T found(T item) {
        if (item == null || item instanceof User && ((User) item).deleted) {
            throw new StubServer.ApiError(404, "Not found");
        }
        return item;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> page(List<T> all, int page) {
        return page(all, page, 10);
    }

    static <T> List<T> where(java.util.Collection<T> items, Predicate<T> p) {
        return items.stream().filter(p).collect(Collectors.toList());
    }

    static String excerpt(String html) {
        String s = html == null ? "" : html.replaceAll("(?s)<script.*?</script>", "").replaceAll("<[^>]*>", " ")
                .replaceAll("\\s+", " ").trim();
        return s.length() > 80 ? s.substring(0, 80) + "…" : s;
    }

    static String doc(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body>" + body + (script == null ? "" : "<script>" + script + "</script>")
                + "</body></html>";
    }

    User user(long id) {
        return found(users.get(id));
    }

    User userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        User u = id == null ? null : users.get(id);
        return u == null || u.deleted ? null : u;
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deleted && phone != null && phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a token for the user: the LoginInfo the app stores. */
    JsonObject login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return o("token", token, "user", user(u, u));
    }

    /** Moves points through the ledger (positive = income, negative = outcome). */
    void addPoints(User u, long amount, String title, String note) {
        PointRecord r = new PointRecord();
        r.userId = u.id;
        r.amount = amount;
        r.title = title;
        r.note = note;
        r.createdAt = now();
        pointRecords.add(r);
        u.points += amount;
    }

    void notify(long userId, long senderId, String type, String title, String excerpt, String linkType, long linkId) {
        if (userId == senderId) {
            return;
        }
        Notification n = new Notification();
        n.id = nextId();
        n.userId = userId;
        n.senderId = senderId;
        n.type = type;
        n.title = title;
        n.excerpt = excerpt;
        n.linkType = linkType;
        n.linkId = linkId;
        n.createdAt = now();
        notifications.put(n.id, n);
    }

    // ---- tasks -------------------------------------------------------------------------------

    static final String[][] TASKS = {
            {"SIGN_IN", "Daily sign-in", "Sign in once a day", "1", "0"},
            {"QUESTION_SUCCESS", "Solve questions", "Answer 3 quiz questions correctly", "3", "15"},
            {"QUESTION_SHARE", "Share a question", "Share a question with friends", "1", "5"},
            {"REWARD_VIDEO", "Watch videos", "Watch 3 reward videos, 5 points each", "3", "5"},
    };
    static final long[] SIGN_IN_REWARDS = {5, 5, 10, 10, 15, 15, 20};

    /** Today's progress of a task, resetting the day's tasks when the date changed. */
    long progress(User u, String code) {
        if (!LocalDate.now().equals(u.taskDay)) {
            u.taskDay = LocalDate.now();
            u.taskProgress.clear();
            u.taskClaimed.clear();
        }
        if (code.equals("SIGN_IN")) {
            return signedInToday(u) ? 1 : 0;
        }
        return u.taskProgress.getOrDefault(code, 0L);
    }

    void advance(User u, String code) {
        progress(u, code);
        u.taskProgress.merge(code, 1L, Long::sum);
    }

    String[] task(String code) {
        for (String[] t : TASKS) {
            if (t[0].equals(code)) {
                return t;
            }
        }
        throw new StubServer.ApiError(200, "Unknown task");
    }

    boolean achieved(User u, String code) {
        return progress(u, code) >= Long.parseLong(task(code)[3]);
    }

    /** 1 when the task is achieved but its reward not yet taken (the badge the app shows). */
    long claimable(User u, String code) {
        return achieved(u, code) && !u.taskClaimed.contains(code) && !code.equals("SIGN_IN") ? 1 : 0;
    }

    boolean signedInToday(User u) {
        return u.signIns.contains(LocalDate.now());
    }

    /** Days signed in in a row, ending today (or yesterday when not signed in today). */
    long accumulation(User u) {
        LocalDate d = signedInToday(u) ? LocalDate.now() : LocalDate.now().minusDays(1);
        long n = 0;
        while (u.signIns.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    JsonObject rewardTask(User u, String code) {
        String[] t = task(code);
        long reward = code.equals("SIGN_IN") ? SIGN_IN_REWARDS[(int) Math.min(6, accumulation(u) % 7)] : Long.parseLong(t[4]);
        boolean achieved = achieved(u, code);
        // Sign-in and videos pay at once; the others are claimed through tasks/reward.
        boolean completed = code.equals("SIGN_IN") || code.equals("REWARD_VIDEO") ? achieved : u.taskClaimed.contains(code);
        return o("code", code, "title", t[1], "description", t[2], "goal", Long.parseLong(t[3]),
                "progress", Math.min(progress(u, code), Long.parseLong(t[3])), "reward", reward,
                "achieved", achieved, "completed", completed, "notify", achieved && !completed);
    }

    // ---- quiz helpers ------------------------------------------------------------------------

    List<QuizAction> actions(Predicate<QuizAction> p) {
        List<QuizAction> l = where(quizActions.values(), a -> a.result != null && p.test(a));
        l.sort(Comparator.comparingLong((QuizAction a) -> a.createdAt).reversed());
        return l;
    }

    /** The user's best result on a question: poft, success, failed, timeout, answer or none. */
    String quizResult(Question q, User u) {
        if (u == null) {
            return "none";
        }
        List<String> rs = actions(a -> a.questionId == q.id && a.userId == u.id).stream().map(a -> a.result).collect(Collectors.toList());
        for (String r : new String[]{"poft", "success", "failed", "timeout"}) {
            if (rs.contains(r)) {
                return r;
            }
        }
        boolean answered = questionAnswers.values().stream().anyMatch(a -> a.questionId == q.id && a.userId == u.id);
        return answered ? "answer" : "none";
    }

    static String resultTitle(String r) {
        switch (r) {
            case "poft": return "Passed on first try";
            case "success": return "Passed";
            case "failed": return "Failed";
            case "timeout": return "Timed out";
            case "answer": return "Answered";
            default: return "Not answered";
        }
    }

    boolean solutionAccessible(Question q, User u) {
        return q.solutionCost == 0 || u != null && (u.vip || q.solutionBuyers.contains(u.id));
    }

    double rating(Question q) {
        return q.ratings.isEmpty() ? 0 : q.ratings.values().stream().mapToLong(Long::longValue).average().orElse(0);
    }

    // ---- views -------------------------------------------------------------------------------

    String image(String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : url("files/" + name);
    }

    List<String> thumbs(String html) {
        List<String> l = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<img[^>]*src=\"([^\"]+)\"").matcher(html == null ? "" : html);
        while (m.find()) {
            l.add(m.group(1));
        }
        return l;
    }

    JsonObject category(long id) {
        Category c = categories.get(id);
        return c == null ? null : o("id", c.id, "title", c.title, "type", c.type);
    }

    JsonObject filter(Long code, String title, String type) {
        return o("code", code, "title", title, "type", type);
    }

    List<JsonObject> categoryFilters(String type) {
        return where(categories.values(), c -> c.type.equals(type)).stream().map(c -> filter(c.id, c.title, "category")).collect(Collectors.toList());
    }

    long count(java.util.Collection<?> items) {
        return items.size();
    }

    JsonObject user(User u, User viewer) {
        if (u == null) {
            return null;
        }
        List<QuizAction> acts = actions(a -> a.userId == u.id);
        Set<Long> answered = acts.stream().map(a -> a.questionId).collect(Collectors.toSet());
        long success = answered.stream().filter(q -> acts.stream().anyMatch(a -> a.questionId == q && (a.result.equals("success") || a.result.equals("poft")))).count();
        long poft = answered.stream().filter(q -> acts.stream().anyMatch(a -> a.questionId == q && a.result.equals("poft"))).count();
        boolean self = viewer != null && viewer.id == u.id;
        JsonObject o = o("id", u.id, "name", u.deleted ? "Deleted user" : u.name, "signature", u.signature,
                "gender", u.gender, "birthday", u.birthday, "level", u.level, "score", u.score, "points", u.points,
                "avatar_min", image(u.avatar), "avatar_mid", image(u.avatar), "avatar_max", image(u.avatar),
                "url", url("users/" + u.id), "is_self", self,
                "following", viewer != null && viewer.following.contains(u.id),
                "phone", self ? u.phone : null, "password_set", u.password != null,
                "vip_status", u.vip ? 1L : 0L, "vip_until", u.vip ? "" : null,
                "follower_count", users.values().stream().filter(x -> !x.deleted && x.following.contains(u.id)).count(),
                "user_count_following", (long) u.following.size(),
                "question_count_answered", (long) answered.size(),
                "question_count_published", where(questions.values(), q -> q.ownerId == u.id).size(),
                "ask_count_published", where(asks.values(), a -> a.ownerId == u.id).size(),
                "ask_count_answered", askAnswers.values().stream().filter(a -> a.userId == u.id).map(a -> a.askId).distinct().count(),
                "ask_count_following", where(asks.values(), a -> a.followers.contains(u.id)).size(),
                "collection_count", where(collections.values(), c -> c.ownerId == u.id && (self || !c.isPrivate)).size(),
                "collection_count_following", where(collections.values(), c -> c.followers.contains(u.id)).size(),
                "draft_count", where(drafts.values(), d -> d.userId == u.id).size(),
                "publish_count_rejected", where(publishes.values(), p -> p.userId == u.id && "rejected".equals(p.status)).size(),
                "success_ratio", answered.isEmpty() ? 0.0 : (double) success / answered.size(),
                "poft_ratio", answered.isEmpty() ? 0.0 : (double) poft / answered.size());
        if (self) {
            o.addProperty("unread_message_count", where(messages.values(), m -> m.to == u.id && m.readAt == 0).size());
            for (String t : new String[]{"system", "comment", "vote"}) {
                o.addProperty("unread_notification_count_" + t, where(notifications.values(), n -> n.userId == u.id && n.unread && n.type.equals(t)).size());
            }
            o.addProperty("task_status_sign_in", signedInToday(u) ? 0L : 1L);
            o.addProperty("task_status_question_success", claimable(u, "QUESTION_SUCCESS"));
            o.addProperty("task_status_question_share", claimable(u, "QUESTION_SHARE"));
        } else {
            for (String k : new String[]{"unread_message_count", "unread_notification_count_system", "unread_notification_count_comment",
                    "unread_notification_count_vote", "task_status_sign_in", "task_status_question_success", "task_status_question_share"}) {
                o.addProperty(k, 0L);
            }
        }
        return o;
    }

    List<JsonObject> users(List<User> l, User viewer) {
        return l.stream().map(u -> user(u, viewer)).collect(Collectors.toList());
    }

    static final String[] QUIZ_TYPES = {"Discussion", "Single choice", "Multiple choice", "Fill in"};
    static final String[] DIFFICULTIES = {"", "Easy", "Medium", "Hard"};

    JsonObject question(Question q, User viewer) {
        List<QuizAction> acts = actions(a -> a.questionId == q.id);
        long passed = acts.stream().filter(a -> a.result.equals("success") || a.result.equals("poft")).count();
        List<String> th = thumbs(q.body);
        return o("id", q.id, "title", q.title, "excerpt", excerpt(q.body), "category", category(q.categoryId),
                "owner", user(users.get(q.ownerId), viewer), "created_at", date(q.createdAt), "updated_at", date(q.createdAt),
                "difficulty", q.difficulty, "difficulty_title", DIFFICULTIES[(int) q.difficulty],
                "quiz_type", q.quizType, "quiz_type_title", QUIZ_TYPES[(int) q.quizType],
                "quiz_type_short_title", QUIZ_TYPES[(int) q.quizType].split(" ")[0],
                "quiz_countdown", q.countdown, "quiz_count", (long) acts.size(),
                "comment_count", where(comments.values(), c -> c.target.equals("question") && c.targetId == q.id).size(),
                "view_count", q.views, "score", rating(q), "success_ratio", acts.isEmpty() ? 0.0 : (double) passed / acts.size(),
                "is_exclusive", q.exclusive, "is_topped", q.topped, "daily_issue_number", q.dailyIssue == null ? "" : q.dailyIssue,
                "daily_today", q.dailyIssue != null && date(q.createdAt).startsWith(LocalDate.now().toString()),
                "thumbs", th, "thumbs_cover", th, "thumbs_min", th, "thumbs_square", th,
                "user_quiz_result", quizResult(q, viewer));
    }

    List<JsonObject> questions(List<Question> l, User viewer) {
        return l.stream().map(q -> question(q, viewer)).collect(Collectors.toList());
    }

    JsonObject quizAction(QuizAction a, User viewer) {
        return o("id", a.id, "answer", a.answer, "created_at", date(a.createdAt), "result", a.result,
                "result_title", resultTitle(a.result), "question", question(questions.get(a.questionId), viewer),
                "user", user(users.get(a.userId), viewer));
    }

    JsonObject quizRecord(QuizAction a, User viewer) {
        return o("id", a.id, "created_at", date(a.createdAt), "is_countdown", a.countdown, "result", a.result,
                "result_title", resultTitle(a.result), "seconds", a.seconds, "user", user(users.get(a.userId), viewer));
    }

    JsonObject statistics(Question q, User viewer) {
        List<QuizAction> acts = actions(a -> a.questionId == q.id);
        String mine = quizResult(q, viewer);
        List<User> poftUsers = acts.stream().filter(a -> a.result.equals("poft")).map(a -> users.get(a.userId)).distinct().limit(10).collect(Collectors.toList());
        return o("quiz_count_total", (long) acts.size(),
                "quiz_count_passed", acts.stream().filter(a -> a.result.equals("success")).count(),
                "quiz_count_poft", acts.stream().filter(a -> a.result.equals("poft")).count(),
                "quiz_count_failed", acts.stream().filter(a -> a.result.equals("failed")).count(),
                "quiz_count_timeout", acts.stream().filter(a -> a.result.equals("timeout")).count(),
                "quiz_poft_users", users(poftUsers, viewer), "user_quiz_result", mine, "user_quiz_result_title", resultTitle(mine),
                "user_quiz_result_count", viewer == null ? 0L : acts.stream().filter(a -> a.userId == viewer.id).count());
    }

    JsonObject rating(Question q, User viewer) {
        Long mine = viewer == null ? null : q.ratings.get(viewer.id);
        return o("rating_score", rating(q), "rating_count", (long) q.ratings.size(), "user_rated", mine != null,
                "user_rating_score", mine == null ? 0.0 : mine.doubleValue());
    }

    JsonObject questionAnswer(QuestionAnswer a, User viewer) {
        return o("id", a.id, "answer", a.answer, "created_at", date(a.createdAt), "user", user(users.get(a.userId), viewer),
                "user_is_owner", viewer != null && viewer.id == a.userId, "user_voted", viewer != null && a.votes.contains(viewer.id),
                "vote_up_count", (long) a.votes.size());
    }

    List<Comment> commentsOf(String target, long id) {
        List<Comment> l = where(comments.values(), c -> c.target.equals(target) && c.targetId == id);
        l.sort(Comparator.comparingLong((Comment c) -> c.createdAt).reversed());
        return l;
    }

    List<SubComment> subCommentsOf(long commentId) {
        return where(subComments.values(), s -> s.commentId == commentId);
    }

    JsonObject subComment(SubComment s, User viewer) {
        return o("id", s.id, "comment_id", s.commentId, "content", s.content, "created_at", date(s.createdAt),
                "owner", user(users.get(s.userId), viewer), "reply_to_user", s.replyTo == 0 ? null : user(users.get(s.replyTo), viewer),
                "user_is_owner", viewer != null && viewer.id == s.userId, "user_voted_up", viewer != null && s.votes.contains(viewer.id),
                "vote_up_count", (long) s.votes.size(), "vote_down_count", 0L);
    }

    JsonObject comment(Comment c, User viewer) {
        List<SubComment> subs = subCommentsOf(c.id);
        return o("id", c.id, "content", c.content, "created_at", date(c.createdAt), "owner", user(users.get(c.userId), viewer),
                "sub_comment_count", (long) subs.size(),
                "sub_comments", page(subs, 1, 2).stream().map(s -> subComment(s, viewer)).collect(Collectors.toList()),
                "user_is_owner", viewer != null && viewer.id == c.userId, "user_voted_up", viewer != null && c.votes.contains(viewer.id),
                "vote_up_count", (long) c.votes.size(), "vote_down_count", 0L);
    }

    List<JsonObject> comments(List<Comment> l, User viewer) {
        return l.stream().map(c -> comment(c, viewer)).collect(Collectors.toList());
    }

    boolean visible(Collection c, User viewer) {
        return !c.isPrivate || viewer != null && viewer.id == c.ownerId;
    }

    JsonObject collection(Collection c, User viewer, long questionId) {
        return o("id", c.id, "title", c.title, "description", c.description, "category", category(c.categoryId),
                "image", image(c.cover), "private", c.isPrivate, "is_owner", viewer != null && viewer.id == c.ownerId,
                "collectable_count", (long) c.questions.size(), "collectable_collected", c.questions.contains(questionId),
                "follower_count", (long) c.followers.size());
    }

    List<JsonObject> collections(List<Collection> l, User viewer) {
        return l.stream().map(c -> collection(c, viewer, 0)).collect(Collectors.toList());
    }

    JsonObject ask(Ask a, User viewer) {
        List<String> th = thumbs(a.content);
        return o("id", a.id, "title", a.title, "excerpt", excerpt(a.content), "category", category(a.categoryId),
                "owner", user(users.get(a.ownerId), viewer), "created_at", date(a.createdAt),
                "answer_count", where(askAnswers.values(), x -> x.askId == a.id).size(), "best_answer_id", a.bestAnswerId,
                "follower_count", (long) a.followers.size(), "view_count", a.views,
                "thumbs", th, "thumbs_min", th, "thumbs_square", th);
    }

    List<JsonObject> asks(List<Ask> l, User viewer) {
        return l.stream().map(a -> ask(a, viewer)).collect(Collectors.toList());
    }

    JsonObject askAnswer(AskAnswer a, User viewer) {
        return o("id", a.id, "excerpt", excerpt(a.content), "created_at", date(a.createdAt), "updated_at", date(a.updatedAt),
                "owner", user(users.get(a.userId), viewer), "comment_count", (long) commentsOf("answer", a.id).size(),
                "is_best_answer", asks.get(a.askId).bestAnswerId == a.id, "vote_up_count", (long) a.votes.size(),
                "user_voted", viewer != null && a.votes.contains(viewer.id), "user_is_owner", viewer != null && viewer.id == a.userId);
    }

    JsonObject article(Article a, User viewer) {
        List<String> th = thumbs(a.content);
        return o("id", a.id, "title", a.title, "excerpt", excerpt(a.content), "category", category(a.categoryId),
                "owner", user(users.get(a.ownerId), viewer), "created_at", date(a.createdAt),
                "comment_count", (long) commentsOf("article", a.id).size(), "view_count", a.views,
                "vote_up_count", (long) a.votes.size(), "thumbs", th, "thumbs_min", th, "thumbs_square", th);
    }

    List<JsonObject> articles(List<Article> l, User viewer) {
        return l.stream().map(a -> article(a, viewer)).collect(Collectors.toList());
    }

    static String publishDescription(String status) {
        switch (status) {
            case "reviewing": return "Waiting for review";
            case "rejected": return "Rejected by the reviewer";
            case "cancelled": return "Cancelled by the author";
            default: return "Published";
        }
    }

    JsonObject publish(Publish p) {
        return o("id", p.id, "publishable_title", p.title, "publishable_type", p.type, "status", p.status,
                "status_description", publishDescription(p.status), "review_count", (long) p.reviews.size());
    }

    // ---- seed --------------------------------------------------------------------------------

    /** A small solid PNG, served under files/NAME. */
    String png(String name, Color color, String text) {
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 120, 80);
        if (text != null) {
            g.setColor(Color.WHITE);
            g.drawString(text, 10, 45);
        }
        g.dispose();
        files.put(name, pngBytes(img));
        return name;
    }

    static byte[] pngBytes(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private User seedUser(long id, String name, String phone, String password, String email) {
        User u = addUser(id, name, phone);
        u.password = password;
        u.email = email;
        u.signature = "Hello, I am " + name;
        return u;
    }

    /** A new account with its avatar image (a letter on a colour) and the default settings. */
    User addUser(long id, String name, String phone) {
        User u = new User();
        u.id = id;
        u.name = name;
        u.phone = phone;
        u.avatar = png("avatar-" + id + ".png", new Color(40 * (int) id % 255, 120, 160), name.substring(0, 1));
        u.settings.putAll(AccountApi.defaultSettings());
        users.put(id, u);
        return u;
    }

    private Category seedCategory(long id, String title, String type) {
        Category c = new Category();
        c.id = id;
        c.title = title;
        c.type = type;
        categories.put(id, c);
        return c;
    }

    private Question seedQuestion(long cat, long owner, long type, String title, String text, List<String> options,
                                  String answer, long difficulty, long countdown, long daysAgo) {
        Question q = new Question();
        q.id = nextId();
        q.categoryId = cat;
        q.ownerId = owner;
        q.quizType = type;
        q.title = title;
        q.body = "<p>" + text + "</p>";
        q.options = options;
        q.answer = answer;
        q.difficulty = difficulty;
        q.countdown = countdown;
        q.createdAt = now() - daysAgo * 86400000L;
        q.solution = "<p>The answer is <b>" + answer + "</b>.</p><p>" + text + "</p>";
        q.solutionCost = 10;
        q.views = 10 + q.id % 50;
        questions.put(q.id, q);
        return q;
    }

    private Comment seedComment(String target, long targetId, long user, String content) {
        Comment c = new Comment();
        c.id = nextId();
        c.target = target;
        c.targetId = targetId;
        c.userId = user;
        c.content = content;
        c.createdAt = now() - 3600000L;
        comments.put(c.id, c);
        return c;
    }

    void seed() {
        User alice = seedUser(1, "alice", "13800000001", "alice123", "alice@example.com");
        User bob = seedUser(2, "bob", "13800000002", "bob123", "bob@example.com");
        User carol = seedUser(3, "carol", "13800000003", "carol123", "carol@example.com");
        User legacy = seedUser(4, "dave", null, "dave123", "dave@example.com");
        addPoints(alice, 100, "Welcome bonus", "New account");
        addPoints(bob, 20, "Welcome bonus", "New account");
        alice.following.add(2L);
        bob.following.add(1L);
        carol.following.add(1L);

        long[] qc = {seedCategory(1, "Math", "question").id, seedCategory(2, "Science", "question").id, seedCategory(3, "History", "question").id};
        seedCategory(11, "Study", "ask");
        seedCategory(12, "Life", "ask");
        seedCategory(21, "Classics", "collection");
        seedCategory(22, "Practice", "collection");
        seedCategory(31, "News", "article");
        seedCategory(32, "Guides", "article");
        feedbackCategories.put(41L, "Bug");
        feedbackCategories.put(42L, "Suggestion");
        for (Map.Entry<Long, String> e : feedbackCategories.entrySet()) {
            seedCategory(e.getKey(), e.getValue(), "feedback");
        }

        Question q1 = seedQuestion(qc[0], 2, 1, "What is 7 x 8?", "Pick the product of 7 and 8.", List.of("54", "56", "64", "48"), "B", 1, 0, 0);
        q1.dailyIssue = "No. 12";
        q1.topped = true;
        q1.solutionCost = 0;
        Question q2 = seedQuestion(qc[1], 3, 2, "Which of these are planets?", "Choose every planet.", List.of("Mars", "Moon", "Venus", "Sun"), "AC", 2, 0, 3);
        q2.dailyIssue = "No. 11";
        Question q3 = seedQuestion(qc[2], 2, 3, "In which year did the Berlin Wall fall?", "Type the year.", List.of(), "1989", 2, 0, 10);
        Question q4 = seedQuestion(qc[0], 3, 1, "Timed: what is 12 squared?", "You have 30 seconds.", List.of("124", "144", "132", "156"), "B", 3, 30, 20);
        q4.quizCost = 5;
        q4.exclusive = true;
        Question q5 = seedQuestion(qc[1], 1, 0, "Why is the sky blue?", "Share your explanation.", List.of(), "", 1, 0, 40);
        q5.solutionCost = 0;
        for (int i = 0; i < 12; i++) {
            seedQuestion(qc[i % 3], 2 + i % 2, 1, "Practice " + (i + 1) + ": what is " + i + " + " + (i + 1) + "?",
                    "Add the two numbers.", List.of(String.valueOf(2 * i), String.valueOf(2 * i + 1), String.valueOf(2 * i + 2), "0"), "B", 1 + i % 3, 0, 2 + i * 3);
        }
        QuestionAnswer qa = new QuestionAnswer();
        qa.id = nextId();
        qa.questionId = q5.id;
        qa.userId = 2;
        qa.answer = "Rayleigh scattering: blue light is scattered more than red.";
        qa.createdAt = now() - 7200000L;
        questionAnswers.put(qa.id, qa);
        QuizAction act = new QuizAction();
        act.id = nextId();
        act.questionId = q1.id;
        act.userId = 3;
        act.answer = "B";
        act.result = "poft";
        act.seconds = 12;
        act.createdAt = now() - 5000000L;
        quizActions.put(act.id, act);
        q1.ratings.put(3L, 4L);

        Comment c1 = seedComment("question", q1.id, 3, "Easy one!");
        seedComment("question", q1.id, 2, "Good for warming up.");
        SubComment sc = new SubComment();
        sc.id = nextId();
        sc.commentId = c1.id;
        sc.userId = 1;
        sc.replyTo = 3;
        sc.content = "Agreed.";
        sc.createdAt = now() - 1800000L;
        subComments.put(sc.id, sc);

        for (int i = 0; i < 4; i++) {
            Ask a = new Ask();
            a.id = nextId();
            a.categoryId = i % 2 == 0 ? 11 : 12;
            a.ownerId = 1 + i % 3;
            a.title = new String[]{"How do I study for maths?", "Best way to wake up early?", "Which science books for beginners?", "How to keep a diary?"}[i];
            a.content = "<p>" + a.title + " Any tips are welcome.</p>";
            a.createdAt = now() - (i + 1) * 86400000L;
            a.topped = i == 0;
            asks.put(a.id, a);
            AskAnswer ans = new AskAnswer();
            ans.id = nextId();
            ans.askId = a.id;
            ans.userId = 1 + (i + 1) % 3;
            ans.content = "<p>Practice a little every day and keep notes.</p>";
            ans.createdAt = ans.updatedAt = a.createdAt + 3600000L;
            askAnswers.put(ans.id, ans);
            seedComment("answer", ans.id, 1 + (i + 2) % 3, "Helpful, thanks.");
        }

        for (int i = 0; i < 3; i++) {
            Article a = new Article();
            a.id = nextId();
            a.categoryId = i == 0 ? 31 : 32;
            a.ownerId = 2;
            a.title = new String[]{"New quiz season starts", "How points work", "Tips for timed quizzes"}[i];
            a.content = "<p>" + a.title + ".</p><p><img src=\"" + image(png("article-" + a.id + ".png", new Color(200, 90, 40 * i), a.title.substring(0, 3))) + "\"></p>";
            a.createdAt = now() - i * 86400000L * 2;
            a.topped = i == 0;
            articles.put(a.id, a);
        }
        seedComment("article", articles.keySet().iterator().next(), 3, "Looking forward to it.");

        Collection col = new Collection();
        col.id = nextId();
        col.title = "Math warm-ups";
        col.description = "Short maths questions.";
        col.categoryId = 22;
        col.ownerId = 2;
        col.official = true;
        col.topped = true;
        col.cover = png("cover-" + col.id + ".png", new Color(60, 140, 90), "Math");
        col.createdAt = col.updatedAt = now() - 86400000L;
        col.questions.addAll(List.of(q1.id, q4.id));
        col.followers.add(3L);
        collections.put(col.id, col);
        Collection mine = new Collection();
        mine.id = nextId();
        mine.title = "My favourites";
        mine.categoryId = 21;
        mine.ownerId = 1;
        mine.isPrivate = true;
        mine.cover = "";
        mine.createdAt = mine.updatedAt = now();
        mine.questions.add(q2.id);
        collections.put(mine.id, mine);

        Message m = new Message();
        m.id = nextId();
        m.from = 2;
        m.to = 1;
        m.content = "Hi alice, welcome!";
        m.createdAt = now() - 600000L;
        messages.put(m.id, m);
        notify(1, 0, "system", "Welcome", "Thanks for joining. Sign in daily to earn points.", "article", articles.keySet().iterator().next());
        notify(1, 3, "comment", "carol replied to your comment", "Agreed.", "question", q1.id);

        Publish p = new Publish();
        p.id = nextId();
        p.userId = 1;
        p.categoryId = 11;
        p.title = "Is this a good ask?";
        p.content = "<p>Too short.</p>";
        p.status = "rejected";
        p.updatedAt = now() - 3600000L;
        Review r = new Review();
        r.role = "reviewer";
        r.action = "reject";
        r.comment = "Please add more detail.";
        r.createdAt = p.updatedAt;
        p.reviews.add(r);
        publishes.put(p.id, p);
        Draft d = new Draft();
        d.id = nextId();
        d.userId = 1;
        d.categoryId = 12;
        d.title = "Draft: how to cook rice?";
        d.content = "Not finished yet";
        d.updatedAt = now();
        drafts.put(d.id, d);

        String[][] pageData = {
                {"terms", "Terms of service", "Be kind and follow the rules of the community."},
                {"privacy", "Privacy policy", "We keep only what the service needs."},
                {"contact", "Contact us", "Write to support@example.com."},
                {"point-rules", "Point rules", "Sign-in, tasks and correct answers earn points; timed quizzes and solutions cost points."},
                {"account-delete-agreements", "Before deleting your account", "Deleting removes your login; your posts stay anonymous."},
                {"account-muted-appeal", "Appeal a mute", "Explain why the mute should be lifted."},
                {"account-banned-appeal", "Appeal a ban", "Explain why the ban should be lifted."},
        };
        for (String[] pd : pageData) {
            Page pg = new Page();
            pg.title = pd[1];
            pg.content = doc(pd[1], "<h1>" + pd[1] + "</h1><p>" + pd[2] + "</p>", null);
            pages.put(pd[0], pg);
        }
        String[][] helpData = {{"How do I earn points?", "Sign in daily, finish tasks and answer quizzes."},
                {"What is a timed quiz?", "You must answer before the countdown ends; starting costs points."},
                {"How do I change my phone?", "Settings → Account → Phone."}};
        for (int i = 0; i < helpData.length; i++) {
            Help h = new Help();
            h.id = i + 1;
            h.title = helpData[i][0];
            h.content = doc(h.title, "<p>" + helpData[i][1] + "</p>", null);
            h.recommended = i < 2;
            helps.put(h.id, h);
        }
        reportReasons.put("spam", "Spam or advertising");
        reportReasons.put("abuse", "Abusive content");
        reportReasons.put("wrong", "Wrong content");
        reportReasons.put("other", "Other");

        System.out.println("[server] seeded logins (phone / password): alice 13800000001/alice123 (100 points), "
                + "bob 13800000002/bob123, carol 13800000003/carol123; legacy account dave (or dave@example.com) / dave123 (no phone)");
        System.out.println("[server] SMS login works for any phone: the code is printed here after the captcha");
    }
}
