// Stands in for the app's own server, which can't be reached from here. This file: questions,
// quizzes (checked against the question's answer, paid from the points ledger), solutions,
// question answers and comments, collections, categories and filters.
package com.evbevan.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static com.evbevan.server.State.found;
import static com.evbevan.server.State.now;
import static com.evbevan.server.State.page;
import static com.evbevan.server.State.where;
import static com.evbevan.server.StubServer.o;

final class QuestionApi {

    private static final String ID = "(\\d+)";
    /** Points a quiz retry costs once the user has already tried a question. */
    static final long RETRY_COST = 5;

    private QuestionApi() {
    }

    static void register(StubServer s, State st) {
        s.route("GET", "questions", false, r -> st.questions(page(filterQuestions(st, r), r.page()), r.user));
        s.route("GET", "questions/top", false, r -> st.questions(page(sorted(st, "top", new ArrayList<>(st.questions.values())), r.page()), r.user));
        s.route("GET", "questions/hot", false, r -> st.questions(page(sorted(st, "hot", new ArrayList<>(st.questions.values())), 1), r.user));
        s.route("GET", "questions/latest", false, r -> st.questions(page(since(st, r.str("time"), sorted(st, "latest", new ArrayList<>(st.questions.values()))), r.page()), r.user));
        s.route("GET", "questions/" + ID, false, r -> detail(st, found(st.questions.get(r.id(1))), r.user));
        s.route("GET", "questions/" + ID + "/quiz/statistics", false, r -> st.statistics(found(st.questions.get(r.id(1))), r.user));
        s.route("GET", "questions/" + ID + "/quiz/records", false, r -> {
            State.Question q = found(st.questions.get(r.id(1)));
            boolean personal = "1".equals(r.str("personal")), poft = "1".equals(r.str("poft"));
            if (personal && r.user == null) {
                throw new StubServer.ApiError(401, "Please log in");
            }
            return page(st.actions(a -> a.questionId == q.id && (!personal || a.userId == r.user.id) && (!poft || a.result.equals("poft"))), r.page())
                    .stream().map(a -> st.quizRecord(a, r.user)).collect(Collectors.toList());
        });
        s.route("GET", "questions/" + ID + "/quiz/access", true, r -> access(st, quiz(st, r), r.user));
        s.route("POST", "questions/" + ID + "/quiz/countdown/start", true, r -> countdownStart(st, quiz(st, r), r.user));
        s.route("POST", "questions/" + ID + "/quiz/countdown/timeout", true, r -> {
            State.Question q = quiz(st, r);
            State.QuizAction a = pending(st, q, r);
            a.answer = "";
            return finish(st, q, r.user, a, false, true);
        });
        s.route("POST", "questions/" + ID + "/quiz", true, r -> submit(st, quiz(st, r), r));
        s.route("GET", "questions/" + ID + "/solution", true, r -> solution(st, found(st.questions.get(r.id(1))), r.user, r.str("grant")));
        s.route("GET", "questions/" + ID + "/comments", false, r -> st.comments(page(st.commentsOf("question", found(st.questions.get(r.id(1))).id), r.page()), r.user));
        s.route("GET", "questions/" + ID + "/detail/comments", false, r -> {
            List<State.Comment> l = st.commentsOf("question", found(st.questions.get(r.id(1))).id);
            return o("comment_count", (long) l.size(), "comments", st.comments(page(l, 1, 3), r.user));
        });
        s.route("GET", "questions/" + ID + "/answers", false, r -> st.questionAnswers.values().stream()
                .filter(a -> a.questionId == found(st.questions.get(r.id(1))).id).sorted(Comparator.comparingLong((State.QuestionAnswer a) -> -a.createdAt))
                .skip((r.page() - 1) * 10L).limit(10).map(a -> st.questionAnswer(a, r.user)).collect(Collectors.toList()));
        s.route("POST", "questions/" + ID + "/comments", true, r -> {
            State.Question q = found(st.questions.get(r.id(1)));
            State.Comment c = ContentApi.addComment(st, r, "question", q.id);
            st.notify(q.ownerId, r.user.id, "comment", r.user.name + " commented on your question", c.content, "question", q.id);
            return st.comment(c, r.user);
        });
        s.route("POST", "questions/" + ID + "/answers", true, r -> {
            State.Question q = found(st.questions.get(r.id(1)));
            State.QuestionAnswer a = new State.QuestionAnswer();
            a.id = st.nextId();
            a.questionId = q.id;
            a.userId = r.user.id;
            a.answer = r.need("answer");
            a.createdAt = now();
            st.questionAnswers.put(a.id, a);
            st.notify(q.ownerId, r.user.id, "comment", r.user.name + " answered your question", a.answer, "question", q.id);
            return st.questionAnswer(a, r.user);
        });
        s.route("POST", "questions/" + ID + "/rate", true, r -> {
            State.Question q = found(st.questions.get(r.id(1)));
            Long score = r.lng("score");
            if (score == null || score < 1 || score > 5) {
                throw new StubServer.ApiError(200, "Score must be 1 to 5");
            }
            q.ratings.put(r.user.id, score);
            return st.rating(q, r.user);
        });
        s.route("PUT", "questions/answers/" + ID + "/vote_up", true, r -> {
            State.QuestionAnswer a = found(st.questionAnswers.get(r.id(1)));
            return ContentApi.vote(st, a.votes, r.user, a.userId, "answer", "question", a.questionId);
        });
        s.route("PUT", "questions/" + ID + "/answer_later", true, r -> {
            Set<Long> l = st.answerLater.computeIfAbsent(r.user.id, k -> new java.util.LinkedHashSet<>());
            long id = found(st.questions.get(r.id(1))).id;
            return l.remove(id) ? false : l.add(id);
        });
        s.route("DELETE", "questions/" + ID + "/answer_later", true, r -> {
            st.answerLater.computeIfAbsent(r.user.id, k -> new java.util.LinkedHashSet<>()).remove(found(st.questions.get(r.id(1))).id);
            return true;
        });
        s.route("DELETE", "questions/answers/" + ID, true, r -> {
            State.QuestionAnswer a = found(st.questionAnswers.get(r.id(1)));
            ContentApi.own(a.userId, r.user);
            st.questionAnswers.remove(a.id);
            return true;
        });
        s.route("POST", "questions/" + ID + "/share", false, r -> {
            State.Question q = found(st.questions.get(r.id(1)));
            if (!Arrays.asList("weixin_session", "weixin_timeline", "qq", "weibo", "other").contains(r.need("share_to"))) {
                throw new StubServer.ApiError(200, "Unknown share target");
            }
            q.shares++;
            if (r.user != null) {
                st.advance(r.user, "QUESTION_SHARE");
            }
            return true;
        });
        s.route("GET", "questions/" + ID + "/collections", true, r -> {
            long qid = found(st.questions.get(r.id(1))).id;
            List<State.Collection> mine = where(st.collections.values(), c -> c.ownerId == r.user.id);
            return o("collections_collected", r.page() > 1 ? List.of() : where(mine, c -> c.questions.contains(qid)).stream().map(c -> st.collection(c, r.user, qid)).collect(Collectors.toList()),
                    "collections", page(where(mine, c -> !c.questions.contains(qid)), r.page()).stream().map(c -> st.collection(c, r.user, qid)).collect(Collectors.toList()));
        });
        s.route("PUT", "questions/" + ID + "/collections", true, r -> {
            long qid = found(st.questions.get(r.id(1))).id;
            List<Long> chosen = r.all("collections[]").stream().map(Long::parseLong).collect(Collectors.toList());
            for (Long id : chosen) {
                ContentApi.own(found(st.collections.get(id)).ownerId, r.user);
            }
            List<State.Collection> holding = new ArrayList<>();
            for (State.Collection c : where(st.collections.values(), c -> c.ownerId == r.user.id)) {
                if (chosen.contains(c.id) && !c.questions.remove(qid)) {
                    c.questions.add(qid);
                    c.updatedAt = now();
                }
                if (c.questions.contains(qid)) {
                    holding.add(c);
                }
            }
            return holding.stream().map(c -> st.collection(c, r.user, qid)).collect(Collectors.toList());
        });
        s.route("GET", "filters", false, r -> "collection".equals(r.str("type")) ? o("categories", st.categoryFilters("collection")) : filters(st));
        s.route("GET", "categories", false, r -> {
            String type = r.str("type");
            return where(st.categories.values(), c -> type == null ? !c.type.equals("feedback") : c.type.equals(type)).stream()
                    .map(c -> st.category(c.id)).collect(Collectors.toList());
        });

        // Collections.
        s.route("GET", "collections", false, r -> {
            Long top = r.lng("top"), official = r.lng("official"), cat = r.lng("category");
            List<State.Collection> l = where(st.collections.values(), c -> !c.isPrivate && (top == null || c.topped)
                    && (official == null || c.official) && (cat == null || c.categoryId == cat));
            l.sort(Comparator.comparingLong((State.Collection c) -> -c.followers.size()).thenComparingLong(c -> -c.updatedAt));
            return st.collections(page(l, r.page()), r.user);
        });
        s.route("GET", "collections/" + ID + "/edit", true, r -> st.collection(owned(st, r), r.user, 0));
        s.route("GET", "collections/" + ID, false, r -> {
            State.Collection c = visible(st, r);
            String cover = st.image(c.cover);
            return o("id", c.id, "title", c.title, "description", c.description, "excerpt", State.excerpt(c.description),
                    "category", st.category(c.categoryId), "cover_min", cover, "cover_mid", cover, "cover_max", cover,
                    "collectable_count", (long) c.questions.size(), "follower_count", (long) c.followers.size(),
                    "owner", st.user(st.users.get(c.ownerId), r.user), "url", st.url("collections/" + c.id), "private", c.isPrivate,
                    "user_following", r.user != null && c.followers.contains(r.user.id), "user_is_owner", r.user != null && r.user.id == c.ownerId,
                    "is_topped", c.topped, "created_at", State.date(c.createdAt), "updated_at", State.date(c.updatedAt));
        });
        s.route("PUT", "collections/" + ID + "/follow", true, r -> {
            State.Collection c = visible(st, r);
            return o("following", c.followers.remove(r.user.id) ? false : c.followers.add(r.user.id));
        });
        s.route("GET", "collections/" + ID + "/questions", false, r -> {
            State.Collection c = visible(st, r);
            List<State.Question> l = c.questions.stream().map(st.questions::get).filter(q -> q != null).collect(Collectors.toList());
            return st.questions(page(l, r.page()), r.user);
        });
        s.route("PUT", "collections/" + ID, true, r -> {
            State.Collection c = owned(st, r);
            if (r.str("title") != null) {
                c.title = title(r.str("title"));
            }
            if (r.str("description") != null) {
                c.description = r.str("description");
            }
            if (r.lng("category_id") != null) {
                c.categoryId = found(st.categories.get(r.lng("category_id"))).id;
            }
            if (r.str("private") != null) {
                c.isPrivate = "1".equals(r.str("private").trim());
            }
            if (r.files.containsKey("cover")) {
                c.cover = ContentApi.saveFile(st, r.files.get("cover"));
            }
            c.updatedAt = now();
            return st.collection(c, r.user, 0);
        });
        s.route("POST", "collections", true, r -> {
            State.Collection c = new State.Collection();
            c.id = st.nextId();
            c.title = title(r.str("title"));
            c.isPrivate = "1".equals(r.str("private"));
            c.ownerId = r.user.id;
            c.cover = "";
            c.createdAt = c.updatedAt = now();
            st.collections.put(c.id, c);
            return st.collection(c, r.user, 0);
        });
        s.route("DELETE", "collections/" + ID, true, r -> st.collections.remove(owned(st, r).id) != null);
    }

    /** The question filter vocabularies; the type codes are quiz type + 1 (a code of 0 would read as "all"). */
    static JsonObject filters(State st) {
        List<JsonObject> types = new ArrayList<>();
        for (int i = 0; i < State.QUIZ_TYPES.length; i++) {
            types.add(st.filter(i + 1L, State.QUIZ_TYPES[i], "type"));
        }
        return o("categories", st.categoryFilters("question"), "types", types,
                "difficulties", List.of(st.filter(1L, "Easy", "difficulty"), st.filter(2L, "Medium", "difficulty"), st.filter(3L, "Hard", "difficulty")),
                "countdowns", List.of(st.filter(1L, "Timed", "countdown"), st.filter(2L, "Untimed", "countdown")),
                "times", List.of(st.filter(1L, "This week", "time"), st.filter(2L, "This month", "time")),
                "answered", List.of(st.filter(1L, "Answered", "answered"), st.filter(2L, "Unanswered", "answered")),
                "sorts", List.of(st.filter(1L, "Latest", "sort"), st.filter(2L, "Hottest", "sort"), st.filter(3L, "Top rated", "sort")));
    }

    private static String title(String t) {
        if (t == null || t.isBlank()) {
            throw new StubServer.ApiError(200, "Title is required");
        }
        if (t.length() > 40) {
            throw new StubServer.ApiError(200, "Title is too long");
        }
        return t.trim();
    }

    private static State.Collection visible(State st, StubServer.Req r) {
        State.Collection c = found(st.collections.get(r.id(1)));
        if (!st.visible(c, r.user)) {
            throw new StubServer.ApiError(404, "Not found");
        }
        return c;
    }

    private static State.Collection owned(State st, StubServer.Req r) {
        State.Collection c = visible(st, r);
        ContentApi.own(c.ownerId, r.user);
        return c;
    }

    static List<State.Question> sorted(State st, String how, List<State.Question> l) {
        Comparator<State.Question> latest = Comparator.comparingLong(q -> -q.createdAt);
        switch (how) {
            case "top":
                l.sort(Comparator.comparingDouble((State.Question q) -> -st.rating(q)).thenComparing(latest));
                break;
            case "hot":
                l.sort(Comparator.comparingLong((State.Question q) -> -(q.views + 5L * st.actions(a -> a.questionId == q.id).size())).thenComparing(latest));
                break;
            case "default":
                l.sort(Comparator.comparing((State.Question q) -> !q.topped).thenComparing(latest));
                break;
            default:
                l.sort(latest);
        }
        return l;
    }

    /** Keeps questions of the last week or month ("week", "month"), else of the last day (the app's "Today" tab sends none). */
    static List<State.Question> since(State st, String period, List<State.Question> l) {
        long days = "week".equals(period) ? 7 : "month".equals(period) ? 30 : 1;
        return where(l, q -> q.createdAt >= now() - days * 86400000L);
    }

    /** The question list of GET questions and home/questions: a subset, or the filter codes. */
    static List<State.Question> filterQuestions(State st, StubServer.Req r) {
        List<State.Question> all = new ArrayList<>(st.questions.values());
        String subset = r.str("subset");
        if (subset != null) {
            switch (subset) {
                case "latest": return since(st, r.str("latest"), sorted(st, "latest", all));
                case "top": return sorted(st, "top", all);
                case "hot": return sorted(st, "hot", all);
                case "daily": return sorted(st, "latest", where(all, q -> q.dailyIssue != null));
                default: throw new StubServer.ApiError(200, "Unknown subset");
            }
        }
        Long cat = r.lng("category"), type = r.lng("type"), diff = r.lng("difficulty"), cd = r.lng("countdown"), time = r.lng("time"), sort = r.lng("sort");
        Long answered = r.lng("answered");
        if (r.lng("unanswered") != null) {
            answered = 2L;
        }
        Long ans = answered;
        if (ans != null && r.user == null) {
            throw new StubServer.ApiError(401, "Please log in");
        }
        List<State.Question> l = where(all, q -> (cat == null || q.categoryId == cat) && (type == null || q.quizType == type - 1)
                && (diff == null || q.difficulty == diff) && (cd == null || (q.countdown > 0) == (cd == 1))
                && (time == null || q.createdAt >= now() - (time == 1 ? 7 : 30) * 86400000L)
                && (ans == null || st.quizResult(q, r.user).equals("none") == (ans == 2)));
        return sorted(st, sort == null ? "default" : sort == 2 ? "hot" : sort == 3 ? "top" : "latest", l);
    }

    static JsonObject detail(State st, State.Question q, State.User u) {
        q.views++;
        String content = State.doc(q.title, "<h3>" + q.title + "</h3>" + q.body + quizHtml(q), quizScript(q));
        List<State.Question> related = where(st.questions.values(), x -> x.categoryId == q.categoryId && x.id != q.id);
        List<State.QuestionAnswer> answers = where(st.questionAnswers.values(), a -> a.questionId == q.id);
        return o("id", q.id, "item", st.question(q, u), "content", content, "url", st.url("questions/" + q.id),
                "answers", answers.stream().limit(3).map(a -> st.questionAnswer(a, u)).collect(Collectors.toList()),
                "comments", st.comments(page(st.commentsOf("question", q.id), 1, 3), u),
                "collections", st.collections(where(st.collections.values(), c -> !c.isPrivate && c.questions.contains(q.id)), u),
                "collection_count", st.collections.values().stream().filter(c -> c.questions.contains(q.id)).count(),
                "quiz_statistics", st.statistics(q, u), "rating", st.rating(q, u),
                "related_questions", st.questions(page(related, 1, 3), u),
                "solution_accessible", st.solutionAccessible(q, u),
                "user_answer_later", u != null && st.answerLater.getOrDefault(u.id, Set.of()).contains(q.id),
                "user_following_author", u != null && u.following.contains(q.ownerId));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The quiz form: choices (A, B, …), a text field, or a discussion button. */
    static String quizHtml(State.Question q) {
        StringBuilder b = new StringBuilder();
        if (q.quizType == 0) {
            return "<button id=\"discuss\" onclick=\"QUESTION.discuss()\">Answer</button>";
        }
        if (q.countdown > 0) {
            b.append("<button id=\"start\" onclick=\"QUESTION.start()\">Start (").append(q.countdown).append(" s)</button>");
        }
        b.append("<div id=\"quiz\"").append(q.countdown > 0 ? " style=\"display:none\"" : "").append(">");
        if (q.quizType == 3) {
            b.append("<input id=\"answer\" readonly placeholder=\"Tap to answer\" onclick=\"QUESTION.edit()\">");
        } else {
            for (int i = 0; i < q.options.size(); i++) {
                char letter = (char) ('A' + i);
                b.append("<label><input type=\"").append(q.quizType == 2 ? "checkbox" : "radio").append("\" name=\"o\" value=\"")
                        .append(letter).append("\"> ").append(letter).append(". ").append(esc(q.options.get(i))).append("</label><br>");
            }
        }
        return b.append("<button id=\"submit\" onclick=\"QUESTION.submit()\">Submit</button></div>").toString();
    }

    /**
     * The page script: defines QUESTION (startCountdown, resetQuiz, rebuildQuiz, setInputValue) and
     * calls the app's bridge NativeQuestionDetailJsObject. Answers are the chosen letters ("B",
     * "AC") or the typed text.
     */
    static String quizScript(State.Question q) {
        return "var QUESTION=(function(){var N=window.NativeQuestionDetailJsObject,T=" + q.quizType + ",C=" + q.countdown + ",timer=null;"
                + "function $(s){return document.querySelector(s);}"
                + "function stop(){if(timer){clearInterval(timer);timer=null;}}"
                + "function answer(){if(T==3){return $('#answer').value.trim();}var s='';"
                + "document.querySelectorAll('input[name=o]').forEach(function(i){if(i.checked)s+=i.value;});return s;}"
                + "function reset(){stop();document.querySelectorAll('input[name=o]').forEach(function(i){i.checked=false;});"
                + "if($('#answer'))$('#answer').value='';if(C>0&&$('#quiz')){$('#quiz').style.display='none';$('#start').style.display='';}}"
                + "return{submit:function(){var a=answer();if(a){stop();N.jsOnQuizAnswerSubmit(a);}},"
                + "start:function(){N.jsOnQuizCountdownStart();},"
                + "discuss:function(){N.jsOnAnswerQuestion();},"
                + "edit:function(){N.jsOnOpenInputEditor('#answer','Your answer',$('#answer').value);},"
                + "startCountdown:function(){var left=C;$('#quiz').style.display='';$('#start').style.display='none';"
                + "N.jsOnBeforeCountdownTick(left);stop();timer=setInterval(function(){left--;N.jsOnCountdownTick(left);"
                + "if(left<=0){stop();N.jsOnCountdownTimeout();}},1000);},"
                + "resetQuiz:reset,rebuildQuiz:reset,"
                + "setInputValue:function(sel,text){var e=$(sel);if(e)e.value=text;}};})();";
    }

    private static State.Question quiz(State st, StubServer.Req r) {
        State.Question q = found(st.questions.get(r.id(1)));
        if (q.quizType == 0) {
            throw new StubServer.ApiError(200, "This question has no quiz");
        }
        return q;
    }

    /** Points the next attempt costs: the question's own price, or the retry price after a first try. */
    static long cost(State st, State.Question q, State.User u) {
        boolean tried = !st.actions(a -> a.questionId == q.id && a.userId == u.id).isEmpty();
        return Math.max(q.quizCost, tried ? RETRY_COST : 0);
    }

    static JsonObject result(State st, State.Question q, State.User u, String code, long required) {
        return o("code", code, "answer_result", 0L, "required_points", required, "reward_points", 0L, "reward_score", 0L,
                "show_rating", false, "time_used", 0L, "user_points", u.points, "user_score", u.score, "user_level", u.level,
                "user_rewarded", rewarded(st, q, u), "user_viewed_solution", q.solutionBuyers.contains(u.id));
    }

    static boolean rewarded(State st, State.Question q, State.User u) {
        return !st.actions(a -> a.questionId == q.id && a.userId == u.id && (a.result.equals("success") || a.result.equals("poft"))).isEmpty();
    }

    static JsonObject access(State st, State.Question q, State.User u) {
        long cost = cost(st, q, u);
        return result(st, q, u, cost == 0 ? "ACCESS_GRANTED" : u.points < cost ? "ACCESS_LIMITED" : "ACCESS_REQUIRED", cost);
    }

    static JsonObject countdownStart(State st, State.Question q, State.User u) {
        if (q.countdown <= 0) {
            throw new StubServer.ApiError(200, "This question is not timed");
        }
        long cost = cost(st, q, u);
        if (cost > u.points) {
            return o("quiz_action_id", 0L, "access_result", result(st, q, u, "ACCESS_LIMITED", cost));
        }
        if (cost > 0) {
            st.addPoints(u, -cost, "Timed quiz", q.title);
        }
        State.QuizAction a = newAction(st, q, u);
        a.countdown = true;
        return o("quiz_action_id", a.id, "access_result", null);
    }

    private static State.QuizAction newAction(State st, State.Question q, State.User u) {
        State.QuizAction a = new State.QuizAction();
        a.id = st.nextId();
        a.questionId = q.id;
        a.userId = u.id;
        a.startedAt = now();
        a.paid = true;
        st.quizActions.put(a.id, a);
        return a;
    }

    private static State.QuizAction pending(State st, State.Question q, StubServer.Req r) {
        Long id = r.lng("quiz_action_id");
        State.QuizAction a = id == null ? null : st.quizActions.get(id);
        if (a == null || a.userId != r.user.id || a.questionId != q.id || a.result != null) {
            throw new StubServer.ApiError(200, "This quiz was not started or is already over");
        }
        return a;
    }

    static JsonObject submit(State st, State.Question q, StubServer.Req r) {
        State.User u = r.user;
        String answer = r.need("answer");
        State.QuizAction a;
        if (q.countdown > 0) {
            a = pending(st, q, r);
        } else {
            long cost = cost(st, q, u);
            if (cost > 0 && !"points".equals(r.str("grant"))) {
                return result(st, q, u, "ACCESS_REQUIRED", cost);
            }
            if (cost > u.points) {
                return result(st, q, u, "ACCESS_LIMITED", cost);
            }
            if (cost > 0) {
                st.addPoints(u, -cost, "Quiz retry", q.title);
            }
            a = newAction(st, q, u);
        }
        a.answer = answer;
        boolean timeout = a.countdown && now() - a.startedAt > (q.countdown + 2) * 1000L;
        return finish(st, q, u, a, !timeout && normalize(q, answer).equals(normalize(q, q.answer)), timeout);
    }

    static String normalize(State.Question q, String answer) {
        String s = answer.trim();
        if (q.quizType == 1 || q.quizType == 2) {
            char[] c = s.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
            Arrays.sort(c);
            return new String(c);
        }
        return s.toLowerCase();
    }

    /** Records the attempt and moves points and score; the first correct try pays the reward. */
    static JsonObject finish(State st, State.Question q, State.User u, State.QuizAction a, boolean correct, boolean timeout) {
        boolean rewardedBefore = rewarded(st, q, u);
        boolean first = st.actions(x -> x.questionId == q.id && x.userId == u.id).isEmpty();
        boolean viewed = q.solutionBuyers.contains(u.id);
        a.result = timeout ? "timeout" : correct ? (first ? "poft" : "success") : "failed";
        a.seconds = a.countdown ? Math.min(q.countdown, (now() - a.startedAt) / 1000) : 0;
        a.createdAt = now();
        long points = 0, score;
        if (correct) {
            score = rewardedBefore ? 0 : q.difficulty * 10 + (first ? 5 : 0);
            if (!rewardedBefore && !viewed) {
                points = q.rewardPoints;
                st.addPoints(u, points, "Quiz reward", q.title);
            }
            st.advance(u, "QUESTION_SUCCESS");
        } else {
            score = -Math.min(u.score, q.difficulty);
        }
        u.score += score;
        JsonObject o = result(st, q, u, "ANSWER_PROCESSED", 0);
        o.addProperty("answer_result", correct ? 1L : timeout ? -1L : 0L);
        o.addProperty("reward_points", points);
        o.addProperty("reward_score", score);
        o.addProperty("time_used", a.seconds);
        o.addProperty("show_rating", !q.ratings.containsKey(u.id));
        o.addProperty("user_rewarded", rewardedBefore);
        return o;
    }

    static JsonObject solution(State st, State.Question q, State.User u, String grant) {
        JsonObject o = o("code", "ACCESS_REQUIRED", "content", "", "required_points", q.solutionCost, "user_points", u.points);
        if (!st.solutionAccessible(q, u)) {
            if (q.quizType > 0 && st.quizResult(q, u).equals("none")) {
                o.addProperty("code", "ANSWER_REQUIRED");
                return o;
            }
            if (!"points".equals(grant) || u.points < q.solutionCost) {
                return o;
            }
            st.addPoints(u, -q.solutionCost, "Solution", q.title);
            q.solutionBuyers.add(u.id);
        }
        o.addProperty("code", "SUCCESS");
        o.addProperty("content", State.doc("Solution", q.solution, null));
        o.addProperty("user_points", u.points);
        return o;
    }
}
