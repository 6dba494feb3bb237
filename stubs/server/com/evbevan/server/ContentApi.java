// Stands in for the app's own server, which can't be reached from here. This file: asks and
// their answers, articles, comments, the home feeds, explore, search, help and feedback,
// publishes and drafts, reports, uploaded images, pages and served files.
package com.evbevan.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.evbevan.server.State.found;
import static com.evbevan.server.State.now;
import static com.evbevan.server.State.page;
import static com.evbevan.server.State.where;
import static com.evbevan.server.StubServer.o;

final class ContentApi {

    private static final String ID = "(\\d+)";

    private ContentApi() {
    }

    /** Only the owner may change an item. */
    static void own(long ownerId, State.User u) {
        if (u == null || u.id != ownerId) {
            throw new StubServer.ApiError(403, "Only the owner can do this");
        }
    }

    static String saveFile(State st, byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            throw new StubServer.ApiError(200, "The file is empty");
        }
        String name = "upload-" + st.nextId() + ".png";
        st.files.put(name, bytes);
        return name;
    }

    static State.Comment addComment(State st, StubServer.Req r, String target, long id) {
        State.Comment c = new State.Comment();
        c.id = st.nextId();
        c.target = target;
        c.targetId = id;
        c.userId = r.user.id;
        c.content = r.need("content");
        c.createdAt = now();
        st.comments.put(c.id, c);
        return c;
    }

    /** Toggles the user's vote; a new vote notifies the owner. */
    static JsonObject vote(State st, Set<Long> votes, State.User u, long ownerId, String what, String linkType, long linkId) {
        boolean voted = votes.remove(u.id) ? false : votes.add(u.id);
        if (voted) {
            st.notify(ownerId, u.id, "vote", u.name + " liked your " + what, null, linkType, linkId);
        }
        return o("vote_count", (long) votes.size(), "user_voted", voted);
    }

    private static void report(State st, StubServer.Req r, String kind, Object item) {
        found(item);
        String reason = r.need("reason");
        if (!st.reportReasons.containsKey(reason)) {
            throw new StubServer.ApiError(200, "Unknown reason");
        }
        st.reports.add(Map.of("kind", kind, "id", r.path.group(1), "user", String.valueOf(r.user.id), "reason", reason,
                "description", r.str("description") == null ? "" : r.str("description")));
    }

    static String html(String content) {
        return content == null ? "" : content.trim().startsWith("<") ? content : "<p>" + content.replace("<", "&lt;").replace("\n", "<br>") + "</p>";
    }

    static void register(StubServer s, State st) {
        // Asks.
        s.route("GET", "asks", false, r -> st.asks(page(askList(st, r.lng("top"), r.lng("category")), r.page()), r.user));
        s.route("GET", "asks/edit", true, r -> askEdit(st, r));
        s.route("POST", "asks", true, r -> publishAsk(st, r));
        s.route("POST", "asks/drafts", true, r -> {
            Long id = r.lng("draft_id");
            State.Draft d = id == null ? new State.Draft() : found(st.drafts.get(id));
            if (id == null) {
                d.id = st.nextId();
                d.userId = r.user.id;
                st.drafts.put(d.id, d);
            }
            own(d.userId, r.user);
            d.categoryId = r.lng("category_id") == null ? 0 : r.lng("category_id");
            d.title = r.str("title");
            d.content = r.str("content");
            d.askId = r.lng("ask_id") == null ? 0 : r.lng("ask_id");
            d.publishId = r.lng("publish_id") == null ? 0 : r.lng("publish_id");
            d.updatedAt = now();
            return o("draft_id", d.id, "timestamp", d.updatedAt / 1000);
        });
        s.route("GET", "asks/answers/" + ID, false, r -> {
            State.AskAnswer a = found(st.askAnswers.get(r.id(1)));
            State.Ask ask = st.asks.get(a.askId);
            JsonObject o = st.askAnswer(a, r.user);
            o.addProperty("content", State.doc(ask.title, a.content, null));
            o.addProperty("ask_id", ask.id);
            o.addProperty("ask_title", ask.title);
            o.addProperty("ask_has_best_answer", ask.bestAnswerId != 0);
            o.addProperty("url", st.url("asks/answers/" + a.id));
            o.addProperty("user_is_ask_owner", r.user != null && r.user.id == ask.ownerId);
            o.add("comments", StubServer.j(st.comments(page(st.commentsOf("answer", a.id), 1, 3), r.user)));
            return o;
        });
        s.route("GET", "asks/answers/" + ID + "/comments", false, r -> st.comments(page(st.commentsOf("answer", found(st.askAnswers.get(r.id(1))).id), r.page()), r.user));
        s.route("POST", "asks/answers/" + ID + "/comments", true, r -> {
            State.AskAnswer a = found(st.askAnswers.get(r.id(1)));
            State.Comment c = addComment(st, r, "answer", a.id);
            st.notify(a.userId, r.user.id, "comment", r.user.name + " commented on your answer", c.content, "ask", a.askId);
            return st.comment(c, r.user);
        });
        s.route("PUT", "asks/answers/" + ID + "/vote_up", true, r -> {
            State.AskAnswer a = found(st.askAnswers.get(r.id(1)));
            return vote(st, a.votes, r.user, a.userId, "answer", "ask", a.askId);
        });
        s.route("POST", "asks/answers/" + ID + "/report", true, r -> {
            report(st, r, "ask_answer", st.askAnswers.get(r.id(1)));
            return true;
        });
        s.route("GET", "asks/" + ID, false, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            a.views++;
            State.AskAnswer mine = r.user == null ? null : st.askAnswers.values().stream().filter(x -> x.askId == a.id && x.userId == r.user.id).findFirst().orElse(null);
            State.AskAnswer best = st.askAnswers.get(a.bestAnswerId);
            return o("id", a.id, "item", st.ask(a, r.user), "content", State.doc(a.title, html(a.content), null),
                    "url", st.url("asks/" + a.id), "answer_sort", r.str("sort"),
                    "answers", page(answers(st, a, r.user, r.str("sort")), 1).stream().map(x -> st.askAnswer(x, r.user)).collect(Collectors.toList()),
                    "best_answer", best == null ? null : st.askAnswer(best, r.user), "user_answer", mine == null ? null : st.askAnswer(mine, r.user),
                    "editable", r.user != null && r.user.id == a.ownerId, "user_is_owner", r.user != null && r.user.id == a.ownerId,
                    "user_following", r.user != null && a.followers.contains(r.user.id));
        });
        s.route("GET", "asks/" + ID + "/answers/edit", true, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            State.AskAnswer mine = st.askAnswers.values().stream().filter(x -> x.askId == a.id && x.userId == r.user.id).findFirst().orElse(null);
            return o("ask_id", a.id, "answer_id", mine == null ? null : mine.id, "attach_type", "ask_answer",
                    "content", mine == null ? null : mine.content, "content_html", mine == null ? "" : html(mine.content));
        });
        s.route("GET", "asks/" + ID + "/answers", false, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            return page(answers(st, a, r.user, r.str("sort")), r.page()).stream().map(x -> st.askAnswer(x, r.user)).collect(Collectors.toList());
        });
        s.route("POST", "asks/" + ID + "/answers", true, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            String content = r.need("content");
            State.AskAnswer mine = st.askAnswers.values().stream().filter(x -> x.askId == a.id && x.userId == r.user.id).findFirst().orElse(null);
            if (mine == null) {
                mine = new State.AskAnswer();
                mine.id = st.nextId();
                mine.askId = a.id;
                mine.userId = r.user.id;
                mine.createdAt = now();
                st.askAnswers.put(mine.id, mine);
                st.notify(a.ownerId, r.user.id, "comment", r.user.name + " answered your ask", State.excerpt(content), "ask", a.id);
            }
            mine.content = content;
            mine.updatedAt = now();
            return true;
        });
        s.route("POST", "asks/" + ID + "/answers/" + ID + "/best", true, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            own(a.ownerId, r.user);
            State.AskAnswer ans = found(st.askAnswers.get(r.id(2)));
            if (ans.askId != a.id) {
                throw new StubServer.ApiError(404, "Not found");
            }
            a.bestAnswerId = ans.id;
            st.notify(ans.userId, r.user.id, "system", "Your answer was chosen as the best", a.title, "ask", a.id);
            return true;
        });
        s.route("PUT", "asks/" + ID + "/follow", true, r -> {
            State.Ask a = found(st.asks.get(r.id(1)));
            return o("following", a.followers.remove(r.user.id) ? false : a.followers.add(r.user.id));
        });
        s.route("POST", "asks/" + ID + "/report", true, r -> {
            report(st, r, "ask", st.asks.get(r.id(1)));
            return true;
        });

        // Articles.
        s.route("GET", "articles", false, r -> {
            Long top = r.lng("top"), cat = r.lng("category");
            List<State.Article> l = where(st.articles.values(), a -> (top == null || a.topped) && (cat == null || a.categoryId == cat));
            l.sort(Comparator.comparingLong((State.Article a) -> -a.createdAt));
            return st.articles(page(l, r.page()), r.user);
        });
        s.route("GET", "articles/" + ID, false, r -> {
            State.Article a = found(st.articles.get(r.id(1)));
            a.views++;
            return o("id", a.id, "item", st.article(a, r.user), "content", State.doc(a.title, a.content, null), "url", st.url("articles/" + a.id),
                    "comments", st.comments(page(st.commentsOf("article", a.id), 1, 3), r.user),
                    "related_articles", st.articles(page(where(st.articles.values(), x -> x.id != a.id && x.categoryId == a.categoryId), 1, 3), r.user),
                    "user_voted_up", r.user != null && a.votes.contains(r.user.id), "user_is_owner", r.user != null && r.user.id == a.ownerId);
        });
        s.route("GET", "articles/" + ID + "/comments", false, r -> st.comments(page(st.commentsOf("article", found(st.articles.get(r.id(1))).id), r.page()), r.user));
        s.route("POST", "articles/" + ID + "/comments", true, r -> {
            State.Article a = found(st.articles.get(r.id(1)));
            State.Comment c = addComment(st, r, "article", a.id);
            st.notify(a.ownerId, r.user.id, "comment", r.user.name + " commented on your article", c.content, "article", a.id);
            return st.comment(c, r.user);
        });
        s.route("PUT", "articles/" + ID + "/vote_up", true, r -> {
            State.Article a = found(st.articles.get(r.id(1)));
            return vote(st, a.votes, r.user, a.ownerId, "article", "article", a.id);
        });
        s.route("POST", "articles/" + ID + "/report", true, r -> {
            report(st, r, "article", st.articles.get(r.id(1)));
            return true;
        });
        s.route("POST", "questions/" + ID + "/report", true, r -> {
            report(st, r, "question", st.questions.get(r.id(1)));
            return true;
        });
        s.route("POST", "questions/answers/" + ID + "/report", true, r -> {
            report(st, r, "question_answer", st.questionAnswers.get(r.id(1)));
            return true;
        });
        s.route("POST", "users/" + ID + "/report", true, r -> {
            report(st, r, "user", st.users.get(r.id(1)));
            return true;
        });
        s.route("POST", "collections/" + ID + "/report", true, r -> {
            report(st, r, "collection", st.collections.get(r.id(1)));
            return true;
        });
        s.route("GET", "report/reasons", false, r -> st.reportReasons.entrySet().stream()
                .map(e -> o("reason", e.getKey(), "title", e.getValue())).collect(Collectors.toList()));

        // Comments.
        s.route("PUT", "comments/subcomments/" + ID + "/vote_up", true, r -> {
            State.SubComment c = found(st.subComments.get(r.id(1)));
            return vote(st, c.votes, r.user, c.userId, "reply", link(st, st.comments.get(c.commentId))[0], Long.parseLong(link(st, st.comments.get(c.commentId))[1]));
        });
        s.route("DELETE", "comments/subcomments/" + ID, true, r -> {
            State.SubComment c = found(st.subComments.get(r.id(1)));
            own(c.userId, r.user);
            return st.subComments.remove(c.id) != null;
        });
        s.route("POST", "comments/subcomments/" + ID + "/report", true, r -> {
            report(st, r, "sub_comment", st.subComments.get(r.id(1)));
            return true;
        });
        s.route("GET", "comments/" + ID, false, r -> {
            State.Comment c = found(st.comments.get(r.id(1)));
            return o("comment", st.comment(c, r.user),
                    "sub_comments", page(st.subCommentsOf(c.id), r.page()).stream().map(x -> st.subComment(x, r.user)).collect(Collectors.toList()));
        });
        s.route("POST", "comments/" + ID + "/subcomments", true, r -> {
            State.Comment c = found(st.comments.get(r.id(1)));
            State.SubComment sc = new State.SubComment();
            sc.id = st.nextId();
            sc.commentId = c.id;
            sc.userId = r.user.id;
            Long replyTo = r.lng("reply_to");
            sc.replyTo = replyTo == null ? 0 : st.user(replyTo).id;
            sc.content = r.need("content");
            sc.createdAt = now();
            st.subComments.put(sc.id, sc);
            String[] link = link(st, c);
            st.notify(replyTo == null ? c.userId : replyTo, r.user.id, "comment", r.user.name + " replied to your comment", sc.content, link[0], Long.parseLong(link[1]));
            return st.subComment(sc, r.user);
        });
        s.route("PUT", "comments/" + ID + "/vote_up", true, r -> {
            State.Comment c = found(st.comments.get(r.id(1)));
            String[] link = link(st, c);
            return vote(st, c.votes, r.user, c.userId, "comment", link[0], Long.parseLong(link[1]));
        });
        s.route("DELETE", "comments/" + ID, true, r -> {
            State.Comment c = found(st.comments.get(r.id(1)));
            own(c.userId, r.user);
            st.subComments.values().removeIf(x -> x.commentId == c.id);
            return st.comments.remove(c.id) != null;
        });
        s.route("POST", "comments/" + ID + "/report", true, r -> {
            report(st, r, "comment", st.comments.get(r.id(1)));
            return true;
        });

        // Home, explore, search.
        s.route("GET", "home/recommendations", false, r -> {
            int p = r.page();
            List<State.Collection> cols = where(st.collections.values(), c -> !c.isPrivate);
            List<State.Article> arts = new ArrayList<>(st.articles.values());
            arts.sort(Comparator.comparingLong((State.Article a) -> -a.createdAt));
            // 15 questions a page: the app mixes them in batches of five, each followed by one group
            // (asks, collections, articles), so a page of 10 never showed the articles group.
            return o("questions", st.questions(page(QuestionApi.sorted(st, "default", new ArrayList<>(st.questions.values())), p, 15), r.user),
                    "asks", st.asks(page(askList(st, null, null), p, 2), r.user),
                    "collections", st.collections(page(cols, p, 2), r.user),
                    "articles", st.articles(page(arts, p, 2), r.user),
                    "slides", p > 1 ? List.of() : slides(st),
                    "quiz_actions", p > 1 ? List.of() : page(st.actions(a -> true), 1, 5).stream().map(a -> st.quizAction(a, r.user)).collect(Collectors.toList()));
        });
        s.route("GET", "home/follows", false, r -> {
            List<State.User> users = where(st.users.values(), u -> !u.deleted && (r.user == null || u.id != r.user.id));
            List<State.User> byFollowers = new ArrayList<>(users), byPublish = new ArrayList<>(users);
            byFollowers.sort(Comparator.comparingLong((State.User u) -> -st.users.values().stream().filter(x -> x.following.contains(u.id)).count()));
            byPublish.sort(Comparator.comparingLong((State.User u) -> -st.questions.values().stream().filter(q -> q.ownerId == u.id).count()));
            boolean first = r.page() == 1;
            if (r.user == null) {
                return o("authorized", first ? false : null, "has_follows", null, "questions", List.of(),
                        "top_followed_users", first ? st.users(page(byFollowers, 1, 5), null) : List.of(),
                        "top_publish_users", first ? st.users(page(byPublish, 1, 5), null) : List.of());
            }
            List<State.Question> l = QuestionApi.sorted(st, "latest", where(st.questions.values(), q -> r.user.following.contains(q.ownerId)));
            return o("authorized", first ? true : null, "has_follows", first ? !r.user.following.isEmpty() : null, "questions", st.questions(page(l, r.page()), r.user),
                    "top_followed_users", first ? st.users(page(byFollowers, 1, 5), r.user) : List.of(),
                    "top_publish_users", first ? st.users(page(byPublish, 1, 5), r.user) : List.of());
        });
        s.route("GET", "home/asks", false, r -> {
            Long cat = r.lng("category");
            State.Category c = cat == null ? null : found(st.categories.get(cat));
            return o("asks", st.asks(page(askList(st, null, cat), r.page()), r.user),
                    "all_filters", o("categories", st.categoryFilters("ask")),
                    "query_filters", c == null ? null : List.of(st.filter(c.id, c.title, "category")));
        });
        s.route("GET", "home/questions", false, r -> o("question_filters", QuestionApi.filters(st),
                "questions", st.questions(page(QuestionApi.filterQuestions(st, r), r.page()), r.user)));
        s.route("GET", "home/quiz_actions", false, r -> page(st.actions(a -> true), r.page()).stream().map(a -> st.quizAction(a, r.user)).collect(Collectors.toList()));
        s.route("GET", "explore", false, r -> {
            List<State.Article> arts = new ArrayList<>(st.articles.values());
            arts.sort(Comparator.comparingLong((State.Article a) -> -a.createdAt));
            boolean first = r.page() == 1;
            JsonObject top = null;
            if (first) {
                top = new JsonObject();
                for (String t : new String[]{"combined", "poft", "publish", "quiz"}) {
                    List<State.User> l = where(st.users.values(), u -> !u.deleted);
                    l.sort(Comparator.comparingDouble((State.User u) -> -AccountApi.rank(st, u, t)));
                    top.add(t, StubServer.j(st.users(page(l, 1, 5), r.user)));
                }
            }
            return o("top_users", top, "articles", st.articles(page(arts, r.page()), r.user),
                    "daily_questions", first ? st.questions(page(QuestionApi.sorted(st, "latest", where(st.questions.values(), q -> q.dailyIssue != null)), 1, 3), r.user) : List.of(),
                    "top_questions", first ? st.questions(page(QuestionApi.sorted(st, "top", new ArrayList<>(st.questions.values())), 1, 5), r.user) : List.of());
        });
        s.route("GET", "search", false, r -> {
            String typed = r.need("q");
            String q = typed.toLowerCase();
            String type = r.str("type") == null ? "question" : r.str("type");
            if (r.page() == 1) {
                st.searches.merge(q, 1L, Long::sum);
            }
            List<String> words = Arrays.asList(q.split("\\s+"));
            java.util.function.Predicate<String> match = t -> t != null && words.stream().allMatch(w -> t.toLowerCase().contains(w));
            int p = r.page();
            return o("keywords", Arrays.asList(typed.split("\\s+")),
                    "questions", type.equals("question") ? st.questions(page(where(st.questions.values(), x -> match.test(x.title + " " + x.body)), p), r.user) : List.of(),
                    "collections", type.equals("collection") ? st.collections(page(where(st.collections.values(), x -> !x.isPrivate && match.test(x.title + " " + x.description)), p), r.user) : List.of(),
                    "users", type.equals("user") ? st.users(page(where(st.users.values(), x -> !x.deleted && match.test(x.name)), p), r.user) : List.of(),
                    "asks", type.equals("ask") ? st.asks(page(where(st.asks.values(), x -> match.test(x.title + " " + x.content)), p), r.user) : List.of(),
                    "articles", type.equals("article") ? st.articles(page(where(st.articles.values(), x -> match.test(x.title + " " + x.content)), p), r.user) : List.of());
        });
        s.route("GET", "search/guide", false, r -> {
            List<String> hot = st.searches.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            st.categories.values().stream().filter(c -> c.type.equals("question")).forEach(c -> hot.add(c.title));
            return o("hot_keywords", hot.stream().distinct().limit(8).map(k -> o("keyword", k)).collect(Collectors.toList()), "history_keywords", List.of());
        });
        s.route("GET", "search/suggestions", false, r -> {
            String q = r.str("q") == null ? "" : r.str("q").trim();
            List<String> titles = new ArrayList<>();
            st.questions.values().forEach(x -> titles.add(x.title));
            st.asks.values().forEach(x -> titles.add(x.title));
            st.articles.values().forEach(x -> titles.add(x.title));
            return q.isEmpty() ? List.of() : titles.stream().filter(t -> t.toLowerCase().contains(q.toLowerCase())).distinct().limit(8)
                    .map(t -> o("keyword", q, "suggestion", t)).collect(Collectors.toList());
        });

        // Help and feedback.
        s.route("GET", "helps", false, r -> {
            Long cat = r.lng("category");
            boolean rec = "1".equals(r.str("recommended"));
            return page(where(st.helps.values(), h -> (!rec || h.recommended) && (cat == null || h.categoryId == cat)), r.page())
                    .stream().map(h -> o("id", h.id, "title", h.title)).collect(Collectors.toList());
        });
        s.route("GET", "helps/" + ID, false, r -> {
            State.Help h = found(st.helps.get(r.id(1)));
            return o("item", o("id", h.id, "title", h.title), "content", h.content, "user_voted_up", false);
        });
        s.route("GET", "feedbacks/edit", true, r -> o("attach_type", "feedback", "category", null, "content", null, "contacts", null,
                "categories", st.feedbackCategories.keySet().stream().map(st::category).collect(Collectors.toList())));
        s.route("POST", "feedbacks", true, r -> {
            Long cat = r.lng("category_id");
            if (cat == null || !st.feedbackCategories.containsKey(cat)) {
                throw new StubServer.ApiError(200, "Please choose a category");
            }
            st.feedbacks.add(Map.of("user", String.valueOf(r.user.id), "category", String.valueOf(cat), "content", r.need("content"),
                    "contacts", r.str("contacts") == null ? "" : r.str("contacts"), "source", r.str("source") == null ? "" : r.str("source")));
            return true;
        });

        // Publishes and drafts.
        s.route("GET", "publishes/counts", true, r -> {
            List<State.Publish> l = where(st.publishes.values(), p -> p.userId == r.user.id);
            JsonObject o = o("total", (long) l.size());
            for (String status : new String[]{"reviewing", "rejected", "cancelled"}) {
                o.addProperty(status, l.stream().filter(p -> p.status.equals(status)).count());
            }
            return o;
        });
        s.route("GET", "publishes", true, r -> {
            String status = r.str("status");
            List<State.Publish> l = where(st.publishes.values(), p -> p.userId == r.user.id && (status == null || p.status.equals(status)));
            l.sort(Comparator.comparingLong((State.Publish p) -> -p.updatedAt));
            return page(l, r.page()).stream().map(st::publish).collect(Collectors.toList());
        });
        s.route("GET", "publishes/" + ID, true, r -> {
            State.Publish p = ownPublish(st, r);
            String comment = "";
            for (State.Review rv : p.reviews) {
                if (rv.role.equals("reviewer") && rv.comment != null) {
                    comment = rv.comment;
                }
            }
            return o("id", p.id, "preview", State.doc(p.title, "<h3>" + p.title + "</h3>" + html(p.content), null), "publishable_type", p.type,
                    "review_count", (long) p.reviews.size(), "status", p.status, "status_comment", comment,
                    "status_description", State.publishDescription(p.status), "updated_at", State.date(p.updatedAt));
        });
        s.route("GET", "publishes/" + ID + "/reviews", true, r -> page(ownPublish(st, r).reviews, r.page()).stream()
                .map(rv -> o("role", rv.role, "role_title", rv.role.equals("author") ? "Author" : "Reviewer", "action", rv.action,
                        "action_description", actionDescription(rv.action), "comment", rv.comment, "created_at", State.date(rv.createdAt)))
                .collect(Collectors.toList()));
        s.route("POST", "publishes/" + ID + "/reviews/replies", true, r -> {
            State.Publish p = ownPublish(st, r);
            review(p, "author", "reply", r.need("comment"));
            return true;
        });
        s.route("PUT", "publishes/" + ID + "/cancel", true, r -> {
            State.Publish p = ownPublish(st, r);
            if (!p.status.equals("reviewing")) {
                throw new StubServer.ApiError(200, "Only a publish under review can be cancelled");
            }
            p.status = "cancelled";
            review(p, "author", "cancel", null);
            return true;
        });
        s.route("GET", "drafts", true, r -> {
            String type = r.str("type");
            List<State.Draft> l = where(st.drafts.values(), d -> d.userId == r.user.id && (type == null || d.type.equals(type)));
            l.sort(Comparator.comparingLong((State.Draft d) -> -d.updatedAt));
            return page(l, r.page()).stream().map(d -> o("id", d.id, "draft_title", d.title == null || d.title.isBlank() ? "(untitled)" : d.title,
                    "draft_type", d.type, "updated_at", State.date(d.updatedAt))).collect(Collectors.toList());
        });
        s.route("DELETE", "drafts/" + ID, true, r -> {
            State.Draft d = found(st.drafts.get(r.id(1)));
            own(d.userId, r.user);
            return st.drafts.remove(d.id) != null;
        });

        // Images, pages, files.
        s.route("POST", "attaches", true, r -> {
            State.Attach a = new State.Attach();
            a.id = st.nextId();
            a.userId = r.user.id;
            a.type = r.need("attach_type");
            a.file = saveFile(st, r.files.get("image"));
            st.attaches.put(a.id, a);
            return o("attach_id", a.id, "image_url", st.image(a.file));
        });
        s.route("DELETE", "attaches/" + ID, true, r -> {
            State.Attach a = found(st.attaches.get(r.id(1)));
            own(a.userId, r.user);
            st.files.remove(a.file);
            return st.attaches.remove(a.id) != null;
        });
        s.route("GET", "pages/([\\w-]+)", false, r -> {
            State.Page p = found(st.pages.get(r.path.group(1)));
            return o("title", p.title, "content", p.content);
        });
        s.route("GET", "files/([\\w.-]+)", false, r -> new StubServer.Raw("image/png", found(st.files.get(r.path.group(1)))));
    }

    private static String actionDescription(String action) {
        switch (action) {
            case "accept": return "Accepted";
            case "reject": return "Rejected";
            case "cancel": return "Cancelled";
            case "submit": return "Submitted";
            default: return "Replied";
        }
    }

    private static void review(State.Publish p, String role, String action, String comment) {
        State.Review rv = new State.Review();
        rv.role = role;
        rv.action = action;
        rv.comment = comment;
        rv.createdAt = now();
        p.reviews.add(rv);
        p.updatedAt = rv.createdAt;
    }

    private static State.Publish ownPublish(State st, StubServer.Req r) {
        State.Publish p = found(st.publishes.get(r.id(1)));
        own(p.userId, r.user);
        return p;
    }

    /** Where a comment's notification leads: {link_type, link_id}. */
    private static String[] link(State st, State.Comment c) {
        switch (c.target) {
            case "question": return new String[]{"question", String.valueOf(c.targetId)};
            case "article": return new String[]{"article", String.valueOf(c.targetId)};
            default: return new String[]{"ask", String.valueOf(st.askAnswers.containsKey(c.targetId) ? st.askAnswers.get(c.targetId).askId : 0)};
        }
    }

    private static List<State.Ask> askList(State st, Long top, Long cat) {
        List<State.Ask> l = where(st.asks.values(), a -> (top == null || a.topped) && (cat == null || a.categoryId == cat));
        l.sort(Comparator.comparing((State.Ask a) -> !a.topped).thenComparingLong(a -> -a.createdAt));
        return l;
    }

    /** An ask's answers without the best one and the viewer's own (AskDetail shows those apart). */
    private static List<State.AskAnswer> answers(State st, State.Ask a, State.User viewer, String sort) {
        List<State.AskAnswer> l = where(st.askAnswers.values(), x -> x.askId == a.id && x.id != a.bestAnswerId && (viewer == null || x.userId != viewer.id));
        if ("latest".equals(sort)) {
            l.sort(Comparator.comparingLong((State.AskAnswer x) -> -x.createdAt));
        } else {
            l.sort(Comparator.comparingInt((State.AskAnswer x) -> -x.votes.size()).thenComparingLong(x -> x.createdAt));
        }
        return l;
    }

    private static List<JsonObject> slides(State st) {
        List<JsonObject> l = new ArrayList<>();
        for (State.Article a : where(st.articles.values(), a -> a.topped)) {
            List<String> th = st.thumbs(a.content);
            l.add(o("title", a.title, "link", "article:" + a.id, "image", th.isEmpty() ? "" : th.get(0), "category", "article", "category_title", "Article"));
        }
        for (State.Collection c : where(st.collections.values(), c -> c.official && !c.isPrivate)) {
            l.add(o("title", c.title, "link", "collection:" + c.id, "image", st.image(c.cover), "category", "collection", "category_title", "Collection"));
        }
        for (State.Question q : where(st.questions.values(), q -> q.topped)) {
            l.add(o("title", q.title, "link", "question:" + q.id, "image", st.image("avatar-" + q.ownerId + ".png"), "category", "question", "category_title", "Question"));
        }
        State.Page rules = st.pages.get("point-rules");
        l.add(o("title", rules.title, "link", "page:point-rules", "image", st.image("avatar-1.png"), "category", "page", "category_title", "Page"));
        return l;
    }

    private static JsonObject askEdit(State st, StubServer.Req r) {
        Long id = r.lng("id"), publishId = r.lng("publish_id"), draftId = r.lng("draft_id");
        Long cat = null, askId = null;
        String title = null, content = null;
        if (draftId != null) {
            State.Draft d = found(st.drafts.get(draftId));
            own(d.userId, r.user);
            cat = d.categoryId == 0 ? null : d.categoryId;
            title = d.title;
            content = d.content;
            askId = d.askId == 0 ? null : d.askId;
            publishId = d.publishId == 0 ? publishId : Long.valueOf(d.publishId);
        } else if (publishId != null) {
            State.Publish p = found(st.publishes.get(publishId));
            own(p.userId, r.user);
            cat = p.categoryId;
            title = p.title;
            content = p.content;
        } else if (id != null) {
            State.Ask a = found(st.asks.get(id));
            own(a.ownerId, r.user);
            cat = a.categoryId;
            title = a.title;
            content = a.content;
            askId = a.id;
        }
        return o("ask_id", askId, "publish_id", publishId, "draft_id", draftId, "attach_type", "ask",
                "category", cat == null ? null : st.category(cat), "title", title, "content", content,
                "content_html", content == null ? "" : html(content));
    }

    /** Publishes an ask: new asks appear at once unless they carry links (those go to review; an image is no link). */
    private static JsonObject publishAsk(State st, StubServer.Req r) {
        String title = r.need("title");
        if (title.length() > 100) {
            throw new StubServer.ApiError(200, "The title is too long");
        }
        Long cat = r.lng("category_id");
        if (cat == null || !"ask".equals(found(st.categories.get(cat)).type)) {
            throw new StubServer.ApiError(200, "Please choose a category");
        }
        String content = r.str("content") == null ? "" : r.str("content");
        Long draftId = r.lng("draft_id");
        if (draftId != null) {
            State.Draft d = found(st.drafts.get(draftId));
            own(d.userId, r.user);
            st.drafts.remove(d.id);
        }
        Long id = r.lng("id"), publishId = r.lng("publish_id");
        if (id != null) {
            State.Ask a = found(st.asks.get(id));
            own(a.ownerId, r.user);
            a.title = title;
            a.categoryId = cat;
            a.content = content;
            return o("status", "updated", "ask", st.ask(a, r.user), "publish", null);
        }
        State.Publish p;
        if (publishId != null) {
            p = found(st.publishes.get(publishId));
            own(p.userId, r.user);
        } else {
            p = new State.Publish();
            p.id = st.nextId();
            p.userId = r.user.id;
            st.publishes.put(p.id, p);
        }
        p.title = title;
        p.categoryId = cat;
        p.content = content;
        if (publishId != null || content.contains("href")) {
            p.status = "reviewing";
            review(p, "author", "submit", null);
            return o("status", "reviewing", "publish", st.publish(p), "ask", null);
        }
        State.Ask a = new State.Ask();
        a.id = st.nextId();
        a.ownerId = r.user.id;
        a.title = title;
        a.categoryId = cat;
        a.content = content;
        a.createdAt = now();
        st.asks.put(a.id, a);
        p.askId = a.id;
        p.status = "published";
        review(p, "reviewer", "accept", null);
        return o("status", "created", "ask", st.ask(a, r.user), "publish", null);
    }
}
