// Stands in for the app's own server, which can't be reached from here. This file: logins, SMS
// captchas and codes, the account, users and follows, chats, notifications, profile, settings,
// points, tasks and reward videos.
package com.evbevan.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.evbevan.server.State.found;
import static com.evbevan.server.State.now;
import static com.evbevan.server.State.page;
import static com.evbevan.server.State.where;
import static com.evbevan.server.StubServer.o;

final class AccountApi {

    /**
     * Route paths append this single digit group, so "users/" + ID matches users/42, and the
     * handlers read that number back with r.id(1).
     */
    private static final String ID = "(\\d+)";
    /**
     * One shared generator serves the captcha letters, the SMS codes and the random colours and
     * offsets of the captcha image.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    /** Notification settings: toggles, and one choice row (who may send chat messages). */
    static Map<String, Long> defaultSettings() {
        // Insertion order fixes the key order, and the PUT settings route accepts only keys
        // already in this map. The toggles take 0 or 1, and chat_permission takes 0, 1 or 2, which
        // match the three options offered by GET settings.
        Map<String, Long> m = new LinkedHashMap<>();
        m.put("notify_comment", 1L);
        m.put("notify_vote", 1L);
        m.put("notify_system", 1L);
        m.put("chat_permission", 0L);
        return m;
    }

    /**
     * Each route gets a method, a path pattern, a flag and a handler. Handlers of routes flagged
     * true read r.user or r.token without checking for null, while handlers flagged false check
     * r.user for null before using it.
     */
    static void register(StubServer s, State st) {
        // Login and SMS.
        s.route("POST", "login/password", false, r -> {
            State.User u = st.userByPhone(r.need("phone"));
            // Passwords are compared as plain strings. A user created by SMS login has no
            // password, so that user can only sign in again by SMS.
            if (u == null || u.password == null || !u.password.equals(r.need("password"))) {
                throw new StubServer.ApiError(200, "Wrong phone number or password");
            }
            return st.login(u);
        });
        s.route("POST", "login/legacy", false, r -> {
            String account = r.need("account");
            // The account text is matched against name, email or phone of each user that is not
            // deleted. The first match in iteration order whose password also matches wins.
            for (State.User u : st.users.values()) {
                if (!u.deleted && (account.equals(u.name) || account.equals(u.email) || account.equals(u.phone))
                        && u.password != null && u.password.equals(r.need("password"))) {
                    return st.login(u);
                }
            }
            throw new StubServer.ApiError(200, "Wrong account or password");
        });
        s.route("POST", "login/sms", false, r -> {
            String phone = r.need("phone");
            // The code is checked before the phone lookup, so a wrong code fails before any
            // account is created.
            checkCode(st, phone, r.str("verification_code"));
            State.User u = st.userByPhone(phone);
            if (u == null) {
                // The first SMS login of a new number creates its account (there is no sign-up call).
                u = st.addUser(st.nextId(), "user" + phone.substring(Math.max(0, phone.length() - 4)), phone);
            }
            return st.login(u);
        });
        s.route("POST", "login/onekey", false, r -> {
            // The carrier's token names no phone here; a token that is a known phone number logs it in.
            State.User u = st.userByPhone(r.need("token"));
            if (u == null) {
                throw new StubServer.ApiError(200, "One-key login is unavailable, please log in with your phone");
            }
            return st.login(u);
        });
        s.route("POST", "logout", true, r -> {
            // Only the token of this request is dropped; other sessions of the same user stay
            // valid.
            st.tokens.remove(r.token);
            return true;
        });
        s.route("GET", "sms/captcha", false, r -> {
            // The exists and unique flags let a caller require that the number already has an
            // account, or that it has none.
            String phone = phone(r.need("phone"));
            boolean exists = st.userByPhone(phone) != null;
            if ("true".equals(r.str("exists")) && !exists) {
                throw new StubServer.ApiError(200, "No account uses this phone number");
            }
            if ("true".equals(r.str("unique")) && exists) {
                throw new StubServer.ApiError(200, "This phone number is already used");
            }
            // Four characters are drawn from an alphabet without the look-alikes I, O, 0 and 1.
            String code = random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4);
            String key = UUID.randomUUID().toString();
            // The phone is bound to the captcha here, so the SMS code is later stored for the
            // number that asked for the captcha, whatever is sent with the code request.
            st.captchas.put(key, new String[]{code, phone});
            // The image goes out as a data URL, so the app can show it without another request.
            return o("key", key, "img", "data:image/png;base64," + Base64.getEncoder().encodeToString(captcha(code)));
        });
        s.route("POST", "sms/verification_code", false, r -> {
            String[] c = st.captchas.get(r.need("key"));
            // The captcha is compared ignoring case. The key is removed only on success, so a
            // wrong guess leaves it usable for another try, while each correct captcha yields
            // exactly one SMS code.
            if (c == null || !c[0].equalsIgnoreCase(r.need("captcha"))) {
                throw new StubServer.ApiError(200, "Wrong captcha");
            }
            st.captchas.remove(r.str("key"));
            String code = random("0123456789", 6);
            // Codes are keyed by phone, so a new code replaces any earlier one for that number.
            st.smsCodes.put(c[1], code);
            // No message is sent; the code only appears on the server console and has to be read
            // from there.
            System.out.println("[sms] verification code for " + c[1] + ": " + code);
            return true;
        });

        // Account.
        s.route("GET", "account", true, r -> st.user(r.user, r.user));
        s.route("DELETE", "account", true, r -> {
            // Clearing the phone frees the number for another account, and removing every token of
            // this id logs out all sessions. The name stays on the record, so the profile check
            // below still counts it as taken.
            r.user.deleted = true;
            r.user.phone = null;
            st.tokens.values().removeIf(id -> id == r.user.id);
            return true;
        });
        s.route("POST", "account/auth", true, r -> {
            // A user without a phone always fails here, because checkCode rejects a null phone.
            checkCode(st, r.user.phone, r.str("verification_code"));
            return true;
        });
        s.route("POST", "account/phone", true, r -> {
            String target = phone(r.need("target_phone"));
            if (!r.need("current_phone").equals(r.user.phone)) {
                throw new StubServer.ApiError(200, "The current phone number does not match");
            }
            if (st.userByPhone(target) != null) {
                throw new StubServer.ApiError(200, "This phone number is already used");
            }
            // Without a verification_code the call only runs the checks above and changes nothing;
            // with one, the code must belong to the target number before the phone is switched.
            if (r.str("verification_code") != null) {
                checkCode(st, target, r.str("verification_code"));
                r.user.phone = target;
            }
            return true;
        });
        s.route("POST", "account/bind/phone", true, r -> {
            String phone = phone(r.need("phone"));
            if (st.userByPhone(phone) != null) {
                throw new StubServer.ApiError(200, "This phone number is already used");
            }
            // The password is validated before the code is checked, so a too-short password fails
            // without using up the code.
            String password = password(r.str("password"));
            checkCode(st, phone, r.str("verification_code"));
            r.user.phone = phone;
            r.user.password = password;
            return true;
        });
        s.route("POST", "account/password", true, r -> {
            String password = password(r.str("password"));
            checkCode(st, r.user.phone, r.str("verification_code"));
            r.user.password = password;
            // All tokens of the user are removed after the change, including the one that made
            // this call.
            st.tokens.values().removeIf(id -> id == r.user.id);
            return true;
        });
        s.route("POST", "account/retrieve/password", false, r -> {
            State.User u = st.userByPhone(r.need("phone"));
            if (u == null) {
                throw new StubServer.ApiError(200, "No account uses this phone number");
            }
            // The password is validated before checkCode consumes the code. Unlike the change
            // route above, this path leaves existing tokens in place.
            String password = password(r.str("password"));
            checkCode(st, u.phone, r.str("verification_code"));
            u.password = password;
            return true;
        });

        // Users and follows.
        s.route("GET", "users", false, r -> {
            List<State.User> l = where(st.users.values(), u -> !u.deleted);
            String subset = r.str("subset"), type = r.str("type");
            if ("recommended".equals(subset)) {
                if (r.user != null) {
                    // Recommended lists leave out the viewer and everyone the viewer follows. They
                    // rank by publish counts when type is "publishes", and by followers for any
                    // other type.
                    l.removeIf(u -> u.id == r.user.id || r.user.following.contains(u.id));
                }
                type = "publishes".equals(type) ? "publish" : "followers";
            }
            String t = type == null ? "combined" : type;
            // The list is sorted by descending rank, with ties broken by ascending id. Ranks 8 for
            // id 1 and 5 for ids 9 and 3 give the order 1, 3, 9.
            l.sort(Comparator.comparingDouble((State.User u) -> -rank(st, u, t)).thenComparingLong(u -> u.id));
            return st.users(page(l, r.page()), r.user);
        });
        s.route("GET", "users/" + ID, false, r -> st.user(st.user(r.id(1)), r.user));
        s.route("GET", "users/" + ID + "/overviews", false, r -> overviews(st, st.user(r.id(1)), r.user, r.str("type")));
        s.route("GET", "users/" + ID + "/asks", false, r -> st.asks(page(userAsks(st, st.user(r.id(1)), r.str("type")), r.page()), r.user));
        s.route("GET", "users/" + ID + "/questions", false, r -> st.questions(page(userQuestions(st, st.user(r.id(1)), r.str("type")), r.page()), r.user));
        s.route("GET", "users/" + ID + "/collections", false, r -> st.collections(page(userCollections(st, st.user(r.id(1)), r.user, r.str("type")), r.page()), r.user));
        s.route("GET", "users/" + ID + "/relations", false, r -> {
            State.User u = st.user(r.id(1));
            // The following list keeps the order of u.following, while the followers list follows
            // the iteration order of st.users.
            List<State.User> l = "following".equals(r.str("type"))
                    ? u.following.stream().map(st.users::get).filter(x -> !x.deleted).collect(Collectors.toList())
                    : where(st.users.values(), x -> !x.deleted && x.following.contains(u.id));
            return st.users(page(l, r.page()), r.user);
        });
        s.route("GET", "users/" + ID + "/quiz_actions", false, r -> {
            // The id is copied to a local so the filter lambda can capture it.
            long id = st.user(r.id(1)).id;
            return page(st.actions(a -> a.userId == id), r.page()).stream().map(a -> st.quizAction(a, r.user)).collect(Collectors.toList());
        });
        s.route("POST", "users/" + ID + "/follow", true, r -> {
            State.User u = st.user(r.id(1));
            if (u.id == r.user.id) {
                throw new StubServer.ApiError(200, "You can't follow yourself");
            }
            // If remove finds the id, the user is unfollowed and false is returned. Otherwise the
            // id is added, and the response carries the new state.
            boolean following = r.user.following.remove(u.id) ? false : r.user.following.add(u.id);
            return o("following", following);
        });
        s.route("GET", "answer_later_questions", true, r -> {
            List<Long> ids = new ArrayList<>(st.answerLater.getOrDefault(r.user.id, Set.of()));
            // The ids are reversed, so the one last in the stored set's iteration order comes
            // first.
            java.util.Collections.reverse(ids);
            return st.questions(page(ids.stream().map(st.questions::get).collect(Collectors.toList()), r.page()), r.user);
        });

        // Chats.
        s.route("GET", "chats", true, r -> {
            Map<Long, List<State.Message>> byUser = new LinkedHashMap<>();
            List<State.Message> all = where(st.messages.values(), m -> m.from == r.user.id || m.to == r.user.id);
            // Messages are sorted newest first before grouping. The LinkedHashMap then orders
            // chats by their latest message, and element 0 of each group is that latest message.
            all.sort(Comparator.comparingLong((State.Message m) -> -m.createdAt));
            for (State.Message m : all) {
                byUser.computeIfAbsent(m.from == r.user.id ? m.to : m.from, k -> new ArrayList<>()).add(m);
            }
            List<JsonObject> chats = new ArrayList<>();
            for (Map.Entry<Long, List<State.Message>> e : byUser.entrySet()) {
                State.Message last = e.getValue().get(0);
                // A chat's id is the other user's id. Its unread_count counts only messages sent
                // to the viewer that have no readAt.
                chats.add(o("id", e.getKey(), "chat_with_user", st.user(st.users.get(e.getKey()), r.user), "last_message", last.content,
                        "updated_at", State.date(last.createdAt),
                        "unread_count", e.getValue().stream().filter(m -> m.to == r.user.id && m.readAt == 0).count()));
            }
            return page(chats, r.page());
        });
        s.route("GET", "chats/" + ID + "/messages", true, r -> {
            State.User other = found(st.users.get(r.id(1)));
            List<State.Message> l = where(st.messages.values(), m -> m.from == r.user.id && m.to == other.id || m.from == other.id && m.to == r.user.id);
            l.sort(Comparator.comparingLong((State.Message m) -> -m.createdAt));
            // Sorting newest first and taking 20 per page makes page 1 the latest 20. Reversing
            // that page shows it oldest to newest.
            List<State.Message> p = page(l, r.page(), 20);
            java.util.Collections.reverse(p);
            List<JsonObject> out = new ArrayList<>();
            long prev = 0;
            for (State.Message m : p) {
                // Only the incoming messages on the fetched page are marked read.
                if (m.to == r.user.id && m.readAt == 0) {
                    m.readAt = now();
                }
                // A message starts a new group when it comes more than five minutes (300000 ms)
                // after the previous one on the page. prev starts at 0, so the first message of a
                // page always starts a group.
                out.add(message(st, m, r.user, m.createdAt - prev > 300000L));
                prev = m.createdAt;
            }
            return out;
        });
        s.route("POST", "chats/" + ID + "/message", true, r -> {
            State.User other = st.user(r.id(1));
            if (other.id == r.user.id) {
                throw new StubServer.ApiError(200, "You can't message yourself");
            }
            long permission = other.settings.getOrDefault("chat_permission", 0L);
            // Setting 0 accepts anyone, 1 accepts only senders the recipient follows, and 2
            // accepts nobody. With setting 1 and no follow back, the message is rejected.
            if (permission == 2 || permission == 1 && !other.following.contains(r.user.id)) {
                throw new StubServer.ApiError(200, "This user does not accept messages from you");
            }
            State.Message m = new State.Message();
            m.id = st.nextId();
            m.from = r.user.id;
            m.to = other.id;
            m.content = r.need("content");
            m.createdAt = now();
            // This is computed before the new message is stored, so it is the latest earlier
            // message in either direction, or 0 when there is none, which makes a chat's first
            // message start a group.
            long last = st.messages.values().stream().filter(x -> x.from == m.from && x.to == m.to || x.from == m.to && x.to == m.from)
                    .mapToLong(x -> x.createdAt).max().orElse(0);
            st.messages.put(m.id, m);
            return message(st, m, r.user, m.createdAt - last > 300000L);
        });

        // Notifications.
        s.route("GET", "notifications", true, r -> {
            String type = r.str("type");
            // A null type keeps notifications of every type.
            List<State.Notification> l = where(st.notifications.values(), n -> n.userId == r.user.id && (type == null || n.type.equals(type)));
            l.sort(Comparator.comparingLong((State.Notification n) -> -n.createdAt));
            List<JsonObject> out = new ArrayList<>();
            for (State.Notification n : page(l, r.page())) {
                // unread is copied into the object before the flag is cleared below, so this
                // response still shows which items were new.
                out.add(o("id", n.id, "title", n.title, "excerpt", n.excerpt, "created_at", State.date(n.createdAt),
                        "link_type", n.linkType, "link_id", n.linkId,
                        "link_title", linkTitle(st, n), "link_thumb", null,
                        "sender_type", n.senderId == 0 ? "system" : "user", "sender_user", st.user(st.users.get(n.senderId), r.user),
                        "unread", n.unread));
                // Reading a page of notifications marks it read.
                n.unread = false;
            }
            return out;
        });

        // Profile and settings.
        s.route("GET", "profile/edit", true, r -> st.user(r.user, r.user));
        s.route("PUT", "profile", true, r -> {
            State.User u = r.user;
            if (r.str("name") != null) {
                // The name is trimmed and must have 1 to 20 characters. It must also differ from
                // every other user's name, deleted users included, with the comparison made by
                // object identity.
                String name = r.str("name").trim();
                if (name.isEmpty() || name.length() > 20) {
                    throw new StubServer.ApiError(200, "A name has 1 to 20 characters");
                }
                if (st.users.values().stream().anyMatch(x -> x != u && name.equals(x.name))) {
                    throw new StubServer.ApiError(200, "This name is taken");
                }
                u.name = name;
            }
            if (r.str("signature") != null) {
                u.signature = r.str("signature");
            }
            // Gender is updated when r.lng yields a value or the raw text is exactly "0". It is
            // then parsed from the trimmed text.
            if (r.lng("gender") != null || "0".equals(r.str("gender"))) {
                u.gender = Long.parseLong(r.str("gender").trim());
            }
            if (r.str("birthday") != null) {
                u.birthday = r.str("birthday");
            }
            if (r.files.containsKey("avatar")) {
                // The uploaded file is saved by ContentApi.saveFile, and what that returns becomes
                // the avatar.
                u.avatar = ContentApi.saveFile(st, r.files.get("avatar"));
            }
            return st.user(u, u);
        });
        s.route("GET", "settings", true, r -> {
            Map<String, Long> v = r.user.settings;
            List<JsonObject> options = List.of(o("title", "Everyone", "value", 0L), o("title", "People I follow", "value", 1L), o("title", "Nobody", "value", 2L));
            return List.of(
                    o("title", "Notifications", "items", List.of(
                            o("name", "notify_comment", "title", "Comments and replies", "value", v.get("notify_comment"), "options", List.of()),
                            o("name", "notify_vote", "title", "Votes", "value", v.get("notify_vote"), "options", List.of()),
                            o("name", "notify_system", "title", "System messages", "value", v.get("notify_system"), "options", List.of()))),
                    o("title", "Privacy", "items", List.of(
                            o("name", "chat_permission", "title", "Who can message me", "value", v.get("chat_permission"), "options", options))));
        });
        s.route("PUT", "settings", true, r -> {
            String name = r.need("name");
            String value = r.need("value");
            // Only keys present in the user's map are accepted. The value must fit 0 to 1 for
            // toggles and 0 to 2 for chat_permission, so notify_vote=2 is rejected while
            // chat_permission=2 is stored.
            if (!r.user.settings.containsKey(name)) {
                throw new StubServer.ApiError(200, "Unknown setting");
            }
            long v = Long.parseLong(value);
            if (v < 0 || v > (name.equals("chat_permission") ? 2 : 1)) {
                throw new StubServer.ApiError(200, "Invalid value");
            }
            r.user.settings.put(name, v);
            return true;
        });

        // Points, tasks, reward videos.
        s.route("GET", "points/records", true, r -> {
            String type = r.str("type");
            // Type "income" keeps positive amounts. Any other non-null type keeps amounts of zero
            // or less, and the list is reversed so the last appended record comes first.
            List<State.PointRecord> l = where(st.pointRecords, p -> p.userId == r.user.id
                    && (type == null || type.equals("income") == (p.amount > 0)));
            java.util.Collections.reverse(l);
            return page(l, r.page()).stream().map(p -> o("amount", p.amount, "title", p.title, "note", p.note,
                    "created_at", State.date(p.createdAt))).collect(Collectors.toList());
        });
        s.route("GET", "tasks", true, r -> o("points", r.user.points, "daily_tasks",
                java.util.Arrays.stream(State.TASKS).map(t -> st.rewardTask(r.user, t[0])).collect(Collectors.toList())));
        s.route("GET", "tasks/sign_in", true, r -> signInDetail(st, r.user));
        s.route("POST", "tasks/sign_in", true, r -> {
            if (st.signedInToday(r.user)) {
                throw new StubServer.ApiError(200, "You have signed in today");
            }
            // Accumulation is read before today's date is added, while the note below reads it
            // after. An accumulation of 8 picks SIGN_IN_REWARDS[8 % 7] = SIGN_IN_REWARDS[1].
            long reward = State.SIGN_IN_REWARDS[(int) Math.min(6, st.accumulation(r.user) % 7)];
            r.user.signIns.add(LocalDate.now());
            st.addPoints(r.user, reward, "Daily sign-in", "Day " + st.accumulation(r.user));
            return o("reward_points", reward, "user_total_points", r.user.points);
        });
        s.route("POST", "tasks/reward", true, r -> {
            String code = r.need("task");
            // Only these two codes can be claimed here. The reward video task pays out through the
            // video routes instead.
            if (!code.equals("QUESTION_SUCCESS") && !code.equals("QUESTION_SHARE")) {
                throw new StubServer.ApiError(200, "This task has no reward to claim");
            }
            if (!st.achieved(r.user, code)) {
                throw new StubServer.ApiError(200, "The task is not done yet");
            }
            // The claim is recorded with add, and a false result, meaning the code is already
            // recorded, rejects a second claim.
            if (!r.user.taskClaimed.add(code)) {
                throw new StubServer.ApiError(200, "The reward was already claimed");
            }
            // Column 4 of the task row holds the points, and column 1 holds the title used as the
            // note.
            long reward = Long.parseLong(st.task(code)[4]);
            st.addPoints(r.user, reward, "Task reward", st.task(code)[1]);
            return o("reward_points", reward, "user_total_points", r.user.points);
        });
        s.route("POST", "reward_video", true, r -> {
            State.RewardVideo v = new State.RewardVideo();
            v.type = r.need("type");
            if (v.type.equals("question_solution")) {
                // For a solution video the question must exist, and its id becomes the target
                // unlocked on reward.
                v.targetId = found(st.questions.get(r.lng("id"))).id;
            } else if (!v.type.equals("daily_task")) {
                throw new StubServer.ApiError(200, "Unknown video type");
            }
            v.id = st.nextId();
            v.userId = r.user.id;
            st.rewardVideos.put(v.id, v);
            // The returned id is what the reward call sends back once the video has been watched.
            return v.id;
        });
        s.route("POST", "reward_video/reward", true, r -> {
            State.RewardVideo v = st.rewardVideos.get(r.lng("id"));
            // A video of another user is reported as not found, just like a missing one.
            if (v == null || v.userId != r.user.id) {
                throw new StubServer.ApiError(404, "Not found");
            }
            if (v.claimed) {
                throw new StubServer.ApiError(200, "The reward was already claimed");
            }
            // claimed is set before the daily limit check, so a video rejected for the limit
            // cannot be claimed again either.
            v.claimed = true;
            JsonObject task = null, solution = null;
            if (v.type.equals("daily_task")) {
                // The reward is refused once the daily REWARD_VIDEO task counts as achieved.
                // Otherwise its progress advances and the points from column 4 are added.
                if (st.achieved(r.user, "REWARD_VIDEO")) {
                    throw new StubServer.ApiError(200, "No more video rewards today");
                }
                st.advance(r.user, "REWARD_VIDEO");
                st.addPoints(r.user, Long.parseLong(st.task("REWARD_VIDEO")[4]), "Reward video", "Watched a video");
                task = st.rewardTask(r.user, "REWARD_VIDEO");
            } else {
                State.Question q = st.questions.get(v.targetId);
                // Adding the user to solutionBuyers is what unlocks the solution, which is then
                // built for the response.
                q.solutionBuyers.add(r.user.id);
                solution = QuestionApi.solution(st, q, r.user, null);
            }
            // Only one of task and solution is filled, depending on the video type; the other
            // stays null.
            return o("rewarded", true, "task", task, "solution", solution, "user_total_points", r.user.points);
        });
    }

    private static String linkTitle(State st, State.Notification n) {
        // Any type not listed falls through to collections, and a missing target gives a null
        // title.
        switch (n.linkType) {
            case "question": return st.questions.containsKey(n.linkId) ? st.questions.get(n.linkId).title : null;
            case "article": return st.articles.containsKey(n.linkId) ? st.articles.get(n.linkId).title : null;
            case "ask": return st.asks.containsKey(n.linkId) ? st.asks.get(n.linkId).title : null;
            case "publish": return st.publishes.containsKey(n.linkId) ? st.publishes.get(n.linkId).title : null;
            default: return st.collections.containsKey(n.linkId) ? st.collections.get(n.linkId).title : null;
        }
    }

    static JsonObject message(State st, State.Message m, State.User viewer, boolean newGroup) {
        // A readAt of 0 means unread and is sent as null, while status is always 0.
        return o("id", m.id, "content", m.content, "created_at", State.date(m.createdAt), "updated_at", State.date(m.createdAt),
                "read_at", m.readAt == 0 ? null : State.date(m.readAt), "is_sender", m.from == viewer.id, "new_group", newGroup,
                "sender", st.user(st.users.get(m.from), viewer), "recipient", st.user(st.users.get(m.to), viewer), "status", 0L);
    }

    private static JsonObject signInDetail(State st, State.User u) {
        List<Long> rewards = new ArrayList<>();
        for (long p : State.SIGN_IN_REWARDS) {
            rewards.add(p);
        }
        // user_total_days counts every stored sign-in date, while accumulation comes from State.
        return o("signed_in", st.signedInToday(u), "accumulation", st.accumulation(u), "reward_points", rewards,
                "user_total_days", (long) u.signIns.size(), "user_total_points", u.points);
    }

    static double rank(State st, State.User u, String type) {
        // The rank is taken from the user's JSON as built with no viewer. For "success", a ratio
        // of 0.5 with 12 answered gives 500 + 12 = 512, so 0.001 of ratio weighs the same as one
        // answer. Unknown types and "combined" use u.score.
        JsonObject j = st.user(u, null);
        switch (type) {
            case "success": return j.get("success_ratio").getAsDouble() * 1000 + j.get("question_count_answered").getAsLong();
            case "poft": return j.get("poft_ratio").getAsDouble() * 1000 + j.get("question_count_answered").getAsLong();
            case "quiz": return j.get("question_count_answered").getAsLong();
            case "publish": return j.get("question_count_published").getAsLong() + j.get("ask_count_published").getAsLong();
            case "ask_answer": return j.get("ask_count_answered").getAsLong();
            case "followers": return j.get("follower_count").getAsLong();
            default: return u.score;
        }
    }

    static List<State.Ask> userAsks(State st, State.User u, String type) {
        List<State.Ask> l;
        if ("answered".equals(type)) {
            // The ids of asks the user answered are collected first, then the asks with those ids
            // are kept. Every branch is sorted newest first.
            Set<Long> ids = st.askAnswers.values().stream().filter(a -> a.userId == u.id).map(a -> a.askId).collect(Collectors.toCollection(LinkedHashSet::new));
            l = where(st.asks.values(), a -> ids.contains(a.id));
        } else if ("following".equals(type)) {
            l = where(st.asks.values(), a -> a.followers.contains(u.id));
        } else {
            l = where(st.asks.values(), a -> a.ownerId == u.id);
        }
        l.sort(Comparator.comparingLong((State.Ask a) -> -a.createdAt));
        return l;
    }

    static List<State.Question> userQuestions(State st, State.User u, String type) {
        if ("answered".equals(type)) {
            // Answered questions keep the order of the user's actions, with repeats removed by
            // distinct. Published ones go through the "latest" sort of QuestionApi.
            return st.actions(a -> a.userId == u.id).stream().map(a -> st.questions.get(a.questionId)).distinct().collect(Collectors.toList());
        }
        return QuestionApi.sorted(st, "latest", where(st.questions.values(), q -> q.ownerId == u.id));
    }

    static List<State.Collection> userCollections(State st, State.User u, State.User viewer, String type) {
        // Visibility is checked for the viewer, while ownership or following is checked for the
        // profile user u.
        return where(st.collections.values(), c -> st.visible(c, viewer) && ("following".equals(type) ? c.followers.contains(u.id) : c.ownerId == u.id));
    }

    private static JsonObject overviews(State st, State.User u, State.User viewer, String type) {
        JsonObject o = new JsonObject();
        // Each selected group gets its first three items plus the full count. With type "asks",
        // the question and collection keys are left to the fill-in loop below.
        if (type == null || type.equals("questions")) {
            for (String t : new String[]{"published", "answered"}) {
                List<State.Question> l = userQuestions(st, u, t);
                o.add("questions_" + t, StubServer.j(st.questions(page(l, 1, 3), viewer)));
                o.addProperty("questions_" + t + "_count", l.size());
            }
        }
        if (type == null || type.equals("asks")) {
            for (String t : new String[]{"published", "answered", "following"}) {
                List<State.Ask> l = userAsks(st, u, t);
                o.add("asks_" + t, StubServer.j(st.asks(page(l, 1, 3), viewer)));
                o.addProperty("asks_" + t + "_count", l.size());
            }
        }
        if (type == null || type.equals("collections")) {
            for (String t : new String[]{"created", "following"}) {
                List<State.Collection> l = userCollections(st, u, viewer, t);
                o.add("collections_" + t, StubServer.j(st.collections(page(l, 1, 3), viewer)));
                o.addProperty("collections_" + t + "_count", l.size());
            }
        }
        // Counts the app unboxes are always present.
        for (String k : new String[]{"questions_published", "questions_answered", "asks_published", "asks_answered", "asks_following",
                "collections_created", "collections_following"}) {
            if (!o.has(k)) {
                o.add(k, new com.google.gson.JsonArray());
                o.addProperty(k + "_count", 0L);
            }
        }
        return o;
    }

    private static void checkCode(State st, String phone, String code) {
        String expected = phone == null ? null : st.smsCodes.get(phone);
        // The input is trimmed before comparing. A null phone, a missing stored code or a mismatch
        // fails and leaves any stored code in place for a retry, while success removes it so the
        // code works only once.
        if (expected == null || !expected.equals(code == null ? null : code.trim())) {
            throw new StubServer.ApiError(200, "Wrong or expired verification code");
        }
        st.smsCodes.remove(phone);
    }

    private static String phone(String phone) {
        // An optional plus and 5 to 15 digits are required, so "+8613800001234" passes and "1234"
        // fails.
        if (!phone.matches("\\+?\\d{5,15}")) {
            throw new StubServer.ApiError(200, "Invalid phone number");
        }
        return phone;
    }

    private static String password(String password) {
        if (password == null || password.length() < 6) {
            throw new StubServer.ApiError(200, "A password has at least 6 characters");
        }
        return password;
    }

    private static String random(String alphabet, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // Each character is drawn on its own, so a 4-character captcha from the 32-symbol
            // alphabet has 32^4 possible values.
            b.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return b.toString();
    }

    /** A small PNG showing the captcha code. */
    private static byte[] captcha(String code) {
        BufferedImage img = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(235, 240, 245));
        g.fillRect(0, 0, 100, 36);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(RANDOM.nextInt(120), RANDOM.nextInt(120), RANDOM.nextInt(160)));
            // Characters sit 22 px apart starting at x = 8, so four of them end at x = 74 inside
            // the 100 px width. Each baseline is 26 shifted by −2 to +2, and each character gets
            // its own dark colour.
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 22, 26 + RANDOM.nextInt(5) - 2);
        }
        g.dispose();
        return State.pngBytes(img);
    }
}
