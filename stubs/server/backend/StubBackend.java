/*
 * Stand-in for the app's backend and its object storage, for tests and the launcher: an HTTP server
 * on a free loopback port, all state in memory, every answer computed from the request and the seed
 * data in seed.json beside it. The JSON endpoints answer POST api/<name> (see net/ApiService.kt),
 * the three answer streams keep the app's paths, uploads are PUT /<bucket>/<key> and the uploaded
 * objects are served under /oss/<key>. Sign-in is a plain stand-in: any non-empty WeChat code, and
 * any non-empty SMS code for an 11-digit mobile, is accepted. Users stay unpaid (vip_type 0) until a
 * test calls markPaid.
 */
package backend;

import static com.pelbevel.aiassistant.net.ServerAddressKt.SERVER_PROPERTY;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StubBackend implements HttpHandler {
    private static final String PAY_KEY = SERVER_PROPERTY + ".markPaid";
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final long DAY = 86_400_000L;

    /**
     * Starts the server once per JVM (the app's server property, shared by every class loader, is
     * the "started" mark), points that property at it and returns its address.
     */
    public static String start() {
        synchronized (System.getProperties()) {
            String url = System.getProperty(SERVER_PROPERTY);
            if (url != null) return url;
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                url = "http://127.0.0.1:" + http.getAddress().getPort();
                StubBackend backend = new StubBackend(url);
                http.createContext("/", backend);
                // daemon threads throughout (the dispatcher takes its starter's flag): a run's JVM can end
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r);
                    t.setDaemon(true);
                    return t;
                }));
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                System.getProperties().put(PAY_KEY, (Consumer<String>) backend::pay);
                System.setProperty(SERVER_PROPERTY, url);
                return url;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A test's own call: the user's pending WeChat order is paid, so the user becomes a member. */
    @SuppressWarnings("unchecked")
    public static void markPaid(String userId) {
        ((Consumer<String>) System.getProperties().get(PAY_KEY)).accept(userId);
    }

    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final String base;
    private final Map<String, Object> seed;
    private final List<Map<String, Object>> templates, assistants;
    private final Map<String, User> users = new HashMap<>(), tokens = new HashMap<>();
    private final Map<Long, Map<String, Object>> replies = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private long lastId = 1000;

    private StubBackend(String base) {
        this.base = base;
        seed = gson.fromJson(new InputStreamReader(StubBackend.class.getResourceAsStream("seed.json"), UTF_8), MAP);
        templates = list("templates");
        assistants = list("assistants");
        String now = time.format(new Date());
        for (Map<String, Object> t : templates) {
            t.put("create_time", now);
            t.put("update_time", now);
            for (Map<String, Object> item : items(t)) {
                item.putAll(Map.of("create_id", t.get("id"), "create_time", now, "update_time", now, "selectorContent", ""));
            }
        }
        for (Map<String, Object> a : assistants) {
            a.put("assistant_tag_ids", list("assistantLabels").stream().filter(l -> hasLabel(a, l.get("id")))
                    .map(l -> (String) l.get("title")).collect(Collectors.joining(",")));
        }
    }

    private final class User {
        final String id = String.valueOf(++lastId);
        final long registerTime = System.currentTimeMillis();
        final List<Map<String, Object>> roles = new ArrayList<>(), writings = new ArrayList<>(),
                opinions = new ArrayList<>(), feedbacks = new ArrayList<>();
        String token, nickname, mobile = "";
        boolean wechat;
        int loginType, vipType, violations;
        long free = num(seed, "freeAnswers", 0), vipExpire;
        Map<String, Object> order;

        boolean member() {
            return vipType == 1 || (vipType != 0 && vipExpire > System.currentTimeMillis());
        }

        Map<String, Object> model() {
            String expire = member() && vipType != 1 ? time.format(new Date(vipExpire)) : "";
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("token", token);
            m.put("nickname", nickname);
            m.put("mobile", mobile);
            m.put("headImgUrl", "");
            m.put("bindMobile", mobile.isEmpty() ? "0" : "1");
            m.put("bindWechat", wechat ? "1" : "0");
            m.put("is_bind_wechat", wechat ? 1 : 0);
            m.put("adVipType", "0");
            m.put("ipCity", "");
            m.put("registerTime", registerTime);
            m.put("login_type", loginType);
            m.put("isVip", member());
            m.put("vip_type", member() ? vipType : 0);
            m.put("vip_expire_time", expire);
            m.put("vipExpireTime", expire);
            return m;
        }
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("PUT")) {
                synchronized (this) {
                    objects.put(path.substring(path.indexOf('/', 1) + 1), body);
                }
                ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, null, new byte[0]);
            } else if (path.startsWith("/oss/")) {
                byte[] data;
                synchronized (this) {
                    data = objects.get(path.substring(5));
                }
                if (data == null) send(ex, 404, null, new byte[0]);
                else send(ex, 200, URLConnection.guessContentTypeFromName(path), data);
            } else if (path.startsWith("/api/")) {
                Map<String, Object> out = new LinkedHashMap<>();
                try {
                    Object data;
                    synchronized (this) {
                        data = call(path.substring(5), params(body), tokens.get(ex.getRequestHeaders().getFirst("token")),
                                ex.getRemoteAddress().getAddress().getHostAddress());
                    }
                    out.put("code", 200);
                    out.put("msg", "success");
                    out.put("data", data);
                } catch (Fail f) {
                    out.put("code", f.code);
                    out.put("msg", f.getMessage());
                }
                send(ex, 200, "application/json;charset=UTF-8", gson.toJson(out).getBytes(UTF_8));
            } else if (path.startsWith("/ai/")) {
                stream(ex, path, params(body));
            } else {
                send(ex, 404, null, new byte[0]);
            }
        } finally {
            ex.close();
        }
    }

    private Object call(String name, Map<String, Object> p, User u, String caller) {
        switch (name) {
            case "doBindWechat":
                return signIn("wx:" + need(p, "code"), 1, null);
            case "sendSmsCode":
                mobile(p);
                return null;
            case "loginByMobile":
                need(p, "code");
                return signIn("m:" + mobile(p), 2, mobile(p));
            case "getUserInfo":
                return me(u).model();
            case "loginOut":
                tokens.remove(me(u).token);
                return null;
            case "reportIp": {
                // every caller gets a business id: from its oaid, or from its address when it has none
                String oaid = String.valueOf(p.getOrDefault("oaid", "")).trim();
                return Map.of("businessId", md5((oaid.isEmpty() ? caller : oaid).getBytes(UTF_8)).substring(0, 8).toUpperCase());
            }
            case "getAiAnswerTypeList":
                return Map.of("list", list("answerTypes"));
            case "getAiLabel":
                return Map.of("list", list("writeLabels"), "total", list("writeLabels").size());
            case "getAiAssistantLabelList":
                return Map.of("list", list("assistantLabels"));
            case "getWriteCategory":
                return byId(templates, num(p, "id", 0), "写作模板不存在");
            case "getAiWriteCategory":
                return page(p, "pageNo", "pageSize", match(templates, p, "search", "title"));
            case "getWriteCategoryHot":
                return hot(templates);
            case "getAiAssistantCategoryList":
                return page(p, "page", "perPage", match(assistants, p, "title", "title"));
            case "getHotAssistantCategoryList":
                return hot(assistants);
            case "getAssistantRoleList":
                return page(p, "page", "perPage", match(me(u).roles, p, "name", "name"));
            case "addAssistantRole": {
                Map<String, Object> role = new LinkedHashMap<>(Map.of("id", ++lastId, "assistant_tag_ids", "", "img", ""));
                me(u).roles.add(0, role);
                return editRole(role, p);
            }
            case "editAssistantRole":
                return editRole(byId(me(u).roles, num(p, "id", 0), "角色不存在"), p);
            case "deleteAssistantRole":
                me(u).roles.remove(byId(u.roles, num(p, "id", 0), "角色不存在"));
                return null;
            case "getUserWriteList":
                return page(p, "pageNo", "pageSize", me(u).writings);
            case "delUserWriteDestroy": {
                List<String> ids = Arrays.asList(need(p, "idStr").split(","));
                me(u).writings.removeIf(w -> ids.contains(String.valueOf(w.get("id"))));
                return null;
            }
            case "postStore":
                me(u).opinions.add(0, new LinkedHashMap<>(Map.of("id", ++lastId, "content", need(p, "describe"),
                        "phone", String.valueOf(p.getOrDefault("phone", "")), "images", String.valueOf(p.getOrDefault("images", "[]")),
                        "create_time", time.format(new Date()))));
                return null;
            case "getWriteOpinionList":
                return page(p, "pageNo", "pageSize", me(u).opinions);
            case "addAnswerFeedback": {
                Map<String, Object> reply = replies.get(num(p, "contentId", 0));
                if (reply == null || reply.get("user") != me(u)) throw new Fail(404, "回答不存在");
                u.feedbacks.add(0, new LinkedHashMap<>(Map.of("id", ++lastId, "opinion", need(p, "opinion"),
                        "request_content", reply.get("ask"), "response_content", reply.get("reply"),
                        "create_time", time.format(new Date()))));
                return null;
            }
            case "getAnswerFeedbackList":
                return page(p, "pageNo", "pageSize", me(u).feedbacks).get("list");
            case "getViolation":
                return Map.of("violation", me(u).violations);
            case "checkStore":
                return Map.of("answer", me(u).member() || u.free > 0, "result", u.member() ? "" : "剩余免费次数 " + u.free);
            case "getAiAnswersNumber":
                return Map.of("vip_type", me(u).member() ? u.vipType : 0, "ai_answers_number", u.free);
            case "vipConfig":
                return Map.of("weChat", list("vipPlans"), "alipay", list("vipPlans"));
            case "wechatPay": {
                me(u).order = byId(list("vipPlans"), num(p, "vipConfigId", 0), "套餐不存在");
                String tradeNo = "T" + System.currentTimeMillis() + u.id, nonce = UUID.randomUUID().toString().replace("-", "");
                Map<String, Object> pay = new LinkedHashMap<>(Map.of("appid", seed.get("wechatAppId"), "partnerid", seed.get("wechatMchId"),
                        "prepayid", "wx" + tradeNo, "noncestr", nonce, "package", "Sign=WXPay", "timestamp", System.currentTimeMillis() / 1000));
                pay.put("sign", md5(pay.toString().getBytes(UTF_8)).toUpperCase());
                return Map.of("payId", ++lastId, "outTradeNo", tradeNo, "payData", pay, "periodData",
                        Map.of("period", u.order.get("period"), "number", u.order.get("number"), "amount", u.order.get("price")));
            }
            case "getOssImageToken":
                return Map.of("AccessKeyId", "STS." + me(u).id, "AccessKeySecret", UUID.randomUUID().toString(),
                        "SecurityToken", UUID.randomUUID().toString(), "Region", seed.get("ossRegion"), "Bucket", "stand-in",
                        "Expiration", time.format(new Date(System.currentTimeMillis() + DAY / 24)), "Cname", base + "/oss");
            case "imageGetText": {
                String url = need(p, "url"), prefix = base + "/oss/";
                byte[] data = url.startsWith(prefix) ? objects.get(url.substring(prefix.length())) : null;
                if (data == null) throw new Fail(404, "图片不存在");
                return Map.of("role", "assistant", "content", text(data));
            }
            case "getAliVoiceToken":
                return Map.of("appKey", seed.get("voiceAppKey"), "token", Map.of("UserId", me(u).id,
                        "Id", md5((u.token + System.nanoTime()).getBytes(UTF_8)), "ExpireTime", System.currentTimeMillis() / 1000 + DAY / 1000));
            default:
                throw new Fail(404, "未知接口: " + name);
        }
    }

    /** The three answer streams: text lines, then "[DONE]" and the reply's id. */
    private void stream(HttpExchange ex, String path, Map<String, Object> p) throws IOException {
        List<String> lines = new ArrayList<>();
        long id;
        synchronized (this) {
            User u = tokens.get(ex.getRequestHeaders().getFirst("token"));
            if (u == null) {
                send(ex, 401, null, new byte[0]);
                return;
            }
            String ask;
            Map<String, Object> template = null;
            if (path.equals("/ai/userWrite/store/stream")) {
                template = templates.stream().filter(t -> num(t, "id", -1) == num(p, "writeCategoryId", 0)).findFirst().orElse(null);
                Map<?, ?> values = (Map<?, ?>) p.getOrDefault("writeItems", Map.of());
                if (template == null || values.isEmpty()) {
                    refuse(ex, "请选择写作模板并填写内容");
                    return;
                }
                lines.add("《" + template.get("title") + "》");
                for (Map<String, Object> item : items(template)) {
                    lines.add(item.get("title") + "：" + values.get(String.valueOf(item.get("id"))) + "。");
                }
                ask = String.join("", lines);
            } else {
                List<?> messages = (List<?>) p.getOrDefault("messages", List.of());
                ask = messages.isEmpty() ? "" : String.valueOf(((Map<?, ?>) messages.get(messages.size() - 1)).get("content")).trim();
                if (ask.isEmpty()) {
                    refuse(ex, "问题不能为空");
                    return;
                }
                if (path.equals("/ai/assistant/getAiAnswerStream")) {
                    long roleId = num(p, "assistantCategoryId", 0);
                    Map<String, Object> a = assistants.stream().filter(x -> num(x, "id", -1) == roleId).findFirst()
                            .orElse(u.roles.stream().filter(x -> num(x, "id", -1) == roleId).findFirst().orElse(null));
                    if (a == null) {
                        refuse(ex, "助手不存在");
                        return;
                    }
                    a.put("use_count", num(a, "use_count", 0) + 1);
                    lines.add("我是" + a.get("name") + "。");
                }
                lines.add("你的问题是“" + ask + "”，这是本次对话的第 " + messages.size() + " 条消息。");
                lines.add("这里是本地替身服务，回答由问题生成：问题共 " + ask.length() + " 个字。");
            }
            if (((List<?>) seed.get("bannedWords")).stream().anyMatch(w -> ask.contains((String) w))) {
                send(ex, ++u.violations >= num(seed, "violationLimit", 3) ? 412 : 413, null, new byte[0]);
                return;
            }
            if (!u.member() && u.free <= 0) {
                send(ex, 402, null, new byte[0]);
                return;
            }
            if (!u.member()) u.free--;
            id = ++lastId;
            String reply = String.join("", lines);
            replies.put(id, Map.of("user", u, "ask", ask, "reply", reply));
            if (template != null) {
                template.put("use_count", num(template, "use_count", 0) + 1);
                u.writings.add(0, new LinkedHashMap<>(Map.of("id", id, "title", template.get("title"), "content", reply,
                        "content_size", reply.length(), "create_time", time.format(new Date()))));
            }
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream;charset=UTF-8");
        ex.sendResponseHeaders(200, 0);
        Writer out = new OutputStreamWriter(ex.getResponseBody(), UTF_8);
        for (String line : lines) {
            out.write(line + "\n");
            out.flush();
        }
        out.write("[DONE]" + id + "\n");
        out.flush();
    }

    /** The app's refusal: 201 with the reason URL-encoded in the Error-Message header. */
    private static void refuse(HttpExchange ex, String message) throws IOException {
        ex.getResponseHeaders().set("Error-Message", URLEncoder.encode(message, UTF_8));
        send(ex, 201, null, new byte[0]);
    }

    private Map<String, Object> signIn(String key, int loginType, String mobile) {
        User u = users.computeIfAbsent(key, k -> new User());
        if (mobile == null) u.wechat = true;
        else u.mobile = mobile;
        if (u.nickname == null) u.nickname = mobile == null ? "微信用户" + u.id : "用户" + mobile.substring(7);
        u.loginType = loginType;
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return u.model();
    }

    private synchronized void pay(String userId) {
        for (User u : users.values()) {
            if (u.id.equals(userId) && u.order != null) {
                u.vipType = (int) num(u.order, "vip_type", 2);
                u.vipExpire = Math.max(u.vipExpire, System.currentTimeMillis()) + num(u.order, "day", 0) * DAY;
                u.order = null;
            }
        }
    }

    private Map<String, Object> editRole(Map<String, Object> role, Map<String, Object> p) {
        role.put("name", need(p, "name"));
        role.put("title", role.get("name"));
        role.put("first_session", String.valueOf(p.getOrDefault("firstSession", "")));
        role.put("sub_title", role.get("first_session"));
        return role;
    }

    private static User me(User u) {
        if (u == null) throw new Fail(401, "请先登录");
        return u;
    }

    private static String mobile(Map<String, Object> p) {
        String mobile = need(p, "mobile");
        if (!mobile.matches("\\d{11}")) throw new Fail(400, "请输入正确的手机号");
        return mobile;
    }

    private static String need(Map<String, Object> p, String key) {
        Object v = p.get(key);
        if (v == null || v.toString().trim().isEmpty()) throw new Fail(400, key + "不能为空");
        return v.toString().trim();
    }

    private static long num(Map<String, ?> p, String key, long def) {
        Object v = p.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return Long.parseLong(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean hasLabel(Map<String, Object> item, Object labelId) {
        return ((List<?>) item.get("labels")).stream().anyMatch(l -> String.valueOf(l).equals(String.valueOf(labelId)));
    }

    /** Items whose field contains the search term (when sent) and that carry labelId (when sent). */
    private static List<Map<String, Object>> match(List<Map<String, Object>> all, Map<String, Object> p, String key, String field) {
        String term = String.valueOf(p.getOrDefault(key, "")).trim();
        return all.stream().filter(i -> String.valueOf(i.get(field)).contains(term))
                .filter(i -> !p.containsKey("labelId") || hasLabel(i, num(p, "labelId", 0)))
                .collect(Collectors.toList());
    }

    private static Map<String, Object> page(Map<String, Object> p, String pageKey, String sizeKey, List<Map<String, Object>> all) {
        int size = (int) Math.max(1, num(p, sizeKey, 20)), from = (int) Math.max(0, (num(p, pageKey, 1) - 1) * size);
        return Map.of("list", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))),
                "total", all.size());
    }

    private static Map<String, Object> hot(List<Map<String, Object>> all) {
        return Map.of("list", all.stream().sorted((a, b) -> Long.compare(num(b, "use_count", 0), num(a, "use_count", 0)))
                .limit(8).map(i -> Map.of("id", i.get("id"), "title", i.get("title"))).collect(Collectors.toList()));
    }

    private static Map<String, Object> byId(List<Map<String, Object>> all, long id, String missing) {
        return all.stream().filter(i -> num(i, "id", -1) == id).findFirst().orElseThrow(() -> new Fail(404, missing));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> template) {
        return (List<Map<String, Object>>) template.get("write_items");
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String key) {
        return (List<Map<String, Object>>) seed.get(key);
    }

    private Map<String, Object> params(byte[] body) {
        Map<String, Object> p = gson.fromJson(new String(body, UTF_8), MAP);
        return p == null ? new HashMap<>() : p;
    }

    /** The stand-in for OCR: the object's own text, or for a picture its size. */
    private static String text(byte[] data) {
        try {
            String s = UTF_8.newDecoder().decode(ByteBuffer.wrap(data)).toString().trim();
            if (s.chars().noneMatch(c -> Character.isISOControl(c) && !Character.isWhitespace(c))) return s;
        } catch (CharacterCodingException ignored) {
            // not text
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            return image == null ? "" : "图片 " + image.getWidth() + "×" + image.getHeight();
        } catch (IOException e) {
            return "";
        }
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
