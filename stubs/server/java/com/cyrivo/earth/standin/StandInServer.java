// Stand-in for the app's backend (the real one cannot be had): ApiService paths, Monki streams, logs, Qiniu and VOD uploads, on 127.0.0.1.
package com.cyrivo.earth.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One HTTP server on 127.0.0.1 that answers what the app asks of its backend. Content comes from
 * standin/data.json on the class path; what the app changes is kept per user in memory. Business
 * answers use the app's envelope {code (0 = ok), message, response_time, data}.
 */
public class StandInServer {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final String base;
    private final JSONObject data;
    private final Map<String, Api> routes = new HashMap<>();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> phones = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> uploaded = new LinkedHashMap<>();
    private final Map<Integer, Integer> plays = new HashMap<>();
    private final Map<String, String> qiniuTokens = new HashMap<>();
    private final Map<String, byte[]> qiniuFiles = new HashMap<>();
    private final Map<String, String> vodOwners = new HashMap<>();
    private final Map<String, byte[]> vodFiles = new HashMap<>();
    private final Map<String, Long> vodAuths = new HashMap<>();
    private final Set<String> conversations = new HashSet<>();
    private final Set<String> usedInvitationCodes = new HashSet<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Map<String, Raw> nextAnswers = new HashMap<>();
    private final Map<String, Seen> seen = new HashMap<>();
    private final long vodAuthLife = 30 * 60 * 1000L;
    private int vodAuthsBornExpired;
    private int counter = 1000;

    interface Api {
        Object call(Req r) throws Exception;
    }

    /** A business failure: the envelope carries this code and message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A plain HTTP answer, or an event stream when events is set. */
    static class Raw {
        int status;
        String type;
        byte[] body;
        List<String> events;
        final Map<String, String> headers = new HashMap<>();
    }

    static class User {
        final String id;
        String mobile = "", country = "86", name, avatar, created, userType = "1";
        boolean isNew = true;
        long memberUntil;
        int amount, claimedDays, uploadAec;
        JSONObject tent;
        Integer lastModule;
        final List<Integer> uploads = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>(), following = new LinkedHashSet<>(), activeDays = new HashSet<>();
        final Map<Integer, JSONObject> stories = new LinkedHashMap<>();
        final List<JSONObject> records = new ArrayList<>(), privileges = new ArrayList<>(), notices = new ArrayList<>();
        final Map<Integer, Set<Integer>> routeDone = new HashMap<>();
        final Map<Integer, Integer> routeLast = new HashMap<>();
        final Set<Integer> lessonsDone = new HashSet<>(), gamesDone = new HashSet<>();

        User(String id) {
            this.id = id;
        }
    }

    /** What a test sees of the last request to a path: its headers (any case) and its query and body fields. */
    public static class Seen {
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final JSONObject fields = new JSONObject();
    }

    /** One request: path without the leading '/', query and body fields, headers. */
    class Req {
        final String method, path;
        final Map<String, List<String>> query = new HashMap<>();
        final JSONObject body = new JSONObject();
        final byte[] bytes;
        final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().substring(1);
            parseForm(ex.getRequestURI().getRawQuery(), query);
            bytes = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            try {
                if (text.startsWith("{")) {
                    body.putAll(JSON.parseObject(text));
                } else if (type.startsWith("application/x-www-form-urlencoded")) {
                    Map<String, List<String>> form = new HashMap<>();
                    parseForm(text, form);
                    form.forEach((k, v) -> body.put(k, v.get(0)));
                }
            } catch (RuntimeException e) {
                body.clear(); // not fields: an upload's bytes, kept in bytes
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String s(String key) {
            Object v = body.get(key);
            if (v == null && query.containsKey(key)) {
                v = query.get(key).get(0);
            }
            return v == null ? null : String.valueOf(v);
        }

        int i(String key) {
            String v = s(key);
            return v == null || v.isEmpty() || "null".equals(v) ? 0 : (int) Double.parseDouble(v);
        }

        boolean b(String key) {
            return Boolean.parseBoolean(s(key));
        }

        /** The user of the Authorization token (optionally "Bearer "), or else of user_id. */
        User user() {
            String auth = header("Authorization");
            if (auth != null) {
                String id = tokens.get(auth.replaceFirst("^Bearer\\s+", "").trim());
                if (id != null) {
                    return users.get(id);
                }
            }
            String id = s("user_id");
            return id == null ? null : users.get(id);
        }

        User need() {
            User u = user();
            if (u == null) {
                throw new Fail(1000, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    private StandInServer(HttpServer http) {
        this.http = http;
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = JSON.parseObject(new String(resource("data.json"), StandardCharsets.UTF_8).replace("{base}", base));
        for (JSONObject p : list(data, "people")) {
            User u = new User(p.getString("user_id"));
            u.name = p.getString("nickname");
            u.avatar = p.getString("avatar");
            u.userType = p.getString("user_type");
            u.created = now();
            u.tent = p.getJSONObject("tent");
            u.uploads.addAll(p.getJSONArray("poivs").toJavaList(Integer.class));
            users.put(u.id, u);
        }
        routes();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StandInServer server = new StandInServer(http);
            http.createContext("/", server::handle);
            http.setExecutor(server.executor);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + server.baseUrl());
    }

    /** "http://127.0.0.1:<port>/", the app's base URL. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent to that phone, as the SMS would carry it. */
    public synchronized String smsCode(String countryCode, String mobile) {
        return smsCodes.get(phoneKey(countryCode, mobile));
    }

    /** The only way an order becomes paid: membership days or coins are then granted. */
    public synchronized void setOrderPaid(String tradeNo) {
        JSONObject order = orders.get(tradeNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + tradeNo);
        }
        if (order.getBooleanValue("paid")) {
            return;
        }
        order.put("paid", true);
        User u = users.get(order.getString("user_id"));
        JSONObject sku = sku(order.getString("product_sku_id"));
        if (u == null) {
            return;
        }
        if (sku.containsKey("aec") && !sku.containsKey("product_content")) {
            addCoins(u, sku.getIntValue("aec"), "充值");
            return;
        }
        JSONObject content = sku.getJSONObject("product_content");
        int duration = content.getIntValue("privilege_duration");
        String unit = content.getString("privilege_temporal_unit");
        int days = "3".equals(unit) ? duration * 365 : "2".equals(unit) ? duration * 30 : duration;
        long start = Math.max(System.currentTimeMillis(), u.memberUntil);
        u.memberUntil = start + days * 86400000L;
        JSONObject privilege = new JSONObject();
        privilege.put("level", "3".equals(unit) && duration >= 12 ? "2" : "1");
        privilege.put("added_days", days);
        privilege.put("start_time", time(start));
        privilege.put("end_time", time(u.memberUntil));
        privilege.put("source_type_name", sku.getString("title"));
        u.privileges.add(0, privilege);
        JSONObject notice = new JSONObject();
        notice.put("id", String.valueOf(++counter));
        notice.put("type", "1");
        notice.put("content", "{\"added_days\":" + days + "}");
        u.notices.add(notice);
        addCoins(u, content.getIntValue("aec"), "会员赠送");
    }

    /** The Android version offered from now on (the app's own versionCode is 29); force makes the update compulsory. */
    public synchronized void offerVersion(int version, boolean force) {
        JSONObject v = data.getJSONObject("version").getJSONObject("android");
        v.put("version", version);
        v.put("force_update", force ? "1" : "0");
    }

    /** How many times the app has called that path (e.g. "v3/earthbff/userlike/save"). */
    public synchronized int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** The next count upload auths are refused as expired (HTTP 403) on their first use. */
    public synchronized void expireNextVodAuths(int count) {
        vodAuthsBornExpired = count;
    }

    /** The next call to path gets this envelope instead of its own answer; code -1 cuts the connection mid-answer. */
    public synchronized void answerNext(String path, int code, String message, String redirectUrl) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("redirect_url", redirectUrl);
        o.put("response_time", now());
        nextAnswers.put(path, raw(200, "application/json;charset=utf-8", code == -1 ? null : JSON.toJSONBytes(o)));
    }

    /** The next call to path succeeds with this data instead of its own answer. */
    public synchronized void answerNext(String path, Object data) {
        nextAnswers.put(path, envelope(0, "ok", data));
    }

    /** The last request to path, or null. */
    public synchronized Seen lastRequest(String path) {
        return seen.get(path);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            Raw out;
            synchronized (this) {
                out = answer(r);
            }
            if (out.body == null) {
                ex.sendResponseHeaders(200, 64);
                ex.getResponseBody().write('{');
                ex.getResponseBody().flush();
                return;
            }
            out.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", out.type);
            if (out.events == null) {
                ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
                ex.getResponseBody().write(out.body);
            } else {
                ex.sendResponseHeaders(200, 0);
                OutputStream os = ex.getResponseBody();
                for (String event : out.events) {
                    os.write(("data:" + event + "\n\n").getBytes(StandardCharsets.UTF_8));
                    os.flush();
                    Thread.sleep(30);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private Raw answer(Req r) throws Exception {
        String p = r.path;
        calls.merge(p, 1, Integer::sum);
        Seen s = new Seen();
        r.ex.getRequestHeaders().forEach((k, v) -> s.headers.put(k, v.get(0)));
        r.query.forEach((k, v) -> s.fields.put(k, v.get(0)));
        s.fields.putAll(r.body);
        seen.put(p, s);
        if (nextAnswers.containsKey(p)) {
            return nextAnswers.remove(p);
        }
        Api api = routes.get(p);
        if (api != null) {
            try {
                return envelope(0, "ok", api.call(r));
            } catch (Fail f) {
                return envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return envelope(500, String.valueOf(e), null);
            }
        }
        if (p.equals("v3/logs/create") || p.equals("crash/upload")) {
            return raw(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
        if (p.equals("v3/aiearth/chat/converse")) {
            return chat(r);
        }
        if (p.equals("v3/aiearth/story/content")) {
            return storyContent(r);
        }
        if (p.isEmpty() && r.method.equals("POST")) {
            return qiniuUpload(r);
        }
        if (p.startsWith("static/") && !p.contains("..")) {
            return file(resource(p.substring(7)), p);
        }
        if (p.startsWith("qiniu/")) {
            return file(qiniuFiles.get(p.substring(6)), p);
        }
        if (p.startsWith("vod/upload/")) {
            return vodUpload(r, p.substring(11));
        }
        if (p.startsWith("vod/file/")) {
            return file(vodFiles.get(p.substring(9).replace(".mp4", "")), p);
        }
        if (p.startsWith("share/")) {
            JSONObject v = video(parseInt(p.substring(6)));
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + (v == null ? "" : v.getString("title")) + "</title></head><body></body></html>";
            return file(v == null ? null : html.getBytes(StandardCharsets.UTF_8), "share.html");
        }
        return envelope(404, "no such path: " + p, null);
    }

    private Raw envelope(int code, String message, Object payload) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        o.put("response_time", now());
        o.put("data", payload);
        return raw(code == 404 ? 404 : 200, "application/json;charset=utf-8", JSON.toJSONBytes(o));
    }

    private static Raw raw(int status, String type, byte[] body) {
        Raw raw = new Raw();
        raw.status = status;
        raw.type = type;
        raw.body = body;
        return raw;
    }

    private static Raw file(byte[] bytes, String name) {
        if (bytes == null) {
            return raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        String type = name.endsWith(".mp4") || name.startsWith("vod/") ? "video/mp4" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".html") ? "text/html;charset=utf-8"
                : name.endsWith(".srt") ? "text/plain;charset=utf-8" : "application/octet-stream";
        return raw(200, type, bytes);
    }

    private static byte[] resource(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/" + name)) {
            return in == null ? null : readAll(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String text, Map<String, List<String>> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.computeIfAbsent(k, key -> new ArrayList<>()).add(v);
        }
    }

    // ---- the ApiService paths ----

    private void on(String path, Api api) {
        routes.put(path, api);
    }

    private void routes() {
        // Users and sign-in
        on("v3/userbff/visitor/captcha/get", r -> sendCode(r, r.s("mobile")));
        on("v3/userbff/capture/code/get", r -> sendCode(r, r.s("mobile") != null ? r.s("mobile") : r.need().mobile));
        on("v3/userbff/capture/code/used", r -> {
            checkCode(r.s("country_code"), r.s("mobile") != null ? r.s("mobile") : r.need().mobile, r.s("code"));
            return null;
        });
        on("v3/userbff/visitor/mobile/login", this::login);
        on("v3/userbff/visitor/devices/create", r -> null);
        on("v3/userbff/users/delete", r -> {
            User u = r.need();
            users.remove(u.id);
            tokens.values().removeIf(u.id::equals);
            phones.values().removeIf(u.id::equals);
            return null;
        });
        on("v3/userbff/send/mail", r -> {
            r.need();
            if (r.s("email") == null || !r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(4000, "邮箱格式不正确");
            }
            return null;
        });
        on("v3/appbff/countrycode/get", r -> data.get("country_codes"));
        on("v3/operationbff/exchange/code/check/get", r -> {
            invitationCode(r.s("code"));
            return null;
        });
        on("v3/operationbff/exchange/verification/update", r -> {
            r.need();
            usedInvitationCodes.add(invitationCode(r.s("exchange_code")));
            return null;
        });
        on("v3/operationbff/resourceconf/usergroup/delete", r -> null);
        on("v3/earthbff/config/get", r -> data.get("config"));
        on("v3/earthbff/upgrade/version/get", r -> {
            JSONObject v = data.getJSONObject("version").getJSONObject(String.valueOf(r.s("os")).toLowerCase());
            if (v == null) {
                throw new Fail(4000, "不支持的系统");
            }
            return v;
        });
        on("v3/earthbff/user/get", r -> accountInfo(r.need()));
        on("v3/earthbff/user/modify/avatar", r -> {
            User u = r.need();
            u.avatar = required(r, "avatar_url");
            return null;
        });
        on("v3/earthbff/user/modify/nickname", r -> {
            User u = r.need();
            String name = required(r, "nickname");
            if (name.length() > 20) {
                throw new Fail(4000, "昵称不能超过20个字");
            }
            u.name = name;
            return null;
        });
        on("v3/earth/user/behavior/app/open", r -> {
            User u = r.user();
            if (u != null) {
                u.activeDays.add(now().substring(0, 10));
            }
            return null;
        });

        // Videos, subjects, diggers, routes, search
        on("v3/earthbff/poiv/all", this::videoList);
        on("v3/earthbff/poiv/get", r -> detail(video(r.i("poiv_id")), r.user()));
        on("v3/earthbff/poiv/selfnext/v1/get", r -> {
            JSONObject self = video(r.i("poiv_id"));
            JSONObject o = new JSONObject();
            o.put("self", detail(self, r.user()));
            List<JSONObject> all = allVideos();
            o.put("next", detail(all.get((all.indexOf(self) + 1) % all.size()), r.user()));
            return o;
        });
        on("v3/earthbff/travel/line/poiv/get", r -> {
            JSONObject route = byId("routes", r.i("travel_line_id"));
            int id = r.i("poiv_id");
            if (!route.getJSONArray("poivs").contains(id)) {
                throw new Fail(4004, "该站点不在路线中");
            }
            JSONObject d = detail(video(id), r.user());
            d.getJSONObject("poiv_detail").put("complete", routeDone(r.user(), route).contains(id));
            return d;
        });
        on("v3/earthbff/poiv/share/info/get", r -> {
            int id = r.i("poiv_id");
            detail(video(id), null);
            return one("share_url", base + "share/" + id);
        });
        on("v3/earth/user/behavior/poiv/play", r -> {
            detail(video(r.i("id")), null);
            plays.merge(r.i("id"), 1, Integer::sum);
            return null;
        });
        on("v3/earthbff/recommend/get", r -> {
            String id = r.s("poiv_id");
            JSONObject from = id == null || id.isEmpty() ? allVideos().get(0) : video(parseInt(id));
            detail(from, null);
            return one("poivs", nearest(from, r.user(), r.i("limit") > 0 ? r.i("limit") : 3));
        });
        on("v3/earthbff/search/get", this::search);
        on("v3/earthbff/theme/all", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : list(data, "subjects")) {
                out.add(subject(s, r.user()));
            }
            return out;
        });
        on("v3/earthbff/theme/get", r -> subject(byId("subjects", r.i("id")), r.user()));
        on("v3/earthbff/theme/poiv/all", r -> subject(byId("subjects", r.i("theme_id")), r.user()).get("poivs"));
        on("v3/earthbff/digger/get", r -> digger(byId("diggers", r.i("id")), r.user()));
        on("v3/earthbff/userlike/save", this::collect);
        on("v3/earthbff/userlike/v1/all", r -> collections(r.need()));
        on("v3/earthbff/userlike/digger/all", r -> {
            User u = r.need();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject d : list(data, "diggers")) {
                if (u.likes.contains("1:" + d.getIntValue("id"))) {
                    out.add(digger(d, u));
                }
            }
            return out;
        });
        on("v3/earthbff/travel/line/info/get", r -> route(byId("routes", r.i("travel_line_id")), r.user()));
        on("v3/earthbff/travel/line/detail/get", r -> route(byId("routes", r.i("travel_line_id")), r.user()));
        on("v3/earthbff/travel/line/poiv/userrecent/create", r -> {
            JSONObject route = byId("routes", r.i("line_id"));
            r.need().routeLast.put(route.getIntValue("id"), r.i("poiv_id"));
            return null;
        });
        on("v3/earthbff/travel/line/status/report", r -> {
            JSONObject route = byId("routes", r.i("id"));
            if (!route.getJSONArray("poivs").contains(r.i("poiv_id"))) {
                throw new Fail(4004, "该站点不在路线中");
            }
            r.need().routeDone.computeIfAbsent(route.getIntValue("id"), k -> new HashSet<>()).add(r.i("poiv_id"));
            return null;
        });
        on("v3/earthbff/report/create", r -> {
            r.need();
            byId(data.getJSONObject("config").getJSONArray("report_configs"), r.i("config_id"), "举报原因不存在");
            return null;
        });

        // Games and geography courses
        on("v3/earthbff/game/question/random/get", r -> {
            User u = r.user();
            List<JSONObject> open = new ArrayList<>();
            for (JSONObject g : list(data, "games")) {
                if (u == null || !u.gamesDone.contains(g.getIntValue("id"))) {
                    open.add(g);
                }
            }
            return open.isEmpty() ? null : game(open.get(RANDOM.nextInt(open.size())), u);
        });
        on("v3/earthbff/game/question/get", r -> game(byId("games", r.i("question_id")), r.user()));
        on("v3/earthbff/game/question/user/create", r -> {
            JSONObject g = byId("games", r.i("question_id"));
            if (r.b("is_complete")) {
                r.need().gamesDone.add(g.getIntValue("id"));
            }
            return null;
        });
        on("v3/earthbff/game/all", r -> {
            JSONObject status = new JSONObject();
            status.put("active_level_id", "1");
            status.put("active_question_id", list(data, "games").get(0).getString("id"));
            status.put("active_question_has_permission", true);
            status.put("levels", new JSONArray());
            JSONObject o = one("id", String.valueOf(r.i("game_id")));
            o.put("levels_status", status);
            return o;
        });
        on("v3/earthbff/game/level/all", r -> new JSONObject());
        on("v3/earthbff/game/level/overview", r -> new JSONObject());
        on("v3/earthbff/module/list", this::courses);
        on("v3/earthbff/module/core/question/list", r -> {
            User u = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject[] t : lessons()) {
                if (t[1].getIntValue("id") == r.i("module_id")) {
                    out.add(lesson(t[2], u, false));
                }
            }
            if (out.isEmpty()) {
                throw new Fail(4004, "章节不存在");
            }
            return out;
        });
        on("v3/earthbff/module/core/question/get", r -> lesson(findLesson(r.i("core_question_id"))[2], r.user(), true));
        on("v3/earthbff/module/expand/question/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : list(findLesson(r.i("core_question_id"))[2], "extends")) {
                out.add(lesson(e, r.user(), true));
            }
            return out;
        });
        on("v3/earthbff/module/core/question/complete", r -> {
            JSONObject[] t = findLesson(r.i("id"));
            User u = r.need();
            u.lastModule = t[0].getIntValue("id");
            if (r.b("is_complete")) {
                u.lessonsDone.add(r.i("id"));
            }
            return null;
        });
        on("v3/earthbff/module/expand/question/complete", r -> {
            boolean found = false;
            for (JSONObject[] t : lessons()) {
                for (JSONObject e : list(t[2], "extends")) {
                    found |= e.getIntValue("id") == r.i("id");
                }
            }
            if (!found) {
                throw new Fail(4004, "课程不存在");
            }
            if (r.b("is_complete")) {
                r.need().lessonsDone.add(r.i("id"));
            }
            return null;
        });

        // Coins, homestead, follows, privileges
        on("v3/earth/obtain/aec/list", r -> {
            List<String> types = r.query.get("types");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : currency(r.need())) {
                if (types == null || types.contains(c.getString("type"))) {
                    out.add(c);
                }
            }
            return out;
        });
        on("v3/earth/obtain/aec/record/list", r -> r.need().records);
        on("v3/earth/obtain/aec/receive", r -> {
            User u = r.need();
            List<Integer> rewards = data.getJSONArray("login_rewards").toJavaList(Integer.class);
            if (!"1".equals(r.s("id")) || u.claimedDays >= Math.min(rewards.size(), Math.max(1, u.activeDays.size()))) {
                throw new Fail(4002, "暂无可领取的奖励");
            }
            int aec = rewards.get(u.claimedDays++);
            addCoins(u, aec, "登录奖励");
            return one("aec", aec);
        });
        on("v3/earth/tent/user/get", r -> {
            String id = r.s("id");
            User owner = id == null || id.isEmpty() ? r.need() : users.get(id);
            for (User u : users.values()) {
                if (owner == null && u.tent != null && id.equals(u.tent.getString("id"))) {
                    owner = u;
                }
            }
            if (owner == null) {
                throw new Fail(4004, "用户不存在");
            }
            return homestead(owner, r.user(), r.b("is_poiv_list"));
        });
        on("v3/earth/tent/user/commit", this::commitHomestead);
        on("v3/earth/tent/user/upgrade", r -> {
            User u = r.need();
            if (u.tent == null || !u.tent.getString("id").equals(r.s("id"))) {
                throw new Fail(4004, "庄园不存在");
            }
            JSONObject pre = level(u.tent);
            if (u.tent.getIntValue("score") < pre.getIntValue("next_value")) {
                throw new Fail(4003, "积分不够，还不能升级");
            }
            u.tent.put("grade", Math.min(u.tent.getIntValue("grade") + 1, list(data, "homestead_levels").size()));
            JSONObject cur = level(u.tent);
            JSONObject o = new JSONObject();
            o.put("pre_grade", pre.get("grade"));
            o.put("pre_name", pre.get("name"));
            o.put("pre_image", pre.get("image"));
            o.put("current_grade", cur.get("grade"));
            o.put("current_name", cur.get("name"));
            o.put("current_image", cur.get("image"));
            return o;
        });
        on("v3/earth/user/behavior/subscribe/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (String id : r.need().following) {
                User o = users.get(id);
                if (o == null) {
                    continue;
                }
                JSONObject f = new JSONObject();
                f.put("id", o.tent == null ? "" : o.tent.getString("id"));
                f.put("user_id", o.id);
                f.put("nickname", o.name);
                f.put("avatar", o.avatar);
                f.put("introduce", o.tent == null ? "" : o.tent.getString("introduce"));
                f.put("is_subscribe", true);
                f.put("psn", o.tent == null ? null : o.tent.get("psn"));
                out.add(f);
            }
            return out;
        });
        on("v3/earth/user/behavior/subscribe", r -> {
            User u = r.need();
            String id = r.s("publisher_id");
            if (!users.containsKey(id) || u.id.equals(id)) {
                throw new Fail(4004, "不能关注这个用户");
            }
            u.following.add(id);
            return null;
        });
        on("v3/earth/user/behavior/subscribe/cancel", r -> {
            if (!r.need().following.remove(r.s("publisher_id"))) {
                throw new Fail(4004, "还没有关注这个用户");
            }
            return null;
        });
        on("v3/earth/notify/list", r -> {
            List<String> types = r.query.get("types");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : r.need().notices) {
                if (!n.getBooleanValue("read") && (types == null || types.contains(n.getString("type")))) {
                    out.add(n);
                }
            }
            return out;
        });
        on("v3/earth/notify/called", r -> {
            for (JSONObject n : r.need().notices) {
                if (n.getString("id").equals(r.s("id"))) {
                    n.put("read", true);
                    return null;
                }
            }
            throw new Fail(4004, "通知不存在");
        });
        on("v3/earthbff/user/record/all", r -> r.need().privileges);

        // Commodities and orders
        on("v3/earthbff/product/sku/list", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : list(data, "commodities")) {
                if (c.getJSONArray("device_types").contains(r.i("device_type"))) {
                    JSONObject o = c.clone();
                    o.remove("device_types");
                    o.put("product_content", c.getJSONObject("product_content").toJSONString());
                    out.add(o);
                }
            }
            return out;
        });
        on("v3/earthbff/order/create", r -> {
            User u = r.need();
            JSONObject sku = sku(r.s("product_sku_id"));
            if (sku == null) {
                throw new Fail(4004, "商品不存在");
            }
            JSONObject order = new JSONObject();
            order.put("id", String.valueOf(++counter));
            order.put("trade_no", "T" + System.currentTimeMillis() + counter);
            order.put("order_amount", sku.getIntValue("price"));
            order.put("product_sku_id", r.s("product_sku_id"));
            order.put("user_id", u.id);
            orders.put(order.getString("trade_no"), order);
            return orderBean(order);
        });
        on("v3/earthbff/order/advance", r -> {
            JSONObject order = order(r, r.s("trade_no"));
            if (r.i("payment_amount") != order.getIntValue("order_amount")) {
                throw new Fail(4000, "支付金额不正确");
            }
            JSONObject extra = new JSONObject();
            String trade = order.getString("trade_no");
            if ("2".equals(r.s("platform_type"))) {
                // The order string ends in a fixed sign, so the real Alipay SDK could not pay with
                // it. Here an order is paid only through setOrderPaid.
                extra.put("order_info", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + trade
                        + "&total_amount=" + order.getIntValue("order_amount") / 100.0 + "&sign=standin");
            } else if ("3".equals(r.s("platform_type"))) {
                // appid, partnerId and sign are fixed values, so WeChat's SDK would refuse this
                // prepay as it would the Alipay string above.
                JSONObject prepay = new JSONObject();
                prepay.put("appid", "wxstandin");
                prepay.put("partnerId", "standin");
                prepay.put("prepayId", "wx" + trade);
                prepay.put("packageVal", "Sign=WXPay");
                prepay.put("nonceStr", UUID.randomUUID().toString().replace("-", ""));
                prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                prepay.put("sign", "standin");
                extra.put("prepay", prepay);
            } else {
                throw new Fail(4000, "不支持的支付方式");
            }
            JSONObject o = one("trade_no", trade);
            o.put("order_id", order.getString("id"));
            o.put("extra", extra.toJSONString());
            return o;
        });
        on("v3/earthbff/order/pay/completed", r -> orderBean(order(r, r.s("trade_no"))));

        // Uploads
        on("v3/earthbff/common/qiniu/upload/token/get", r -> {
            String name = required(r, "name").replaceAll("[^A-Za-z0-9._-]", "_");
            String key = (r.i("type") == 1 ? "avatar/" : "cover/") + (++counter) + "-" + name;
            String policy = "{\"scope\":\"standin:" + key + "\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            // The token has Qiniu's three-part shape, with the put policy Base64-encoded last. Its
            // middle is a counter, not Qiniu's signature, and qiniuUpload accepts a token only by
            // finding it in qiniuTokens.
            String token = "standin:" + counter + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            qiniuTokens.put(token, key);
            JSONObject o = one("token", token);
            o.put("key", key);
            o.put("url", base + "qiniu/" + key);
            o.put("name", r.s("name"));
            return o;
        });
        on("v3/earthbff/common/aliyun/upload/token/get", r -> {
            User u = r.need();
            required(r, "name");
            String videoId = "vod" + (++counter);
            String auth = "auth-" + UUID.randomUUID();
            vodOwners.put(videoId, u.id);
            vodAuths.put(auth, vodAuthsBornExpired > 0 ? 0L : System.currentTimeMillis() + vodAuthLife);
            vodAuthsBornExpired = Math.max(0, vodAuthsBornExpired - 1);
            JSONObject o = one("video_id", videoId);
            // upload_address is a plain URL and upload_auth an opaque key that vodUpload looks up
            // in vodAuths. Aliyun VOD instead hands out Base64-encoded JSON for both, which its
            // SDK decodes to reach OSS.
            o.put("upload_address", base + "vod/upload/" + videoId);
            o.put("upload_auth", auth);
            o.put("request_id", UUID.randomUUID().toString());
            return o;
        });
        on("v3/earthbff/ugc/poiv/commit", this::commitVideo);
        on("v3/earthbff/ugc/poiv/all", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (int id : r.need().uploads) {
                out.add(video(id));
            }
            Collections.reverse(out);
            return out;
        });
        on("v3/earthbff/ugc/poiv/remove", r -> {
            Integer id = parseInt(r.s("id"));
            if (!r.need().uploads.remove(id)) {
                throw new Fail(4004, "视频不存在");
            }
            uploaded.remove(id);
            return null;
        });

        // Monki stories
        on("v3/aiearth/story/places", r -> {
            User u = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : list(data, "stories")) {
                JSONObject psn = s.getJSONObject("psn");
                double lng = psn.getDoubleValue("longitude"), lat = psn.getDoubleValue("latitude");
                Double west = r.body.getDouble("west"), east = r.body.getDouble("east");
                boolean inLng = west == null || east == null || (west <= east ? lng >= west && lng <= east : lng >= west || lng <= east);
                boolean inLat = (r.body.getDouble("south") == null || lat >= r.body.getDouble("south"))
                        && (r.body.getDouble("north") == null || lat <= r.body.getDouble("north"));
                if (inLng && inLat) {
                    JSONObject b = s.clone();
                    b.put("storyContent", "");
                    b.put("collected", u != null && likedStory(u, s.getString("storyName")) != null);
                    out.add(b);
                }
            }
            return out;
        });
        on("v3/aiearth/user/story/add", r -> {
            User u = r.need();
            JSONObject s = story(r.s("storyName"));
            if (s == null) {
                throw new Fail(4004, "故事不存在");
            }
            Integer id = likedStory(u, s.getString("storyName"));
            if (id == null) {
                id = ++counter;
                JSONObject liked = s.clone();
                liked.put("id", id);
                liked.put("collected", true);
                u.stories.put(id, liked);
            }
            return one("userLikeId", id);
        });
        on("v3/aiearth/user/story/del", r -> {
            User u = r.need();
            Integer id = r.s("userLikeId") == null ? likedStory(u, r.s("storyName")) : Integer.valueOf(r.i("userLikeId"));
            if (id == null || u.stories.remove(id) == null) {
                throw new Fail(4004, "还没有收藏这个故事");
            }
            return null;
        });
    }

    // ---- users ----

    private static String phoneKey(String countryCode, String mobile) {
        String cc = countryCode == null || countryCode.isEmpty() ? "86" : countryCode.replace("+", "");
        return cc + ":" + mobile;
    }

    private Object sendCode(Req r, String mobile) {
        if (mobile == null || !mobile.matches("\\d{5,15}")) {
            throw new Fail(4000, "手机号格式不正确");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        smsCodes.put(phoneKey(r.s("country_code"), mobile), code);
        // No SMS leaves this server. The code only goes to standard output and to smsCode(), where
        // a real backend would text it to the phone.
        System.out.println("[stand-in] SMS to +" + phoneKey(r.s("country_code"), mobile).replace(":", " ") + ": code " + code);
        return one("changed_token", Base64.getEncoder().encodeToString(mobile.getBytes(StandardCharsets.UTF_8)));
    }

    private void checkCode(String countryCode, String mobile, String code) {
        String expected = smsCodes.get(phoneKey(countryCode, mobile));
        if (expected == null || !expected.equals(code)) {
            throw new Fail(4001, "验证码错误");
        }
        smsCodes.remove(phoneKey(countryCode, mobile));
    }

    private Object login(Req r) {
        String mobile = r.s("mobile");
        checkCode(r.s("country_code"), mobile, r.s("code"));
        String key = phoneKey(r.s("country_code"), mobile);
        User u = users.get(phones.get(key));
        if (u == null) {
            u = new User(String.valueOf(++counter));
            u.mobile = mobile;
            u.country = key.substring(0, key.indexOf(':'));
            u.name = "地球探险家" + mobile.substring(mobile.length() - 4);
            u.avatar = base + "static/avatar.png";
            u.created = now();
            users.put(u.id, u);
            phones.put(key, u.id);
        } else {
            u.isNew = false;
        }
        u.activeDays.add(now().substring(0, 10));
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        JSONObject o = one("user_id", u.id);
        o.put("kid_id", "");
        o.put("auth_token", token);
        o.put("visitor_id", "v" + u.id);
        o.put("user", userInfo(u));
        return o;
    }

    private static boolean member(User u) {
        return u != null && u.memberUntil > System.currentTimeMillis();
    }

    private JSONObject userInfo(User u) {
        JSONObject o = one("user_id", u.id);
        o.put("mobile", u.mobile);
        o.put("country_code", u.country);
        o.put("name", u.name);
        o.put("avatar", u.avatar);
        o.put("mobile_binded", "1");
        o.put("user_type", member(u) ? "3" : u.userType);
        o.put("first_login_at", u.created);
        o.put("created_at", u.created);
        o.put("is_new", u.isNew);
        o.put("logged_type", 1);
        return o;
    }

    private JSONObject accountInfo(User u) {
        JSONObject permission = one("permission_flag", member(u));
        permission.put("expire_time", member(u) ? time(u.memberUntil) : "");
        permission.put("title", member(u) ? "地球会员" : "");
        permission.put("status", member(u) ? "1" : "0");
        permission.put("level", "1");
        JSONObject account = one("id", "a" + u.id);
        account.put("amount", u.amount);
        JSONObject o = one("user", userInfo(u));
        o.put("earth_permission", permission);
        o.put("account_info", account);
        o.put("tent_info", homestead(u, u, false));
        return o;
    }

    private String invitationCode(String code) {
        if (code == null || !data.getJSONArray("invitation_codes").contains(code) || usedInvitationCodes.contains(code)) {
            throw new Fail(4005, "邀请码无效");
        }
        return code;
    }

    // ---- videos, subjects, diggers, routes ----

    private List<JSONObject> allVideos() {
        List<JSONObject> all = new ArrayList<>(list(data, "videos"));
        all.addAll(uploaded.values());
        return all;
    }

    private JSONObject video(int id) {
        for (JSONObject v : allVideos()) {
            if (v.getIntValue("id") == id) {
                return v;
            }
        }
        return null;
    }

    private JSONObject videoBean(JSONObject v, User u) {
        JSONObject b = v.clone();
        b.put("is_like", u != null && u.likes.contains("0:" + v.getIntValue("id")));
        return b;
    }

    private List<JSONObject> videoBeans(JSONArray ids, User u) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids.toJavaList(Integer.class)) {
            out.add(videoBean(video(id), u));
        }
        return out;
    }

    private JSONObject detail(JSONObject v, User u) {
        if (v == null) {
            throw new Fail(4004, "视频不存在");
        }
        JSONArray digs = new JSONArray();
        for (JSONObject d : list(data, "diglists")) {
            if (d.getJSONArray("poivs").contains(v.getIntValue("id"))) {
                JSONObject dig = one("id", d.get("id"));
                dig.put("title", d.get("title"));
                digs.add(dig);
            }
        }
        JSONObject o = one("permission", v.getBooleanValue("free") || member(u));
        o.put("poiv_detail", videoBean(v, u));
        o.put("diglist_simples", digs);
        o.put("recommend_poivs", nearest(v, u, 3));
        o.put("recommend_text", "看看附近的地方");
        return o;
    }

    /** Metres between two psn objects (great circle). */
    private static int metres(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return Integer.MAX_VALUE;
        }
        double la1 = Math.toRadians(a.getDoubleValue("latitude")), la2 = Math.toRadians(b.getDoubleValue("latitude"));
        double dl = Math.toRadians(b.getDoubleValue("longitude") - a.getDoubleValue("longitude"));
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl);
        return (int) Math.round(6371000 * Math.acos(Math.max(-1, Math.min(1, c))));
    }

    private List<JSONObject> byDistance(List<JSONObject> videos, JSONObject psn, User u, int limit) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : videos) {
            JSONObject b = videoBean(v, u);
            b.put("distance", metres(psn, v.getJSONObject("psn")));
            out.add(b);
        }
        out.sort(Comparator.comparingInt(b -> b.getIntValue("distance")));
        return out.subList(0, Math.min(limit, out.size()));
    }

    private List<JSONObject> nearest(JSONObject from, User u, int limit) {
        List<JSONObject> others = allVideos();
        others.remove(from);
        return byDistance(others, from.getJSONObject("psn"), u, limit);
    }

    private Object videoList(Req r) {
        User u = r.user();
        List<JSONObject> out = new ArrayList<>();
        switch (r.i("parameter_type")) {
            case 1:
                for (JSONObject v : allVideos()) {
                    if (v.getIntValue("id") != r.i("poiv_id") && (("," + v.getString("labels") + ",").contains("," + r.s("label") + ","))) {
                        out.add(videoBean(v, u));
                    }
                }
                return out;
            case 2:
                return videoBeans(byId("diglists", r.i("diglist_id")).getJSONArray("poivs"), u);
            case 3:
                JSONObject from = video(r.i("poiv_id"));
                detail(from, null);
                int radius = (20000 >> Math.max(0, Math.min(10, r.i("level")))) * 1000;
                for (JSONObject b : byDistance(allVideos(), from.getJSONObject("psn"), u, Integer.MAX_VALUE)) {
                    if (b.getIntValue("distance") <= radius) {
                        out.add(b);
                    }
                }
                return out;
            default:
                throw new Fail(4000, "parameter_type 不正确");
        }
    }

    private Object search(Req r) {
        String keyword = r.s("keyword") == null ? "" : r.s("keyword").trim().toLowerCase();
        if (keyword.isEmpty()) {
            throw new Fail(4000, "请输入关键词");
        }
        JSONArray areas = new JSONArray();
        for (JSONObject a : list(data, "areas")) {
            if ((a.getString("name") + " " + a.getString("parent_name") + " " + a.getString("nameabbrevation")).toLowerCase().contains(keyword)) {
                areas.add(a);
            }
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject v : allVideos()) {
            if ((v.getString("title") + " " + v.getString("location") + " " + v.getString("labels") + " " + v.getString("author")).toLowerCase().contains(keyword)) {
                found.add(v);
            }
        }
        JSONObject here = one("longitude", r.s("longitude") == null ? 0 : Double.parseDouble(r.s("longitude")));
        here.put("latitude", r.s("latitude") == null ? 0 : Double.parseDouble(r.s("latitude")));
        JSONObject o = one("areas", areas);
        o.put("poivs", byDistance(found, here, r.user(), r.i("limit") > 0 ? r.i("limit") : found.size()));
        return o;
    }

    private JSONObject subject(JSONObject s, User u) {
        JSONObject b = s.clone();
        b.put("poivs", videoBeans(s.getJSONArray("poivs"), u));
        b.put("poiv_count_num", s.getJSONArray("poivs").size());
        return b;
    }

    private JSONObject digger(JSONObject d, User u) {
        JSONObject b = d.clone();
        b.put("is_like", u != null && u.likes.contains("1:" + d.getIntValue("id")));
        List<JSONObject> themes = new ArrayList<>();
        for (int id : d.getJSONArray("themes").toJavaList(Integer.class)) {
            themes.add(subject(byId("subjects", id), u));
        }
        b.put("themes", themes);
        return b;
    }

    private static Set<Integer> routeDone(User u, JSONObject route) {
        return u == null ? Collections.<Integer>emptySet() : u.routeDone.getOrDefault(route.getIntValue("id"), Collections.<Integer>emptySet());
    }

    private JSONObject route(JSONObject route, User u) {
        Set<Integer> done = routeDone(u, route);
        JSONArray ids = route.getJSONArray("poivs");
        JSONObject b = route.clone();
        b.remove("poivs");
        b.put("introduction", route.getJSONArray("introduction").toJSONString());
        List<JSONObject> stations = videoBeans(ids, u);
        for (JSONObject s : stations) {
            s.put("complete", done.contains(s.getIntValue("id")));
        }
        b.put("line_poivs", stations);
        b.put("last_play_poiv_id", u == null ? null : u.routeLast.get(route.getIntValue("id")));
        b.put("travel_line_status", done.isEmpty() ? "0" : done.size() < ids.size() ? "1" : "2");
        b.put("is_like", u != null && u.likes.contains("2:" + route.getIntValue("id")));
        JSONObject map = route.getJSONObject("introduction_map");
        JSONArray points = new JSONArray();
        for (JSONObject p : list(map, "points")) {
            JSONObject point = p.clone();
            point.put("complete", done.contains(p.getIntValue("poiv_id")));
            points.add(point);
        }
        JSONObject m = one("background_image", map.get("background_image"));
        m.put("point_and_status", points);
        b.put("introduction_map", m);
        return b;
    }

    private Object collect(Req r) {
        User u = r.need();
        int type = r.i("object_type"), id = r.i("object_id");
        boolean exists = type == 0 ? video(id) != null : type == 1 ? find("diggers", id) != null : type == 2 && find("routes", id) != null;
        if (!exists) {
            throw new Fail(4004, "收藏对象不存在");
        }
        if (r.b("is_cancel")) {
            u.likes.remove(type + ":" + id);
        } else {
            u.likes.add(type + ":" + id);
        }
        return null;
    }

    private Object collections(User u) {
        List<JSONObject> out = new ArrayList<>();
        for (String like : u.likes) {
            int type = parseInt(like.substring(0, 1)), id = parseInt(like.substring(2));
            if (type == 0 || type == 2) {
                JSONObject src = type == 0 ? video(id) : find("routes", id);
                if (src == null) {
                    continue;
                }
                JSONObject c = one("id", id);
                c.put("object_type", String.valueOf(type));
                c.put("title", src.get("title"));
                c.put("icon", type == 0 ? src.get("icon") : src.get("cover_image"));
                c.put("category_type", type == 0 ? src.get("category_type") : "");
                c.put("location", type == 0 ? src.get("location") : "");
                c.put("complete", type == 2 && routeDone(u, src).size() == src.getJSONArray("poivs").size());
                out.add(0, c);
            }
        }
        for (JSONObject s : u.stories.values()) {
            JSONObject c = one("id", s.get("id"));
            c.put("object_type", "3");
            c.put("title", s.get("storyName"));
            c.put("category_type", s.get("categoryType"));
            c.put("location", s.get("location"));
            c.put("content", one("story", s));
            out.add(c);
        }
        return out;
    }

    // ---- games and courses ----

    private JSONObject game(JSONObject g, User u) {
        List<JSONObject> games = list(data, "games");
        JSONObject next = games.get((games.indexOf(g) + 1) % games.size());
        boolean done = u != null && u.gamesDone.contains(g.getIntValue("id"));
        JSONObject b = g.clone();
        b.remove("free");
        b.put("id", g.getString("id"));
        b.put("conf", g.getJSONObject("conf").toJSONString());
        b.put("next_question_id", next.getString("id"));
        b.put("next_question_level_id", next.getString("level_id"));
        b.put("user_complete", done);
        b.put("user_status", done ? 1 : 0);
        b.put("has_permission", g.getBooleanValue("free") || member(u));
        return b;
    }

    /** Every main lesson as {course, child module, lesson}. */
    private List<JSONObject[]> lessons() {
        List<JSONObject[]> out = new ArrayList<>();
        for (JSONObject c : list(data, "courses")) {
            for (JSONObject m : list(c, "child_modules")) {
                for (JSONObject l : list(m, "lessons")) {
                    out.add(new JSONObject[]{c, m, l});
                }
            }
        }
        return out;
    }

    private JSONObject[] findLesson(int id) {
        for (JSONObject[] t : lessons()) {
            if (t[2].getIntValue("id") == id) {
                return t;
            }
        }
        throw new Fail(4004, "课程不存在");
    }

    private JSONObject lesson(JSONObject l, User u, boolean withVideo) {
        JSONObject b = l.clone();
        b.remove("extends");
        b.put("is_complete", u != null && u.lessonsDone.contains(l.getIntValue("id")));
        if (withVideo) {
            b.put("poiv_detail", videoBean(video(l.getIntValue("poiv_id")), u));
        }
        return b;
    }

    private Object courses(Req r) {
        User u = r.user();
        List<JSONObject> modules = new ArrayList<>();
        for (JSONObject c : list(data, "courses")) {
            int total = 0, done = 0;
            JSONArray children = new JSONArray();
            for (JSONObject m : list(c, "child_modules")) {
                JSONObject child = one("id", m.get("id"));
                child.put("name", m.get("name"));
                children.add(child);
                for (JSONObject l : list(m, "lessons")) {
                    total++;
                    done += u != null && u.lessonsDone.contains(l.getIntValue("id")) ? 1 : 0;
                }
            }
            JSONObject b = c.clone();
            b.put("child_modules", children);
            b.put("core_question_count", total);
            b.put("core_question_complete_count", done);
            modules.add(b);
        }
        JSONObject o = one("prev_learn_module_id", u != null && u.lastModule != null ? u.lastModule : modules.get(0).getInteger("id"));
        o.put("module_list", modules);
        return o;
    }

    // ---- coins, homestead ----

    private void addCoins(User u, int aec, String source) {
        if (aec <= 0) {
            return;
        }
        u.amount += aec;
        JSONObject record = one("aec", aec);
        record.put("source", source);
        record.put("created_at", now());
        u.records.add(0, record);
    }

    private List<JSONObject> currency(User u) {
        List<Integer> rewards = data.getJSONArray("login_rewards").toJavaList(Integer.class);
        int days = Math.max(1, u.activeDays.size()), obtained = 0, waiting = 0;
        JSONArray loginDays = new JSONArray();
        for (int i = 0; i < rewards.size(); i++) {
            int state = i < u.claimedDays ? 2 : i < days ? 1 : 0;
            obtained += state == 2 ? rewards.get(i) : 0;
            waiting += state == 1 ? rewards.get(i) : 0;
            JSONObject day = one("day", i + 1);
            day.put("aec", rewards.get(i));
            day.put("state", state);
            loginDays.add(day);
        }
        List<JSONObject> out = new ArrayList<>();
        out.add(currencyBean(1, loginDays.toJSONString(), obtained, waiting, u.claimedDays < rewards.size(), u));
        int establish = data.getIntValue("establish_reward");
        out.add(currencyBean(2, one("aec", establish).toJSONString(), u.tent == null ? 0 : establish, 0, u.tent == null, u));
        out.add(currencyBean(3, one("aec", data.getIntValue("upload_reward")).toJSONString(), u.uploadAec, 0, true, u));
        out.add(currencyBean(4, data.getJSONArray("recharges").toJSONString(), 0, 0, true, u));
        return out;
    }

    private static JSONObject currencyBean(int type, String content, int obtained, int waiting, boolean active, User u) {
        JSONObject b = one("id", String.valueOf(type));
        b.put("type", type);
        b.put("content", content);
        b.put("obtained_aec", obtained);
        b.put("wait_obtained_aec", waiting);
        b.put("state", active ? "1" : "2");
        b.put("start_time", u.created);
        b.put("end_time", "");
        return b;
    }

    private JSONObject level(JSONObject tent) {
        return list(data, "homestead_levels").get(tent.getIntValue("grade") - 1);
    }

    private JSONObject homestead(User owner, User viewer, boolean withVideos) {
        if (owner.tent == null) {
            return null;
        }
        JSONObject info = one("user_id", owner.id);
        info.put("nickname", owner.name);
        info.put("avatar", owner.avatar);
        info.put("user_type", member(owner) ? "3" : owner.userType);
        int followers = 0, played = 0;
        for (User u : users.values()) {
            followers += u.following.contains(owner.id) ? 1 : 0;
        }
        for (int id : owner.uploads) {
            played += plays.getOrDefault(id, 0);
        }
        JSONObject b = owner.tent.clone();
        b.put("user_info", info);
        b.put("is_subscribe", viewer != null && viewer.following.contains(owner.id));
        b.put("play_count", played);
        b.put("collect_count", followers);
        b.put("level", owner.tent.get("grade"));
        b.put("current_value", owner.tent.get("score"));
        b.put("next_value", level(owner.tent).get("next_value"));
        b.put("quad_key", "");
        b.put("style", data.get("homestead_style"));
        b.put("upload_poiv_count", owner.uploads.size());
        if (withVideos) {
            List<JSONObject> videos = new ArrayList<>();
            for (int id : owner.uploads) {
                videos.add(videoBean(video(id), viewer));
            }
            b.put("poiv_list", videos);
        }
        return b;
    }

    /** Creates the user's homestead on the first commit (with the establish reward), then edits it. */
    private Object commitHomestead(Req r) {
        User u = r.need();
        if (u.tent == null) {
            u.tent = one("id", "t" + u.id);
            u.tent.put("name", u.name + "的庄园");
            u.tent.put("grade", 1);
            u.tent.put("score", 0);
            u.tent.put("introduce", "");
            addCoins(u, data.getIntValue("establish_reward"), "安家奖励");
        } else if (r.s("id") != null && !r.s("id").isEmpty() && !r.s("id").equals(u.tent.getString("id"))) {
            throw new Fail(4004, "庄园不存在");
        }
        if (r.s("introduce") != null) {
            u.tent.put("introduce", r.s("introduce"));
        }
        if (r.body.get("psn") != null) {
            u.tent.put("psn", r.body.get("psn"));
        }
        return null;
    }

    // ---- orders ----

    private JSONObject sku(String id) {
        for (JSONObject c : list(data, "commodities")) {
            if (c.getString("id").equals(id)) {
                return c;
            }
        }
        for (JSONObject c : list(data, "recharges")) {
            if (c.getString("product_sku_id").equals(id)) {
                JSONObject s = c.clone();
                s.put("title", c.getIntValue("aec") + "地球币");
                return s;
            }
        }
        return null;
    }

    private JSONObject order(Req r, String tradeNo) {
        JSONObject order = orders.get(String.valueOf(tradeNo));
        if (order == null || !order.getString("user_id").equals(r.need().id)) {
            throw new Fail(4004, "订单不存在");
        }
        return order;
    }

    private static JSONObject orderBean(JSONObject order) {
        JSONObject b = order.clone();
        b.remove("paid");
        b.remove("user_id");
        b.put("complete", order.getBooleanValue("paid"));
        return b;
    }

    // ---- uploads ----

    private Raw qiniuUpload(Req r) {
        Map<String, byte[]> parts = multipart(r);
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        String key = qiniuTokens.get(token);
        String sentKey = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : key;
        Raw out;
        if (key == null || !key.equals(sentKey) || !parts.containsKey("file")) {
            out = raw(401, "application/json", "{\"error\":\"invalid upload token\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            qiniuFiles.put(key, parts.get("file"));
            JSONObject o = one("key", key);
            // The hash is a hex SHA-1 after a fixed prefix. Qiniu's own file hash is URL-safe
            // Base64, so the two never match for the same bytes.
            o.put("hash", sha1(parts.get("file")));
            out = raw(200, "application/json", JSON.toJSONBytes(o));
        }
        out.headers.put("X-Reqid", UUID.randomUUID().toString());
        return out;
    }

    /** The fields of a multipart/form-data body, by name. */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.valueOf(r.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.bytes;
        int start = indexOf(b, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int headerEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(b, boundary, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(b, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                byte[] value = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
                System.arraycopy(b, headerEnd + 4, value, 0, value.length);
                parts.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), value);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] b, byte[] needle, int from) {
        outer:
        for (int i = from; i <= b.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (b[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder("Fh");
            for (byte x : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** PUT <upload_address> with the file as body and "Authorization: <upload_auth>". */
    private Raw vodUpload(Req r, String videoId) {
        Long expires = vodAuths.get(String.valueOf(r.header("Authorization")));
        if (!r.method.equals("PUT")) {
            return raw(405, "text/plain", "PUT only".getBytes(StandardCharsets.UTF_8));
        }
        if (!vodOwners.containsKey(videoId)) {
            return raw(404, "application/json", "{\"Code\":\"InvalidVideo.NotFound\"}".getBytes(StandardCharsets.UTF_8));
        }
        if (expires == null) {
            return raw(401, "application/json", "{\"Code\":\"InvalidAuth\"}".getBytes(StandardCharsets.UTF_8));
        }
        if (System.currentTimeMillis() > expires) {
            return raw(403, "application/json", "{\"Code\":\"InvalidAuth.Expired\"}".getBytes(StandardCharsets.UTF_8));
        }
        vodFiles.put(videoId, r.bytes);
        return raw(200, "application/json", JSON.toJSONBytes(one("VideoId", videoId)));
    }

    /** A new upload (video_id from the VOD token, its bytes PUT already) or an edit of one (id). */
    private Object commitVideo(Req r) {
        User u = r.need();
        JSONObject v;
        if (r.s("id") != null && !r.s("id").isEmpty()) {
            int id = parseInt(r.s("id"));
            if (!u.uploads.contains(id) || !uploaded.containsKey(id)) {
                throw new Fail(4004, "视频不存在");
            }
            v = uploaded.get(id);
        } else {
            String videoId = r.s("video_id");
            if (videoId == null || !u.id.equals(vodOwners.get(videoId)) || !vodFiles.containsKey(videoId)) {
                throw new Fail(4000, "视频还没有上传完成");
            }
            int id = ++counter;
            String url = base + "vod/file/" + videoId + ".mp4";
            v = one("id", id);
            v.put("video_id", videoId);
            v.put("author", u.name);
            v.put("video_url", url);
            v.put("high_video_url", url);
            v.put("fluent_video_url", url);
            v.put("video_duration", 0);
            v.put("free", true);
            v.put("labels", "");
            v.put("upload_time", now());
            v.put("state", 1);
            v.put("flow_state", 4);
            v.put("audit_result", new JSONArray());
            v.put("title", required(r, "title"));
            uploaded.put(id, v);
            u.uploads.add(id);
            int reward = data.getIntValue("upload_reward");
            u.uploadAec += reward;
            addCoins(u, reward, "上传视频");
            if (u.tent != null) {
                u.tent.put("score", u.tent.getIntValue("score") + 10);
            }
        }
        for (String k : new String[]{"title", "category_type", "cover_image", "location", "psn"}) {
            if (r.body.get(k) != null) {
                v.put(k, r.body.get(k));
            }
        }
        v.put("icon", v.get("cover_image"));
        v.put("intro_image", v.get("cover_image"));
        return null;
    }

    // ---- Monki streams ----

    private JSONObject story(String name) {
        for (JSONObject s : list(data, "stories")) {
            if (s.getString("storyName").equals(name)) {
                return s;
            }
        }
        return null;
    }

    private static Integer likedStory(User u, String name) {
        for (JSONObject s : u.stories.values()) {
            if (s.getString("storyName").equals(name)) {
                return s.getInteger("id");
            }
        }
        return null;
    }

    /** One event: code, then the given key/value pairs. Values hold no '"' so the app's regexes read them. */
    private static String event(int code, Object... pairs) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o.toJSONString();
    }

    private static Raw stream(List<String> events) {
        Raw raw = raw(200, "text/event-stream;charset=utf-8", new byte[0]);
        raw.events = events;
        return raw;
    }

    private static List<String> sentences(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split("(?<=[。！？!?])")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    /** The answer repeats the query, names a place of the data file that the query mentions, then gives its psn. */
    private Raw chat(Req r) {
        String query = String.valueOf(r.s("query") == null ? "" : r.s("query")).replaceAll("[\"\\\\\\p{Cntrl}]", "");
        query = query.substring(0, Math.min(query.length(), 100));
        String conversation = r.s("conversationId");
        List<String> events = new ArrayList<>();
        if (conversation != null && !conversation.isEmpty() && !conversations.contains(conversation)) {
            events.add(event(88, "message", "会话已失效，请重新开始"));
            return stream(events);
        }
        if (query.trim().isEmpty()) {
            events.add(event(91, "message", "Monki没有听清楚，请再说一遍"));
            return stream(events);
        }
        if (conversation == null || conversation.isEmpty()) {
            conversation = "conv-" + (++counter);
            conversations.add(conversation);
        }
        List<JSONObject> places = list(data, "places");
        JSONObject place = places.get(counter % places.size());
        for (JSONObject p : places) {
            for (Object word : p.getJSONArray("keywords")) {
                if (query.contains(String.valueOf(word))) {
                    place = p;
                }
            }
        }
        events.add(event(0, "conversationId", conversation, "content", "你问的是：" + query + "。"));
        events.add(event(0, "content", "我们一起去" + place.getString("name") + "看看吧！"));
        for (String s : sentences(place.getString("intro"))) {
            events.add(event(0, "content", s));
        }
        events.add(event(0, "location", place.getString("name"), "psn", place.getJSONObject("psn")));
        return stream(events);
    }

    /** The content of the named story of the data file, one sentence per event. */
    private Raw storyContent(Req r) {
        JSONObject s = story(r.s("storyName"));
        List<String> events = new ArrayList<>();
        if (s == null) {
            events.add(event(91, "message", "没有找到这个故事"));
        } else {
            for (String sentence : sentences(s.getString("storyContent"))) {
                events.add(event(0, "content", sentence));
            }
        }
        return stream(events);
    }

    // ---- small helpers ----

    private static JSONObject one(String key, Object value) {
        JSONObject o = new JSONObject(true);
        o.put(key, value);
        return o;
    }

    private static List<JSONObject> list(JSONObject o, String key) {
        JSONArray a = o.getJSONArray(key);
        return a == null ? new ArrayList<>() : a.toJavaList(JSONObject.class);
    }

    private JSONObject find(String key, int id) {
        for (JSONObject o : list(data, key)) {
            if (o.getIntValue("id") == id) {
                return o;
            }
        }
        return null;
    }

    private JSONObject byId(String key, int id) {
        return byId(data.getJSONArray(key), id, "内容不存在");
    }

    private static JSONObject byId(JSONArray items, int id, String message) {
        for (JSONObject o : items.toJavaList(JSONObject.class)) {
            if (o.getIntValue("id") == id) {
                return o;
            }
        }
        throw new Fail(4004, message);
    }

    private static String required(Req r, String key) {
        String v = r.s(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(4000, key + " 不能为空");
        }
        return v;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }
}
