/*
 * Stand-in for the app's HTTP API (test use only, not the real service): a small working server on
 * 127.0.0.1 that answers every path of com.dt.smart.leqi.network.AppReq from in-memory state, in the
 * app's envelope {code, msg, data} (200 = success; 3001/3002 = logged out, see AppRemoteSubscriber).
 * What a user would read on the phone or in the mailbox (captcha, SMS code, e-mail link) is exposed
 * through captcha(uuid), lastCode(phone) and lastMail(email). Factory data (scooters, models,
 * firmware, help, FAQ, error codes, watches, notices) is entered with add(kind, record).
 * Start: ApiServer.start(port) (0 = free port), then url().
 */
package com.dt.smart.leqi.stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {

    public static final int OK = 200, NOT_LOGGED_IN = 3001, TOKEN_INVALID = 3002, BAD_REQUEST = 500,
            ACCOUNT_EXISTS = 50010, LOGIN_FAILED = 50011, PASSWORD_WRONG = 50012, NOT_FOUND = 50013,
            BIKE_BOUND = 50014, NOT_ACTIVATED = 50015, NO_ACCOUNT = 50016, CAPTCHA_WRONG = 50130, CODE_WRONG = 50131;

    private final HttpServer server;
    private final Random random = new Random();
    private long nextId = 1;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();
    private final Map<String, JSONObject> mailLinks = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JSONObject> realTime = new HashMap<>();
    private final Map<String, List<JSONObject>> catalog = new HashMap<>();
    private final List<JSONObject> bikes = new ArrayList<>(), exceptions = new ArrayList<>(), tracks = new ArrayList<>(),
            notTracks = new ArrayList<>(), messages = new ArrayList<>(), feedbacks = new ArrayList<>(), posts = new ArrayList<>();

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    // ---- what a person reads, and what the operator enters ----

    public synchronized String captcha(String uuid) {
        return captchas.get(uuid);
    }

    /** The last SMS code sent to this phone. */
    public synchronized String lastCode(String phone) {
        return outbox.get(phone);
    }

    /** The link in the last e-mail sent to this address (append &password=... to a reset link). */
    public synchronized String lastMail(String email) {
        return outbox.get(email);
    }

    /**
     * Factory data. Kinds: scooter (qrcode, bluetooth, modelCode, modelId, ...), model (code, name,
     * imgList, bleUUID {serverFRxUUID, serverRxUUID, serverFTxUUID, serverTxUUID}: its scooters'
     * service and characteristics), conf (computerModel, code, name, gearList), instruction (bikeModel, fileUrl), soft
     * (computerModel, versionCode, ...), ctrl (bikeModel, versionCode, ...), help, faq, code (code,
     * modelId, name, desc, solve), watch (img, bindType), notice (title, msg: sent to every user).
     */
    public synchronized void add(String kind, Map<String, Object> record) {
        JSONObject r = new JSONObject(new HashMap<>(record));
        r.putIfAbsent("id", id());
        r.putIfAbsent("createTime", now());
        catalog.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
        if (kind.equals("notice")) users.keySet().forEach(u -> message(u, r.getString("title"), r.getString("msg"), "4"));
    }

    /** A reply of the service desk to a feedback; the user also gets a message. */
    public synchronized JSONObject lastPost() {
        return posts.get(posts.size() - 1);
    }

    public synchronized void reply(String feedbackId, String msg) {
        JSONObject f = one(feedbacks, "id", feedbackId);
        f.getJSONArray("msgList").add(obj("createTime", now(), "msg", msg, "msgType", "1", "senderType", "2"));
        f.put("msgType", "2");
        message(f.getString("userId"), f.getString("title"), msg, "2");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=UTF-8";
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                synchronized (this) {
                    out = files.get(path.substring(6));
                }
                type = "application/octet-stream";
                if (out == null) {
                    send(ex, 404, type, new byte[0]);
                    return;
                }
                Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
                if (range.matches() && Long.parseLong(range.group(1)) < out.length) {
                    int from = Integer.parseInt(range.group(1));
                    int to = range.group(2).isEmpty() ? out.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), out.length - 1);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                    send(ex, 206, type, Arrays.copyOfRange(out, from, to + 1));
                    return;
                }
            } else if (path.startsWith("email/")) {
                out = mail(path.substring(6), query(ex)).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=UTF-8";
            } else {
                JSONObject env;
                try {
                    Object data;
                    synchronized (this) {
                        data = route(ex.getRequestMethod() + " " + path, query(ex), body, ex);
                    }
                    env = obj("code", OK, "msg", "success", "data", data);
                } catch (Fail f) {
                    env = obj("code", f.code, "msg", f.getMessage());
                } catch (RuntimeException e) {
                    env = obj("code", BAD_REQUEST, "msg", String.valueOf(e));
                }
                out = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            out = f.getMessage().getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=UTF-8";
        }
        send(ex, 200, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String p : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private Object route(String key, Map<String, String> q, byte[] raw, HttpExchange ex) {
        String text = new String(raw, StandardCharsets.UTF_8);
        JSONObject b = text.trim().startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        switch (key) {
            case "GET captchaImage": return captchaImage();
            case "POST user/sms/send": return smsSend(b);
            case "POST send/register/email": return registerEmail(b);
            case "POST send/forget/password/email": return forgetEmail(q.get("email"));
            case "POST user/mobile/register": return mobileRegister(b);
            case "POST login": return login(b);
            case "POST user/verify/mobile": checkSms("3", b.getString("phone"), b.getString("code"), false); return "";
            case "POST user/password/mobile": return passwordMobile(b);
            case "GET model/code": return modelCode(q.get("modelCode"));
            case "GET bike/model/list": return catalog.getOrDefault("model", List.of());
            case "GET model/conf": return find("conf", r -> eq(r, "computerModel", q.get("computerModel")));
            case "GET model/instruction": return first(find("instruction", r -> eq(r, "bikeModel", q.get("bikeModel"))));
            case "GET sys/version": return sysVersion(q);
            case "GET bike/code": return first(find("code", r -> eq(r, "code", q.get("code")) && (!r.containsKey("modelId") || eq(r, "modelId", q.get("modelId")))));
            case "GET doc/help/list": return page(find("help", r -> !r.containsKey("customerId") || eq(r, "customerId", q.get("customerId"))), q);
            case "GET fqa/list": return page(find("faq", r -> true), q);
            case "GET watchList": return find("watch", r -> true);
            default: break;
        }
        JSONObject u = auth(ex);
        String uid = u.getString("id");
        int slash = key.lastIndexOf('/');
        String last = key.substring(slash + 1);
        switch (key) {
            case "GET user": return userData(u);
            case "PUT user": return updateUser(u, b);
            case "POST user/password/old":
                if (!eq(u, "password", b.getString("oldPassword"))) throw new Fail(PASSWORD_WRONG, "old password wrong");
                u.put("password", b.getString("password"));
                return "";
            case "POST logout": return cancelAccount(u);
            case "GET medal/list": return medal(u);
            case "POST bike/verify/qrcode": return scooter("qrcode", b.getString("qrcode"), true).getString("qrcode");
            case "POST bike/bind": return bind(u, scooter("qrcode", b.getString("qrcode"), true), b.getString("carName"), null);
            case "POST bike/broad/bind": return broadBind(u, b);
            case "GET bike/user/list": return mine(bikes, uid);
            case "POST bike/info": return bikeInfo(u, b);
            case "POST bike/real/time": myBike(uid, b.getString("bikeId")); realTime.put(b.getString("bikeId"), b); return "";
            case "POST bike/exception": return bikeException(uid, b);
            case "POST bike/exception/clear": mine(exceptions, uid).forEach(e -> e.put("read", "1")); return "";
            case "POST bike/record": return bikeRecord(uid, b);
            case "GET bike/track": return month(mine(tracks, uid), q.get("time"));
            case "POST bike/track": return addTrack(uid, b);
            case "GET bike/track/not": return q.containsKey("pageNum") ? page(days(mine(notTracks, uid)), q) : month(days(mine(notTracks, uid)), q.get("time"));
            case "POST bike/track/not": return uploadNotTrack(uid, JSON.parseArray(text));
            case "GET bike/track/not/recent": return recent(uid, Long.parseLong(q.get("now")));
            case "GET bike/track/not/detail": return hours(mine(notTracks, uid).stream().filter(t -> day(t.getString("ridingDate")).equals(day(q.get("date")))).collect(Collectors.toList()));
            case "GET bike/rank": return rank(u, q);
            case "POST posted": return add(posts, uid, b);
            case "GET msg/hot": return msgHot(uid);
            case "POST msg/hot/clear": return hotClear(uid, q);
            case "GET bike/list": return page(sorted(mine(exceptions, uid)), q);
            case "GET msg/list": return page(sorted(mine(messages, uid)), q);
            case "POST msg/clear": mine(messages, uid).forEach(m -> m.put("readStatus", "1")); return "";
            case "GET feedback/list": return page(sorted(mine(feedbacks, uid)), q);
            case "POST feedback": return feedback(u, b);
            case "POST feedback/msg": return feedbackMsg(uid, b);
            case "POST oss/upload": return upload(ex, raw).get(0);
            case "POST oss/batch/upload": return upload(ex, raw);
            default: break;
        }
        switch (key.substring(0, slash + 1)) {
            case "DELETE bike/bind/": bikes.remove(myBike(uid, last)); return String.valueOf(mine(bikes, uid).size());
            case "GET bike/real/time/": myBike(uid, last); return realTime.getOrDefault(last, obj("bikeId", last));
            case "DELETE bike/exception/": exceptions.remove(mineOne(exceptions, uid, last)); return "";
            case "DELETE bike/track/": tracks.remove(mineOne(tracks, uid, last)); return "";
            case "DELETE bike/track/not/": notTracks.removeIf(t -> eq(t, "userId", uid) && day(t.getString("ridingDate")).equals(day(last))); return "";
            case "DELETE msg/": messages.remove(mineOne(messages, uid, last)); return "";
            case "GET feedback/": // the reply flag msgType is the list's; the report row of the thread has none
                JSONObject report = (JSONObject) mineOne(feedbacks, uid, last).clone();
                report.remove("msgType");
                return report;
            default: throw new Fail(NOT_FOUND, "no such path: " + key);
        }
    }

    // ---- accounts ----

    private JSONObject auth(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("Authorization");
        if (token == null || token.isEmpty()) throw new Fail(NOT_LOGGED_IN, "not logged in");
        String uid = tokens.get(token.replaceFirst("^Bearer ", ""));
        if (uid == null || !users.containsKey(uid)) throw new Fail(TOKEN_INVALID, "login expired");
        users.get(uid).put("lastActiveTime", now());
        return users.get(uid);
    }

    private Object captchaImage() {
        String uuid = UUID.randomUUID().toString(), code = digits(4);
        captchas.put(uuid, code);
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.BLACK);
        try {
            g.drawString(code, 30, 25);
        } catch (Throwable noFonts) {
            // headless machine without fonts: the image stays blank
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new Fail(BAD_REQUEST, e.toString());
        }
        return obj("uuid", uuid, "img", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private void checkCaptcha(String uuid, String code) {
        String want = uuid == null ? null : captchas.remove(uuid);
        if (want == null || !want.equalsIgnoreCase(code)) throw new Fail(CAPTCHA_WRONG, "captcha wrong");
    }

    /** type 1 register, 2 login, 3 forgotten password. */
    private Object smsSend(JSONObject b) {
        checkCaptcha(b.getString("uuid"), b.getString("code"));
        String phone = b.getString("phone"), type = b.getString("type");
        boolean known = byAccount("phone", phone) != null;
        if ("1".equals(type) && known) throw new Fail(ACCOUNT_EXISTS, "phone already registered");
        if (!"1".equals(type) && !known) throw new Fail(NO_ACCOUNT, "no such account");
        String code = digits(6);
        smsCodes.put(type + ":" + phone, code);
        outbox.put(phone, code);
        return "";
    }

    private void checkSms(String type, String phone, String code, boolean consume) {
        String want = smsCodes.get(type + ":" + phone);
        if (want == null || !want.equals(code)) throw new Fail(CODE_WRONG, "verification code wrong");
        if (consume) smsCodes.remove(type + ":" + phone);
    }

    private JSONObject byAccount(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        return users.values().stream().filter(u -> value.equalsIgnoreCase(u.getString(field))).findFirst().orElse(null);
    }

    private JSONObject newUser(String field, String value, JSONObject b, String status) {
        JSONObject u = obj("id", id(), field, value, "password", b.getString("password"), "nickName", value,
                "gender", b.getIntValue("gender"), "birthday", b.getString("birthday"), "country", b.getString("country"),
                "city", b.getString("city"), "status", status, "registerTime", now(), "lastActiveTime", now());
        users.put(u.getString("id"), u);
        return u;
    }

    private Object mobileRegister(JSONObject b) {
        String phone = b.getString("phone");
        if (byAccount("phone", phone) != null) throw new Fail(ACCOUNT_EXISTS, "phone already registered");
        checkSms("1", phone, b.getString("code"), true);
        return newUser("phone", phone, b, "1").getString("id");
    }

    private Object registerEmail(JSONObject b) {
        String email = b.getString("email");
        JSONObject u = byAccount("email", email);
        if (u != null && eq(u, "status", "1")) throw new Fail(ACCOUNT_EXISTS, "e-mail already registered");
        if (u != null) users.remove(u.getString("id"));
        u = newUser("email", email, b, "0");
        mailLink(email, "verify", u);
        return "";
    }

    private Object forgetEmail(String email) {
        JSONObject u = byAccount("email", email);
        if (u == null) throw new Fail(NO_ACCOUNT, "no such account");
        mailLink(email, "reset", u);
        return "";
    }

    private void mailLink(String email, String action, JSONObject u) {
        String code = UUID.randomUUID().toString().replace("-", "");
        mailLinks.put(code, obj("action", action, "userId", u.getString("id")));
        outbox.put(email, url() + "email/" + action + "?code=" + code);
    }

    /** The page behind an e-mail link: verify activates the account, reset sets &password=. */
    private synchronized String mail(String action, Map<String, String> q) {
        JSONObject link = mailLinks.get(q.get("code"));
        JSONObject u = link == null || !eq(link, "action", action) ? null : users.get(link.getString("userId"));
        if (u == null) throw new Fail(NOT_FOUND, "link invalid or used");
        if (action.equals("reset")) {
            if (q.get("password") == null || q.get("password").isEmpty()) throw new Fail(BAD_REQUEST, "password missing");
            u.put("password", q.get("password"));
        } else {
            u.put("status", "1");
        }
        mailLinks.remove(q.get("code"));
        return "ok";
    }

    private Object login(JSONObject b) {
        boolean byMail = b.getString("email") != null && !b.getString("email").isEmpty();
        JSONObject u = byMail ? byAccount("email", b.getString("email")) : byAccount("phone", b.getString("phone"));
        String code = b.getString("code");
        if (u == null) throw new Fail(LOGIN_FAILED, "account or password wrong");
        if (code != null && !code.isEmpty()) checkSms("2", u.getString("phone"), code, true);
        else if (!eq(u, "password", b.getString("password"))) throw new Fail(LOGIN_FAILED, "account or password wrong");
        if (!eq(u, "status", "1")) throw new Fail(NOT_ACTIVATED, "account not activated");
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.getString("id"));
        return obj("token", token);
    }

    private Object passwordMobile(JSONObject b) {
        JSONObject u = byAccount("phone", b.getString("phone"));
        if (u == null) throw new Fail(NO_ACCOUNT, "no such account");
        checkSms("3", b.getString("phone"), b.getString("code"), true);
        u.put("password", b.getString("password"));
        return "";
    }

    private Object userData(JSONObject u) {
        JSONObject d = new JSONObject(new HashMap<>(u));
        d.remove("password");
        return d;
    }

    private Object updateUser(JSONObject u, JSONObject b) {
        for (String k : new String[]{"backImg", "birthday", "city", "country", "email", "headImg", "phone", "nickName"}) {
            if (b.getString(k) != null) u.put(k, b.getString(k));
        }
        if (b.getString("gender") != null) u.put("gender", b.getIntValue("gender"));
        for (String k : new String[]{"height", "weight"}) {
            if (b.getIntValue(k) > 0) u.put(k, b.getIntValue(k));
        }
        return "";
    }

    private Object cancelAccount(JSONObject u) {
        String uid = u.getString("id");
        users.remove(uid);
        tokens.values().removeIf(uid::equals);
        for (List<JSONObject> l : List.of(bikes, exceptions, tracks, notTracks, messages, feedbacks, posts)) {
            l.removeIf(r -> eq(r, "userId", uid));
        }
        return "";
    }

    private Object medal(JSONObject u) {
        List<JSONObject> all = rides(u.getString("id"));
        return obj("date", Instant.ofEpochMilli(u.getLongValue("registerTime")).toString(),
                "mileage", (int) sum(all, "mileage"), "ridingTime", (long) sum(all, "ridingTime"));
    }

    // ---- scooters ----

    private JSONObject scooter(String field, String value, boolean mustBeFree) {
        JSONObject s = first(find("scooter", r -> eq(r, field, value)));
        if (mustBeFree && bikes.stream().anyMatch(d -> eq(d, field, value))) throw new Fail(BIKE_BOUND, "scooter already bound");
        return s;
    }

    private Object bind(JSONObject u, JSONObject scooter, String carName, String img) {
        JSONObject d = new JSONObject(new HashMap<>(scooter));
        JSONObject model = catalog.getOrDefault("model", List.of()).stream().filter(m -> eq(m, "code", scooter.getString("modelCode"))).findFirst().orElse(null);
        if (model != null) {
            d.putIfAbsent("modelName", model.getString("name"));
            d.putIfAbsent("bleUUID", model.get("bleUUID"));
            JSONArray imgs = model.getJSONArray("imgList");
            if (img == null && imgs != null && !imgs.isEmpty()) img = imgs.getString(0);
        }
        d.putAll(obj("id", id(), "userId", u.getString("id"), "carName", carName, "bindTime", now(), "status", "1"));
        if (img != null) d.put("img", img);
        bikes.add(d);
        return d.getString("id");
    }

    private Object broadBind(JSONObject u, JSONObject b) {
        String bt = b.getString("bt");
        JSONObject s = find("scooter", r -> eq(r, "bluetooth", bt)).stream().findFirst()
                .orElse(obj("bluetooth", bt, "modelCode", b.getString("modelCode"), "uuidType", b.getString("btTypeId")));
        if (bikes.stream().anyMatch(d -> eq(d, "bluetooth", bt))) throw new Fail(BIKE_BOUND, "scooter already bound");
        return bind(u, s, b.getString("carName"), b.getString("img"));
    }

    private JSONObject myBike(String uid, String bikeId) {
        return mineOne(bikes, uid, bikeId);
    }

    private Object bikeInfo(JSONObject u, JSONObject b) {
        JSONObject d = myBike(u.getString("id"), b.getString("id"));
        if (b.getString("carName") != null && !b.getString("carName").isEmpty()) d.put("carName", b.getString("carName"));
        else d.put("img", b.getString("img"));
        return d.getString("id");
    }

    private Object bikeException(String uid, JSONObject b) {
        JSONObject d = myBike(uid, b.getString("bikeId"));
        return add(exceptions, uid, obj("bikeId", d.getString("id"), "carName", d.getString("carName"), "code", b.getString("code"), "read", "0"));
    }

    private Object modelCode(String code) {
        JSONObject m = first(find("model", r -> eq(r, "code", code)));
        return obj("name", m.getString("name"), "imgList", m.getJSONArray("imgList"));
    }

    private Object sysVersion(Map<String, String> q) {
        JSONObject info = new JSONObject();
        Comparator<JSONObject> byVersion = Comparator.comparingInt(r -> r.getIntValue("versionCode"));
        find("soft", r -> eq(r, "computerModel", q.get("computerModel"))).stream().max(byVersion).ifPresent(s -> info.put("softUpdate", s));
        find("ctrl", r -> eq(r, "bikeModel", q.get("bikeModel"))).stream().max(byVersion).ifPresent(c -> info.put("ctrlUpdate", c));
        return info;
    }

    // ---- rides ----

    private Object addTrack(String uid, JSONObject b) {
        b.put("date", String.valueOf(day(b.getString("startTime")).getDayOfMonth()));
        b.put("ridingDate", b.getString("startTime"));
        b.putIfAbsent("km", "1");
        return add(tracks, uid, b);
    }

    private Object uploadNotTrack(String uid, JSONArray groups) {
        int n = 0;
        for (int i = 0; i < groups.size(); i++) {
            for (Object o : groups.getJSONArray(i)) {
                add(notTracks, uid, (JSONObject) o);
                n++;
            }
        }
        return String.valueOf(n);
    }

    /** One entry per riding day: date (the day's start in epoch milliseconds), mileage and riding time summed, newest first. */
    private List<JSONObject> days(List<JSONObject> records) {
        Map<LocalDate, List<JSONObject>> byDay = records.stream().collect(Collectors.groupingBy(r -> day(r.getString("ridingDate"))));
        return byDay.values().stream().map(v -> v.get(0).getString("ridingDate")).map(d -> obj("date", String.valueOf(day(d).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()), "ridingDate", d,
                        "mileage", str(sum(byDay.get(day(d)), "mileage")), "ridingTime", str(sum(byDay.get(day(d)), "ridingTime"))))
                .sorted(Comparator.comparing((JSONObject r) -> day(r.getString("date"))).reversed()).collect(Collectors.toList());
    }

    /** One record per hour of a day (timePeriod): mileage and riding time summed, the top speed. */
    private List<JSONObject> hours(List<JSONObject> rides) {
        Map<String, List<JSONObject>> byHour = rides.stream().collect(Collectors.groupingBy(r -> r.getString("timePeriod")));
        return byHour.values().stream().map(v -> obj("ridingDate", v.get(0).getString("ridingDate"), "timePeriod", v.get(0).getString("timePeriod"),
                "mileage", str(sum(v, "mileage")), "ridingTime", str(sum(v, "ridingTime")),
                "maxSpeed", str(v.stream().mapToDouble(r -> r.getDoubleValue("maxSpeed")).max().orElse(0)))).collect(Collectors.toList());
    }

    private List<JSONObject> month(List<JSONObject> records, String yearMonth) {
        return records.stream().filter(r -> day(r.getString("ridingDate")).toString().startsWith(yearMonth)).collect(Collectors.toList());
    }

    private Object recent(String uid, long nowSeconds) {
        LocalDate today = Instant.ofEpochSecond(nowSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
        return days(mine(notTracks, uid)).stream().filter(d -> !day(d.getString("date")).isBefore(today.with(DayOfWeek.MONDAY))).collect(Collectors.toList());
    }

    private List<JSONObject> rides(String uid) {
        List<JSONObject> all = new ArrayList<>(mine(tracks, uid));
        all.addAll(mine(notTracks, uid));
        return all;
    }

    private Object bikeRecord(String uid, JSONObject b) {
        List<JSONObject> all = rides(uid);
        LocalDate today;
        try {
            today = LocalDate.parse(b.getString("date"));
        } catch (RuntimeException e) {
            today = LocalDate.now();
        }
        LocalDate t = today;
        Predicate<JSONObject> isToday = r -> day(r.getString("ridingDate")).equals(t);
        return obj("sumCalorie", str(sum(all, "calorie")), "sumCarbonEmission", str(sum(all, "carbonEmission")),
                "sumEconomyTree", str(sum(all, "economyTree")), "sumMileage", str(sum(all, "mileage")),
                "sumRidingTime", str(sum(all, "ridingTime")),
                "todayMileage", str(sum(mine(tracks, uid).stream().filter(isToday).collect(Collectors.toList()), "mileage")),
                "todayNotMileage", str(sum(mine(notTracks, uid).stream().filter(isToday).collect(Collectors.toList()), "mileage")));
    }

    /** sort 1 = today, 2 = last 7 days, 3 = this month, otherwise all time. */
    private Object rank(JSONObject me, Map<String, String> q) {
        LocalDate today = LocalDate.now();
        String sort = q.getOrDefault("sort", "");
        LocalDate from = sort.equals("1") ? today : sort.equals("2") ? today.minusDays(6) : sort.equals("3") ? today.withDayOfMonth(1) : LocalDate.MIN;
        List<JSONObject> rows = users.values().stream().map(u -> obj("nickName", u.getString("nickName"), "headName", u.getString("headImg"),
                        "userId", u.getString("id"), "mileage", str(sum(rides(u.getString("id")).stream()
                                .filter(r -> !day(r.getString("ridingDate")).isBefore(from)).collect(Collectors.toList()), "mileage"))))
                .sorted(Comparator.comparingDouble((JSONObject r) -> r.getDoubleValue("mileage")).reversed()).collect(Collectors.toList());
        JSONObject mine = one(rows, "userId", me.getString("id"));
        mine.put("rank", String.valueOf(rows.indexOf(mine) + 1));
        mine.put("up", "0");
        return obj("me", mine, "rankPage", page(rows, q));
    }

    // ---- messages and feedback ----

    private void message(String uid, String title, String msg, String type) {
        add(messages, uid, obj("title", title, "msg", msg, "desc", msg, "type", type, "readStatus", "0"));
    }

    private Object msgHot(String uid) {
        long bikeErr = mine(exceptions, uid).stream().filter(e -> eq(e, "read", "0")).count();
        long userMsg = mine(messages, uid).stream().filter(m -> eq(m, "readStatus", "0")).count();
        return obj("bikeErrNum", String.valueOf(bikeErr), "userMsgNum", String.valueOf(userMsg), "notTrackDone", String.valueOf(mine(notTracks, uid).size()));
    }

    /** type 1 = a scooter exception, 4 = a system message. */
    private Object hotClear(String uid, Map<String, String> q) {
        if ("1".equals(q.get("type"))) mineOne(exceptions, uid, q.get("id")).put("read", "1");
        else if ("4".equals(q.get("type"))) mineOne(messages, uid, q.get("id")).put("readStatus", "1");
        return "";
    }

    private Object feedback(JSONObject u, JSONObject b) {
        b.putAll(obj("email", u.getString("email"), "nickName", u.getString("nickName"), "senderType", "1", "msgType", "1", "msgList", new JSONArray()));
        return add(feedbacks, u.getString("id"), b);
    }

    private Object feedbackMsg(String uid, JSONObject b) {
        JSONObject m = obj("createTime", now(), "feedbackId", b.getString("feedbackId"), "msg", b.getString("msg"), "msgType", b.getString("msgType"), "senderType", "1");
        mineOne(feedbacks, uid, b.getString("feedbackId")).getJSONArray("msgList").add(m);
        return m;
    }

    // ---- uploads ----

    private List<JSONObject> upload(HttpExchange ex, byte[] raw) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct == null || !ct.contains("boundary=")) throw new Fail(BAD_REQUEST, "multipart expected");
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        List<JSONObject> out = new ArrayList<>();
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String name = part.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "bin";
            String content = part.substring(head + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
            String file = id() + "." + suffix;
            files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
            out.add(obj("suffix", suffix, "url", url() + "files/" + file));
        }
        if (out.isEmpty()) throw new Fail(BAD_REQUEST, "no file");
        return out;
    }

    // ---- helpers ----

    private String id() {
        return String.valueOf(nextId++);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static boolean eq(JSONObject r, String field, String value) {
        return value != null && value.equals(r.getString(field));
    }

    private String add(List<JSONObject> list, String uid, JSONObject r) {
        r.put("id", id());
        r.put("userId", uid);
        r.putIfAbsent("createTime", now());
        list.add(r);
        return r.getString("id");
    }

    private static List<JSONObject> mine(List<JSONObject> list, String uid) {
        return list.stream().filter(r -> eq(r, "userId", uid)).collect(Collectors.toList());
    }

    private static JSONObject mineOne(List<JSONObject> list, String uid, String id) {
        return one(mine(list, uid), "id", id);
    }

    private static JSONObject one(List<JSONObject> list, String field, String value) {
        return list.stream().filter(r -> eq(r, field, value)).findFirst().orElseThrow(() -> new Fail(NOT_FOUND, "not found: " + value));
    }

    private List<JSONObject> find(String kind, Predicate<JSONObject> p) {
        return catalog.getOrDefault(kind, List.of()).stream().filter(p).collect(Collectors.toList());
    }

    private static JSONObject first(List<JSONObject> list) {
        if (list.isEmpty()) throw new Fail(NOT_FOUND, "not found");
        return list.get(0);
    }

    private static List<JSONObject> sorted(List<JSONObject> list) {
        list.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime")).thenComparingLong(r -> r.getLongValue("id")).reversed());
        return list;
    }

    private static JSONObject page(List<JSONObject> list, Map<String, String> q) {
        int num = Math.max(1, Integer.parseInt(q.getOrDefault("pageNum", "1"))), size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        List<JSONObject> rows = list.subList(Math.min(list.size(), (num - 1) * size), Math.min(list.size(), num * size));
        return obj("list", rows, "total", String.valueOf(list.size()), "pages", String.valueOf(Math.max(1, (list.size() + size - 1) / size)),
                "pageNum", String.valueOf(num), "pageSize", String.valueOf(size));
    }

    private static double sum(List<JSONObject> list, String field) {
        return list.stream().mapToDouble(r -> {
            try {
                return Double.parseDouble(r.getString(field));
            } catch (RuntimeException e) {
                return 0;
            }
        }).sum();
    }

    private static String str(double v) {
        return String.valueOf(Math.round(v * 100) / 100.0);
    }

    /** A riding day from epoch milliseconds (or seconds) or from text starting with yyyy-MM-dd. */
    private static LocalDate day(String v) {
        if (v == null || v.isEmpty()) return LocalDate.EPOCH;
        if (v.matches("\\d+")) {
            long t = Long.parseLong(v);
            return Instant.ofEpochMilli(t < 100_000_000_000L ? t * 1000 : t).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return LocalDate.parse(v.substring(0, 10));
    }
}
