/*
 * Stand-in for the app's API server, object store, map web service and web pages: the in-memory
 * state and the rules behind StubServer. Members and sessions, SMS codes, posts, comments and
 * replies, thumbs, follows, system messages, topics, calendar days, app config, files and places
 * are seeded from seed.json (the files by StubServer) and changed by the API calls. StubServer
 * calls every method while holding the store's lock.
 */
package com.norvidor.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Holds the stub API's in-memory state and answers each request path through call. Call picks a
 * handler and resolves the caller from the token in the body: viewer allows anonymous reads,
 * session requires some session, and member also refuses guests. Failures travel as ApiError, with
 * a code and a message. One counter, nextId, gives ids to new members, posts, comments, thumbs and
 * messages, and after seeding the constructor lifts it above the largest member, post, comment or
 * topic id. Lists page through page, a cursor on the last id shown with PAGE items each; the first
 * page of the thumb, comment and message lists records the read mark that interactCount counts
 * from.
 */
final class Store {

    /** An API error: the reply carries this code (never 1) and the message. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final int ERR_PARAM = 400, ERR_LOGIN = 401, ERR_FORBIDDEN = 403, ERR_NOT_FOUND = 404, ERR_CAPTCHA = 1002;
    static final int PAGE = 10;

    static final class Member {
        long mid, ct, ut, birthTimestamp;
        String username = "", nickID = "", avatarUrl = "", sign = "", phone;
        int gender, locationId;
        boolean guest;
    }

    static final class Post {
        long id, mid, tid, ct;
        String content = "", formatAddress = "";
        double lat, lon;
        int choiceness;
        JsonArray imgs = new JsonArray();
        JsonObject video;   // VideoData: url, width, height, dur, cover; null for none
    }

    static final class Comment {
        long id, postId, mid, parentId, levelParentId, ct;
        String content = "";
        JsonArray imgs = new JsonArray();
    }

    /** A thumb by member mid on a post or comment (target). */
    static final class Thumb {
        long id, mid, target, ct;
    }

    static final class Follow {
        long from, to, ct;
    }

    static final class Message {
        long id, ct, launchMid, targetMid;   // targetMid 0: every member
        int type, messageGroup;
        String content = "", uri = "";
        JsonObject cover;
    }

    static final class Place {
        String id, name, address, city;
        double lat, lon;
    }

    final String base;
    private final Random random = new Random();
    private long nextId = 10000;
    private final long systemMid;

    final Map<Long, Member> members = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final TreeMap<Long, Post> posts = new TreeMap<>();
    final TreeMap<Long, Comment> comments = new TreeMap<>();
    final List<Thumb> postThumbs = new ArrayList<>();
    final List<Thumb> commentThumbs = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final TreeMap<Long, Message> messages = new TreeMap<>();
    final Map<Long, JsonObject> topics = new LinkedHashMap<>();
    final Map<String, Long> readMarks = new HashMap<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Long, JsonObject> devices = new HashMap<>();
    final Set<String> stsTokens = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final List<Place> places = new ArrayList<>();
    JsonArray calendar = new JsonArray(), introDialogs = new JsonArray(), versionUpdates = new JsonArray();
    JsonArray districts = new JsonArray();
    JsonObject appConfig = new JsonObject();

    Store(String base, JsonObject seed) {
        this.base = base;
        long now = System.currentTimeMillis();
        Gson gson = new Gson();
        systemMid = num(seed, "systemMid");
        for (JsonElement e : arr(seed, "members")) {
            Member m = gson.fromJson(e, Member.class);
            m.avatarUrl = url(m.avatarUrl);
            m.ct = m.ut = now - num(e.getAsJsonObject(), "daysAgo") * 86400000L;
            members.put(m.mid, m);
        }
        for (JsonElement e : arr(seed, "follows")) {
            addFollow(e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong(), now - 3600000L);
        }
        for (JsonElement e : arr(seed, "topics")) {
            JsonObject t = absolutize(e).getAsJsonObject();
            topics.put(num(t, "id"), t);
        }
        for (JsonElement e : arr(seed, "places")) places.add(gson.fromJson(e, Place.class));
        for (JsonElement e : arr(seed, "posts")) {
            Post p = gson.fromJson(e, Post.class);
            p.ct = now - num(e.getAsJsonObject(), "minutesAgo") * 60000L;
            p.imgs = images(p.imgs);
            if (p.video != null) p.video = absolutize(p.video).getAsJsonObject();
            locate(p, place(str(e.getAsJsonObject(), "place")), null);
            posts.put(p.id, p);
        }
        for (JsonElement e : arr(seed, "comments")) {
            Comment c = gson.fromJson(e, Comment.class);
            c.levelParentId = c.parentId == 0 ? 0 : levelOf(comments.get(c.parentId));
            c.ct = now - num(e.getAsJsonObject(), "minutesAgo") * 60000L;
            comments.put(c.id, c);
        }
        JsonObject th = seed.has("thumbs") ? seed.getAsJsonObject("thumbs") : new JsonObject();
        for (JsonElement e : arr(th, "posts")) {
            addThumb(postThumbs, e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong(), now - 1800000L);
        }
        for (JsonElement e : arr(th, "comments")) {
            addThumb(commentThumbs, e.getAsJsonArray().get(0).getAsLong(), e.getAsJsonArray().get(1).getAsLong(), now - 1800000L);
        }
        for (JsonElement e : arr(seed, "messages")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject cover = o.has("cover") ? images(arrOf(o.get("cover"))).get(0).getAsJsonObject() : null;
            addMessage((int) num(o, "type"), (int) num(o, "messageGroup"), num(o, "launchMid"), num(o, "targetMid"),
                    str(o, "content"), str(o, "uri"), cover, now - num(o, "minutesAgo") * 60000L);
        }
        calendar = arr(seed, "calendar");
        introDialogs = absolutize(arr(seed, "introDialogs")).getAsJsonArray();
        versionUpdates = absolutize(arr(seed, "versionUpdates")).getAsJsonArray();
        districts = arr(seed, "districts");
        appConfig = seed.has("appConfig") ? absolutize(seed.getAsJsonObject("appConfig")).getAsJsonObject() : new JsonObject();
        long max = 0;
        for (Map<Long, ?> m : List.of(members, posts, comments, topics)) {
            for (long id : m.keySet()) max = Math.max(max, id);
        }
        nextId = Math.max(nextId, max + 1);
    }

    // ---------------------------------------------------------------- API dispatch

    JsonElement call(String path, JsonObject b) {
        switch (path) {
            case "account/tourist": return tourist();
            case "account/sendCheckSms": return sendSms(str(b, "phone"));
            case "account/login": return login(str(b, "phone"), str(b, "code"));
            case "account/onekeylogin": return onekeyLogin(str(b, "onekey"));
            case "account/auth":
            case "account/getMyProfile": return account(session(b), str(b, "token"), false);
            case "account/update": return updateAccount(member(b), b);
            case "account/getProfile": return memberJson(mustMember(num(b, "mid")), viewer(b));
            case "account/follow": return follow(member(b), num(b, "mid"), true);
            case "account/unfollow": return follow(member(b), num(b, "mid"), false);
            case "account/followlist": return memberList(num(b, "mid"), num(b, "lastId"), true, viewer(b));
            case "account/fanslist": return memberList(num(b, "mid"), num(b, "lastId"), false, viewer(b));
            case "account/device/save": return saveDevice(session(b), b);
            case "post/save": return savePost(member(b), b);
            case "post/get": return postJson(mustPost(num(b, "id")), viewer(b));
            case "post/rec":
            case "post/list": return listPosts(b, viewer(b));
            case "post/delete": return deletePost(member(b), num(b, "pid"));
            case "post/updateThumb": return thumb(postThumbs, session(b), mustPost(num(b, "pid")).id, (int) num(b, "thumbType"));
            case "comment/save": return saveComment(member(b), b);
            case "comment/list/v2": return listComments(b, viewer(b));
            case "comment/updateThumb": return thumb(commentThumbs, session(b), mustComment(num(b, "cid")).id, (int) num(b, "thumbType"));
            case "comment/delete": return deleteComment(member(b), num(b, "cid"));
            case "topic/list/rec": return topicList();
            case "topic/get": return topicJson(mustTopic(num(b, "id")));
            case "interact/getThumbInteract": return thumbInteracts(member(b), num(b, "postLastId"), num(b, "commentLastId"));
            case "interact/getCommentInteract": return commentInteracts(member(b), num(b, "commentLastId"));
            case "interact/getInteractCount": return interactCount(member(b), str(b, "type"));
            case "message/list": return listMessages(session(b), num(b, "lastId"));
            case "calendar/list": return calendarDays();
            case "feedback/save": return saveFeedback(session(b), b);
            case "governance/report/post": return report(session(b), b);
            case "upload/token": return uploadToken(session(b));
            case "config/getAppConfig": return appConfig;
            case "config/getIntroDialogs": return introDialogs;
            case "config/getVersionUpdates": return versionUpdates(str(b, "package"), str(b, "version"));
            default: throw new ApiError(ERR_NOT_FOUND, "unknown path: " + path);
        }
    }

    // ---------------------------------------------------------------- sessions and accounts

    Member viewer(JsonObject b) {
        Long mid = sessions.get(str(b, "token"));
        return mid == null ? null : members.get(mid);
    }

    /** Any session, guest or member. */
    Member session(JsonObject b) {
        Member m = viewer(b);
        if (m == null) throw new ApiError(ERR_LOGIN, "登录已过期，请重新登录");
        return m;
    }

    /** A signed-in member; guests are refused. */
    Member member(JsonObject b) {
        Member m = session(b);
        if (m.guest) throw new ApiError(ERR_LOGIN, "请先登录");
        return m;
    }

    private String newToken(Member m) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(token, m.mid);
        m.ut = System.currentTimeMillis();
        return token;
    }

    JsonObject account(Member m, String token, boolean firstLogin) {
        JsonObject a = new JsonObject();
        a.addProperty("token", token);
        a.addProperty("password", "");
        a.addProperty("guest", m.guest);
        a.addProperty("firstLogin", firstLogin);
        a.add("member", memberJson(m, m));
        return a;
    }

    JsonObject tourist() {
        Member m = newMember(true, null);
        return account(m, newToken(m), false);
    }

    private Member newMember(boolean guest, String phone) {
        Member m = new Member();
        m.mid = nextId++;
        m.guest = guest;
        m.phone = phone;
        m.ct = m.ut = System.currentTimeMillis();
        m.username = guest ? "游客" + m.mid : "用户" + phone.substring(phone.length() - 4);
        m.nickID = String.valueOf(m.mid);
        m.avatarUrl = url("/img/200x200/" + String.format("%06x", random.nextInt(0xffffff)) + ".png");
        members.put(m.mid, m);
        return m;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError(ERR_PARAM, "请输入正确的手机号");
    }

    JsonObject sendSms(String phone) {
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS to " + phone + "] 您的验证码是 " + code + "，5分钟内有效。");
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("expire", 300);
        return o;
    }

    JsonObject login(String phone, String code) {
        checkPhone(phone);
        String expected = smsCodes.get(phone);
        if (expected == null || !expected.equals(code)) throw new ApiError(ERR_CAPTCHA, "验证码错误");
        smsCodes.remove(phone);
        return signIn(phone);
    }

    JsonObject onekeyLogin(String onekey) {
        if (!onekey.matches("numauth:1\\d{10}")) throw new ApiError(ERR_PARAM, "一键登录失败，请使用验证码登录");
        return signIn(onekey.substring("numauth:".length()));
    }

    private JsonObject signIn(String phone) {
        Member m = members.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        boolean first = m == null;
        if (first) {
            m = newMember(false, phone);
            addMessage(1, 0, systemMid, m.mid, "欢迎加入！去发现页看看大家都在分享什么吧。", "", null, System.currentTimeMillis());
        }
        return account(m, newToken(m), first);
    }

    JsonObject updateAccount(Member m, JsonObject b) {
        if (b.has("username")) {
            String name = str(b, "username").trim();
            if (name.isEmpty()) throw new ApiError(ERR_PARAM, "昵称不能为空");
            m.username = name;
        }
        if (b.has("sign") || num(b, "signModify") == 1) m.sign = str(b, "sign");
        if (b.has("avatarUrl")) m.avatarUrl = url(str(b, "avatarUrl"));
        return account(m, str(b, "token"), false);
    }

    JsonObject saveDevice(Member m, JsonObject b) {
        JsonObject d = new JsonObject();
        d.addProperty("channel", str(b, "channel"));
        d.addProperty("channelId", str(b, "channelId"));
        devices.put(m.mid, d);
        return null;
    }

    JsonObject memberJson(Member m, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", m.mid);
        o.addProperty("ct", m.ct);
        o.addProperty("ut", m.ut);
        o.addProperty("username", m.username);
        o.addProperty("nickID", m.nickID);
        o.addProperty("gender", m.gender);
        o.addProperty("birthTimestamp", m.birthTimestamp);
        o.addProperty("locationId", m.locationId);
        o.addProperty("avatarUrl", m.avatarUrl);
        o.addProperty("sign", m.sign);
        o.addProperty("followCount", follows.stream().filter(f -> f.from == m.mid).count());
        o.addProperty("fansCount", follows.stream().filter(f -> f.to == m.mid).count());
        o.addProperty("upCount", postThumbs.stream().filter(t -> posts.containsKey(t.target) && posts.get(t.target).mid == m.mid).count());
        o.addProperty("isFollowed", viewer != null && isFollowing(viewer.mid, m.mid) ? 1 : 0);
        return o;
    }

    Member mustMember(long mid) {
        Member m = members.get(mid);
        if (m == null) throw new ApiError(ERR_NOT_FOUND, "用户不存在");
        return m;
    }

    // ---------------------------------------------------------------- follows and messages

    boolean isFollowing(long from, long to) {
        return follows.stream().anyMatch(f -> f.from == from && f.to == to);
    }

    private void addFollow(long from, long to, long ct) {
        Follow f = new Follow();
        f.from = from;
        f.to = to;
        f.ct = ct;
        follows.add(f);
    }

    JsonElement follow(Member m, long mid, boolean on) {
        Member target = mustMember(mid);
        if (target.mid == m.mid) throw new ApiError(ERR_PARAM, "不能关注自己");
        if (on && !isFollowing(m.mid, mid)) {
            addFollow(m.mid, mid, System.currentTimeMillis());
            addMessage(2, 1, m.mid, mid, m.username + " 关注了你", "", null, System.currentTimeMillis());
        } else if (!on) {
            follows.removeIf(f -> f.from == m.mid && f.to == mid);
        }
        return new JsonPrimitive(on ? 1 : 0);
    }

    JsonArray memberList(long mid, long lastId, boolean following, Member viewer) {
        mustMember(mid);
        List<Follow> list = follows.stream().filter(f -> following ? f.from == mid : f.to == mid)
                .sorted(Comparator.comparingLong((Follow f) -> f.ct).reversed()).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (Follow f : page(list, lastId, x -> following ? x.to : x.from)) {
            out.add(memberJson(members.get(following ? f.to : f.from), viewer));
        }
        return out;
    }

    private void addMessage(int type, int group, long launchMid, long targetMid, String content, String uri, JsonObject cover, long ct) {
        Message msg = new Message();
        msg.id = nextId++;
        msg.type = type;
        msg.messageGroup = group;
        msg.launchMid = launchMid;
        msg.targetMid = targetMid;
        msg.content = content;
        msg.uri = uri;
        msg.cover = cover;
        msg.ct = ct;
        messages.put(msg.id, msg);
    }

    JsonArray listMessages(Member m, long lastId) {
        List<Message> list = messages.descendingMap().values().stream()
                .filter(x -> x.targetMid == 0 || x.targetMid == m.mid).collect(Collectors.toList());
        if (lastId == 0) markRead(m, "message", list.isEmpty() ? 0 : list.get(0).id);
        JsonArray out = new JsonArray();
        for (Message x : page(list, lastId, y -> y.id)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.id);
            o.addProperty("type", x.type);
            o.addProperty("messageGroup", x.messageGroup);
            o.addProperty("content", x.content);
            o.addProperty("uri", x.uri);
            o.addProperty("ct", x.ct);
            o.addProperty("launchMid", x.launchMid);
            o.addProperty("targetMid", x.targetMid);
            Member l = members.get(x.launchMid);
            o.add("launchMember", l == null ? JsonNull.INSTANCE : memberJson(l, m));
            o.add("cover", x.cover == null ? JsonNull.INSTANCE : x.cover);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- posts

    Post mustPost(long id) {
        Post p = posts.get(id);
        if (p == null) throw new ApiError(ERR_NOT_FOUND, "内容不存在或已被删除");
        return p;
    }

    JsonObject mustTopic(long id) {
        JsonObject t = topics.get(id);
        if (t == null) throw new ApiError(ERR_NOT_FOUND, "话题不存在");
        return t;
    }

    private Place place(String id) {
        return places.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    /** Sets the post's place from a known place, else from the poi the app sent. */
    private static void locate(Post p, Place place, JsonObject poi) {
        if (place != null) {
            p.formatAddress = place.name;
            p.lat = place.lat;
            p.lon = place.lon;
        } else if (poi != null) {
            p.formatAddress = str(poi, "name");
        }
    }

    JsonObject savePost(Member m, JsonObject b) {
        JsonObject in = b.has("post") && b.get("post").isJsonObject() ? b.getAsJsonObject("post") : new JsonObject();
        Post p = new Post();
        p.content = str(in, "content").trim();
        p.imgs = images(arrOf(in.get("imgs")));
        if (p.content.isEmpty() && p.imgs.size() == 0) throw new ApiError(ERR_PARAM, "内容不能为空");
        p.tid = num(in, "tid");
        if (p.tid != 0) mustTopic(p.tid);
        JsonObject poi = b.has("poi") && b.get("poi").isJsonObject() ? b.getAsJsonObject("poi") : null;
        if (poi != null) locate(p, place(str(poi, "id")), poi);
        p.id = nextId++;
        p.mid = m.mid;
        p.ct = System.currentTimeMillis();
        posts.put(p.id, p);
        return postJson(p, m);
    }

    JsonElement deletePost(Member m, long pid) {
        Post p = mustPost(pid);
        if (p.mid != m.mid) throw new ApiError(ERR_FORBIDDEN, "只能删除自己的内容");
        posts.remove(pid);
        List<Long> gone = comments.values().stream().filter(c -> c.postId == pid).map(c -> c.id).collect(Collectors.toList());
        gone.forEach(comments::remove);
        postThumbs.removeIf(t -> t.target == pid);
        commentThumbs.removeIf(t -> gone.contains(t.target));
        return new JsonPrimitive(true);
    }

    JsonObject postJson(Post p, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("ct", p.ct);
        o.addProperty("content", p.content);
        o.addProperty("p_type", 1);
        o.addProperty("tid", p.tid);
        o.add("topic", topics.containsKey(p.tid) ? topicJson(topics.get(p.tid)) : JsonNull.INSTANCE);
        o.add("member", memberJson(members.get(p.mid), viewer));
        o.add("imgs", p.imgs.deepCopy());
        o.addProperty("commentCount", comments.values().stream().filter(c -> c.postId == p.id).count());
        o.addProperty("upCount", postThumbs.stream().filter(t -> t.target == p.id).count());
        o.addProperty("isThumb", viewer != null && hasThumb(postThumbs, viewer.mid, p.id) ? 1 : 0);
        o.addProperty("choiceness", p.choiceness);
        o.addProperty("formatAddress", p.formatAddress);
        o.addProperty("lat", p.lat);
        o.addProperty("lon", p.lon);
        o.add("video", p.video == null ? JsonNull.INSTANCE : p.video.deepCopy());
        return o;
    }

    private long upCount(Post p) {
        return postThumbs.stream().filter(t -> t.target == p.id).count();
    }

    JsonArray listPosts(JsonObject b, Member viewer) {
        String type = str(b, "postListType");
        long mid = num(b, "mid"), tid = num(b, "tid");
        List<Post> all = new ArrayList<>(posts.descendingMap().values());
        Predicate<Post> keep;
        switch (type) {
            case "rec": keep = p -> p.choiceness == 1 || upCount(p) >= 2; break;
            case "discovery": keep = p -> true; break;
            case "follow": keep = p -> viewer != null && isFollowing(viewer.mid, p.mid); break;
            case "user_publish": keep = p -> p.mid == mid; break;
            case "user_like": keep = p -> hasThumb(postThumbs, mid, p.id); break;
            case "topic_new":
            case "topic_hot": mustTopic(tid); keep = p -> p.tid == tid; break;
            case "neighbour": {
                JsonObject poi = b.has("poi") && b.get("poi").isJsonObject() ? b.getAsJsonObject("poi") : null;
                Place here = poi == null ? null : place(str(poi, "id"));
                keep = p -> (p.lat != 0 || p.lon != 0) && (here == null || km(here.lat, here.lon, p.lat, p.lon) < 50);
                break;
            }
            default: throw new ApiError(ERR_PARAM, "unknown postListType: " + type);
        }
        List<Post> list = all.stream().filter(keep).collect(Collectors.toList());
        if (type.equals("topic_hot")) {
            list.sort(Comparator.comparingLong((Post p) -> upCount(p) + comments.values().stream().filter(c -> c.postId == p.id).count()).reversed());
        }
        JsonArray out = new JsonArray();
        for (Post p : page(list, num(b, "lastId"), x -> x.id)) out.add(postJson(p, viewer));
        return out;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- thumbs

    private static boolean hasThumb(List<Thumb> list, long mid, long target) {
        return list.stream().anyMatch(t -> t.mid == mid && t.target == target);
    }

    private void addThumb(List<Thumb> list, long mid, long target, long ct) {
        Thumb t = new Thumb();
        t.id = nextId++;
        t.mid = mid;
        t.target = target;
        t.ct = ct;
        list.add(t);
    }

    /** thumbType 1 sets the member's thumb, 0 takes it back; the reply is the new state. */
    JsonElement thumb(List<Thumb> list, Member m, long target, int thumbType) {
        if (thumbType != 0 && thumbType != 1) throw new ApiError(ERR_PARAM, "thumbType must be 0 or 1");
        if (thumbType == 1 && !hasThumb(list, m.mid, target)) addThumb(list, m.mid, target, System.currentTimeMillis());
        if (thumbType == 0) list.removeIf(t -> t.mid == m.mid && t.target == target);
        return new JsonPrimitive(thumbType);
    }

    // ---------------------------------------------------------------- comments

    Comment mustComment(long id) {
        Comment c = comments.get(id);
        if (c == null) throw new ApiError(ERR_NOT_FOUND, "评论不存在或已被删除");
        return c;
    }

    private static long levelOf(Comment parent) {
        return parent.levelParentId != 0 ? parent.levelParentId : parent.id;
    }

    JsonObject saveComment(Member m, JsonObject b) {
        Post p = mustPost(num(b, "postId"));
        String content = str(b, "content").trim();
        if (content.isEmpty()) throw new ApiError(ERR_PARAM, "评论内容不能为空");
        Comment c = new Comment();
        c.parentId = num(b, "parentId");
        if (c.parentId != 0) {
            Comment parent = mustComment(c.parentId);
            if (parent.postId != p.id) throw new ApiError(ERR_PARAM, "回复的评论不属于该内容");
            c.levelParentId = levelOf(parent);
        }
        c.id = nextId++;
        c.postId = p.id;
        c.mid = m.mid;
        c.content = content;
        c.ct = System.currentTimeMillis();
        comments.put(c.id, c);
        return commentJson(c, m, true);
    }

    JsonElement deleteComment(Member m, long cid) {
        Comment c = mustComment(cid);
        Post p = posts.get(c.postId);
        if (c.mid != m.mid && (p == null || p.mid != m.mid)) throw new ApiError(ERR_FORBIDDEN, "只能删除自己的评论");
        List<Long> gone = comments.values().stream().filter(x -> x.id == cid || x.levelParentId == cid || x.parentId == cid)
                .map(x -> x.id).collect(Collectors.toList());
        gone.forEach(comments::remove);
        commentThumbs.removeIf(t -> gone.contains(t.target));
        return null;
    }

    JsonObject commentJson(Comment c, Member viewer, boolean withParent) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("postId", c.postId);
        Post p = posts.get(c.postId);
        o.addProperty("postMid", p == null ? 0 : p.mid);
        o.addProperty("content", c.content);
        o.addProperty("ct", c.ct);
        o.add("imgs", c.imgs.deepCopy());
        o.addProperty("isThumb", viewer != null && hasThumb(commentThumbs, viewer.mid, c.id) ? 1 : 0);
        o.addProperty("upCount", commentThumbs.stream().filter(t -> t.target == c.id).count());
        o.add("member", memberJson(members.get(c.mid), viewer));
        o.addProperty("parentId", c.parentId);
        o.addProperty("levelParentId", c.levelParentId);
        o.addProperty("moreSubComment", c.levelParentId == 0 ? comments.values().stream().filter(x -> x.levelParentId == c.id).count() : 0);
        Comment parent = comments.get(c.parentId);
        o.add("parentComment", withParent && parent != null ? commentJson(parent, viewer, false) : JsonNull.INSTANCE);
        return o;
    }

    /**
     * {postId, lastId}: a page of first-level comments, newest first, each telling in
     * moreSubComment how many replies it has. {commentId}: all replies under that first-level
     * comment, oldest first.
     */
    JsonArray listComments(JsonObject b, Member viewer) {
        JsonArray out = new JsonArray();
        if (b.has("commentId")) {
            long cid = mustComment(num(b, "commentId")).id;
            comments.values().stream().filter(c -> c.levelParentId == cid).forEach(c -> out.add(commentJson(c, viewer, true)));
            return out;
        }
        long pid = mustPost(num(b, "postId")).id;
        List<Comment> list = comments.descendingMap().values().stream()
                .filter(c -> c.postId == pid && c.levelParentId == 0).collect(Collectors.toList());
        for (Comment c : page(list, num(b, "lastId"), x -> x.id)) out.add(commentJson(c, viewer, true));
        return out;
    }

    // ---------------------------------------------------------------- interactions

    /**
     * Thumbs other members gave the member's posts and comments, newest first. The two kinds page
     * by their own cursor (postLastId, commentLastId: the oldest thumb id of that kind shown).
     */
    JsonArray thumbInteracts(Member m, long postLastId, long commentLastId) {
        List<JsonObject> items = new ArrayList<>();
        for (Thumb t : postThumbs) {
            Post p = posts.get(t.target);
            if (p == null || p.mid != m.mid || t.mid == m.mid || (postLastId != 0 && t.id >= postLastId)) continue;
            JsonObject o = thumbItem(t, m);
            o.add("interact_post", postJson(p, m));
            items.add(o);
        }
        for (Thumb t : commentThumbs) {
            Comment c = comments.get(t.target);
            if (c == null || c.mid != m.mid || t.mid == m.mid || (commentLastId != 0 && t.id >= commentLastId)) continue;
            JsonObject o = thumbItem(t, m);
            o.add("interact_comment", commentJson(c, m, false));
            o.add("interact_comment_post", posts.containsKey(c.postId) ? postJson(posts.get(c.postId), m) : JsonNull.INSTANCE);
            items.add(o);
        }
        items.sort(Comparator.comparingLong((JsonObject o) -> o.get("ct").getAsLong()).thenComparingLong(o -> o.get("id").getAsLong()).reversed());
        if (postLastId == 0 && commentLastId == 0) markRead(m, "thumb", items.stream().mapToLong(o -> o.get("id").getAsLong()).max().orElse(0));
        JsonArray out = new JsonArray();
        items.stream().limit(PAGE).forEach(out::add);
        return out;
    }

    private JsonObject thumbItem(Thumb t, Member viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("ct", t.ct);
        o.add("launch_member", memberJson(members.get(t.mid), viewer));
        return o;
    }

    /** Comments by others on the member's posts, and replies to the member's comments. */
    private List<Comment> commentsFor(Member m) {
        return comments.descendingMap().values().stream().filter(c -> {
            Post p = posts.get(c.postId);
            Comment parent = comments.get(c.parentId);
            return c.mid != m.mid && ((p != null && p.mid == m.mid) || (parent != null && parent.mid == m.mid));
        }).collect(Collectors.toList());
    }

    JsonArray commentInteracts(Member m, long commentLastId) {
        List<Comment> list = commentsFor(m);
        if (commentLastId == 0) markRead(m, "comment", list.isEmpty() ? 0 : list.get(0).id);
        JsonArray out = new JsonArray();
        for (Comment c : page(list, commentLastId, x -> x.id)) {
            JsonObject o = new JsonObject();
            o.add("launch_comment", commentJson(c, m, false));
            Comment parent = comments.get(c.parentId);
            o.add("interact_comment", parent == null ? JsonNull.INSTANCE : commentJson(parent, m, false));
            o.add("interact_post", posts.containsKey(c.postId) ? postJson(posts.get(c.postId), m) : JsonNull.INSTANCE);
            out.add(o);
        }
        return out;
    }

    private void markRead(Member m, String kind, long maxId) {
        readMarks.merge(m.mid + ":" + kind, maxId, Math::max);
    }

    private long unread(Member m, String kind, List<Long> ids) {
        long mark = readMarks.getOrDefault(m.mid + ":" + kind, 0L);
        return ids.stream().filter(id -> id > mark).count();
    }

    /** Unread counts since the member last opened each list (its first page). */
    JsonObject interactCount(Member m, String type) {
        List<Long> thumbIds = new ArrayList<>();
        postThumbs.stream().filter(t -> t.mid != m.mid && posts.containsKey(t.target) && posts.get(t.target).mid == m.mid).forEach(t -> thumbIds.add(t.id));
        commentThumbs.stream().filter(t -> t.mid != m.mid && comments.containsKey(t.target) && comments.get(t.target).mid == m.mid).forEach(t -> thumbIds.add(t.id));
        JsonObject o = new JsonObject();
        o.addProperty("thumb", unread(m, "thumb", thumbIds));
        o.addProperty("comment", unread(m, "comment", commentsFor(m).stream().map(c -> c.id).collect(Collectors.toList())));
        o.addProperty("message", unread(m, "message", messages.values().stream()
                .filter(x -> x.targetMid == 0 || x.targetMid == m.mid).map(x -> x.id).collect(Collectors.toList())));
        o.addProperty("type", type);
        o.addProperty("count", o.has(type) ? o.get(type).getAsLong()
                : o.get("thumb").getAsLong() + o.get("comment").getAsLong() + o.get("message").getAsLong());
        return o;
    }

    // ---------------------------------------------------------------- topics, calendar, config, misc

    JsonObject topicJson(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("isFollowed", 0);
        return o;
    }

    /** Recommended topics: those with the most posts first. */
    JsonArray topicList() {
        JsonArray out = new JsonArray();
        topics.values().stream()
                .sorted(Comparator.comparingLong((JsonObject t) -> posts.values().stream().filter(p -> p.tid == num(t, "id")).count()).reversed())
                .forEach(t -> out.add(topicJson(t)));
        return out;
    }

    /** Day cards dated from today back (seed "offset" in days), then the end card (type 1). */
    JsonArray calendarDays() {
        JsonArray out = new JsonArray();
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        for (JsonElement e : calendar) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (num(o, "type") == 0) {
                java.time.LocalDate d = java.time.LocalDate.now().plusDays(num(o, "offset"));
                o.addProperty("year", String.valueOf(d.getYear()));
                o.addProperty("mouth", String.valueOf(d.getMonthValue()));
                o.addProperty("day", String.format("%02d", d.getDayOfMonth()));
                if (!o.has("lunar")) o.addProperty("lunar", week[d.getDayOfWeek().getValue() % 7]);
                o.addProperty("coverUrl", url(str(o, "coverUrl")));
            }
            o.remove("offset");
            out.add(o);
        }
        return out;
    }

    JsonArray versionUpdates(String pkg, String version) {
        JsonArray out = new JsonArray();
        for (JsonElement e : versionUpdates) {
            JsonObject o = e.getAsJsonObject();
            if ((pkg.isEmpty() || pkg.equals(str(o, "packageName"))) && compareVersion(str(o, "versionName"), version) > 0) out.add(o);
        }
        return out;
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseInt(x[i]) : 0, q = i < y.length ? parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject saveFeedback(Member m, JsonObject b) {
        JsonArray imgs = images(arrOf(b.get("imgs")));
        if (str(b, "content").trim().isEmpty() && imgs.size() == 0) throw new ApiError(ERR_PARAM, "反馈内容不能为空");
        JsonObject f = new JsonObject();
        f.addProperty("mid", m.mid);
        f.addProperty("content", str(b, "content"));
        f.add("imgs", imgs);
        feedbacks.add(f);
        System.out.println("[feedback] " + f);
        return null;
    }

    JsonObject report(Member m, JsonObject b) {
        mustPost(num(b, "fromId"));
        JsonObject r = new JsonObject();
        r.addProperty("mid", m.mid);
        r.addProperty("postId", num(b, "fromId"));
        r.addProperty("reportType", str(b, "reportType"));
        reports.add(r);
        return null;
    }

    JsonObject uploadToken(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("accessKeyId", "STS.stub" + m.mid);
        o.addProperty("accessKeySecret", Long.toHexString(random.nextLong()));
        String token = "sts-" + Long.toHexString(random.nextLong());
        stsTokens.add(token);
        o.addProperty("securityToken", token);
        o.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
        return o;
    }

    // ---------------------------------------------------------------- map service

    /** Names the city parameter stands for: a district (by name or adcode) and those under it. */
    private Set<String> cityNames(String city, JsonArray level, Set<String> out, boolean inside) {
        for (JsonElement e : level) {
            JsonObject d = e.getAsJsonObject();
            boolean hit = inside || city.equals(str(d, "name")) || city.equals(str(d, "adcode"));
            if (hit) out.add(str(d, "name"));
            cityNames(city, arr(d, "districts"), out, hit);
        }
        return out;
    }

    JsonObject searchPlaces(String keywords, String city, int page) {
        Set<String> names = cityNames(city, districts, new HashSet<>(), false);
        names.add(city);
        String key = keywords.trim().toLowerCase();
        List<Place> hits = places.stream().filter(p -> (city.isEmpty() || names.contains(p.city))
                && (key.isEmpty() || p.name.toLowerCase().contains(key) || p.address.toLowerCase().contains(key)))
                .collect(Collectors.toList());
        JsonArray pois = new JsonArray();
        hits.stream().skip((long) Math.max(0, page - 1) * PAGE).limit(PAGE).forEach(p -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("name", p.name);
            o.addProperty("address", p.address);
            o.addProperty("fullName", p.city + " · " + p.name);
            pois.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("count", String.valueOf(hits.size()));
        o.add("pois", pois);
        return o;
    }

    /** The district tree from the country down, or from the district named by keywords. */
    JsonObject districtTree(String keywords, int subdistrict) {
        JsonObject country = new JsonObject();
        country.addProperty("name", "中国");
        country.addProperty("adcode", "100000");
        country.addProperty("level", "country");
        country.add("districts", districts);
        JsonObject root = keywords.isEmpty() || keywords.equals("中国") || keywords.equals("100000") ? country : find(keywords, districts);
        JsonArray list = new JsonArray();
        if (root != null) list.add(trim(root, subdistrict));
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("count", String.valueOf(list.size()));
        o.add("districts", list);
        return o;
    }

    private static JsonObject find(String key, JsonArray level) {
        for (JsonElement e : level) {
            JsonObject d = e.getAsJsonObject();
            if (key.equals(str(d, "name")) || key.equals(str(d, "adcode"))) return d;
            JsonObject sub = find(key, arr(d, "districts"));
            if (sub != null) return sub;
        }
        return null;
    }

    private static JsonObject trim(JsonObject d, int depth) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(d, "name"));
        o.addProperty("adcode", str(d, "adcode"));
        o.addProperty("level", str(d, "level"));
        JsonArray subs = new JsonArray();
        if (depth > 0) for (JsonElement e : arr(d, "districts")) subs.add(trim(e.getAsJsonObject(), depth - 1));
        o.add("districts", subs);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    /**
     * One page after the item whose id is lastId (0: from the start). When that item is gone, an
     * id-ordered (newest first) list goes on below lastId.
     */
    static <T> List<T> page(List<T> sorted, long lastId, ToLongFunction<T> id) {
        int from = 0;
        if (lastId != 0) {
            from = -1;
            for (int i = 0; i < sorted.size() && from < 0; i++) {
                if (id.applyAsLong(sorted.get(i)) == lastId) from = i + 1;
            }
            for (int i = 0; i < sorted.size() && from < 0; i++) {
                if (id.applyAsLong(sorted.get(i)) < lastId) from = i;
            }
            if (from < 0) from = sorted.size();
        }
        return sorted.subList(from, Math.min(sorted.size(), from + PAGE));
    }

    /** Image entries as ImageData: every size variant falls back to url; relative URLs get the host. */
    JsonArray images(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject().deepCopy();
            String url = url(str(o, "url"));
            o.addProperty("url", url);
            for (String k : new String[]{"jpg540", "jpgOrigin", "webp540", "webpOrigin"}) {
                o.addProperty(k, str(o, k).isEmpty() ? url : url(str(o, k)));
            }
            if (str(o, "fmt").isEmpty()) o.addProperty("fmt", url.endsWith(".png") ? "png" : "jpg");
            o.addProperty("width", num(o, "width"));
            o.addProperty("height", num(o, "height"));
            out.add(o);
        }
        return out;
    }

    String url(String u) {
        return u.startsWith("/") ? base + u : u;
    }

    /** Deep copy with every string that starts with "/" turned into an absolute URL. */
    JsonElement absolutize(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolutize(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolutize(x.getValue())));
            return o;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(url(e.getAsString()));
        return e;
    }

    static JsonArray arr(JsonObject o, String k) {
        return arrOf(o.get(k));
    }

    static JsonArray arrOf(JsonElement e) {
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** A string field; missing or null reads as "". */
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A number field, also when sent as a string; missing, null or not a number reads as 0. */
    static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        try {
            return e.getAsJsonPrimitive().isBoolean() ? (e.getAsBoolean() ? 1 : 0) : (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
