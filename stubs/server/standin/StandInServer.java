/*
 * Stand-in for the app's backend (the HTTP API of com.dordabex.mvvmhabit.net.ApiService) and its MQTT broker.
 * Test-only: a JDK HttpServer on a free loopback port answering {code, msg, data} from in-memory state,
 * an embedded Moquette broker with per-start credentials, and the stand-in PC agent (PcAgent).
 * Encrypted values use the app's own EncryptUtil (16-char key/IV + Base64 AES-CBC); ICE values use the same form.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milerix.cc.util.EncryptUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    private static StandInServer instance;
    private static final SecureRandom RND = new SecureRandom();
    private static final String API = "/v1/dev-api/";

    public static class User {
        public long uid;
        public String phone, nickname, avatar, openid, wxName;
        public final List<Map<String, Object>> logins = new ArrayList<>(), history = new ArrayList<>();
    }

    public static class Dev {
        public long id, ownerId, controlUserId;
        public String authCode, name, alia, tempPass, assistPass;
        /** online: PC agent running; powered: card reports power on; card: a control card is fitted. */
        public boolean online = true, powered = true, card;
        public int touch, connectStatus;
        public final Set<Long> users = new LinkedHashSet<>();
        public final Map<String, Object> config = new LinkedHashMap<>();
        public final List<Map<String, Object>> apps = new CopyOnWriteArrayList<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<Long, Dev> devices = new LinkedHashMap<>();
    public final Map<String, String> codes = new HashMap<>(), keys = new HashMap<>(), wxCodes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> iceServers = new ArrayList<>();
    /** The newest version on offer ({versionNumber, content, url, store, isForce}); null: no update. */
    public Map<String, Object> latestVersion;
    public final String mqttUser = "standin", mqttPassword = random(16);
    public String baseUrl, mqttUrl;
    public PcAgent pc;

    private final Gson gson = new GsonBuilder().create();
    private HttpServer http;
    private Server broker;
    private long nextId = 1000;

    /** Starts (once per class loader) the HTTP server, the broker and the PC agent; sets api.base.url. */
    public static synchronized StandInServer start() throws Exception {
        if (instance == null) {
            StandInServer s = new StandInServer();
            s.open();
            instance = s;
        }
        System.setProperty("api.base.url", instance.baseUrl);
        return instance;
    }

    /** Stops everything; the next start() begins afresh on new ports. */
    public static synchronized void stop() {
        if (instance == null) return;
        instance.pc.close();
        instance.broker.stopServer();
        instance.http.stop(0);
        instance = null;
    }

    /** Forgets all users, codes, devices, files and feedback (servers keep running). */
    public synchronized void reset() {
        users.clear(); tokens.clear(); devices.clear(); codes.clear(); keys.clear(); wxCodes.clear();
        files.clear(); feedback.clear(); latestVersion = null; pc.clear();
        iceServers.clear();
        iceServers.add(Map.of("url", "turn:127.0.0.1:3478", "username", "standin", "credential", random(12)));
    }

    private void open() throws Exception {
        int mqttPort = freePort();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(mqttPort));
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.channel_timeout.seconds", "60");
        broker = new Server();
        broker.startServer(new MemoryConfig(p), null, null,
                (clientId, user, pass) -> mqttUser.equals(user) && pass != null
                        && mqttPassword.equals(new String(pass, StandardCharsets.UTF_8)), null);
        mqttUrl = "tcp://127.0.0.1:" + mqttPort;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + API;
        pc = new PcFileAgent(this);
        reset();
    }

    // ---- seeding and reading, for tests ----

    public synchronized User addUser(String phone, String nickname) {
        User u = new User();
        u.uid = ++nextId;
        u.phone = phone;
        u.nickname = nickname;
        users.put(phone, u);
        return u;
    }

    /** A fresh session token for the user, as a login would issue. */
    public synchronized String login(User u) {
        String token = random(32);
        tokens.put(token, u);
        u.logins.add(map("deviceId", ++nextId, "deviceName", "Android " + u.logins.size(), "isOnline", true,
                "loginAddress", "127.0.0.1", "loginTime", now(), "operatorSystemName", "android"));
        return token;
    }

    /** A PC owned by (and bound to) the user, online, with a random 9-digit auth code and passwords. */
    public synchronized Dev addDevice(User owner, String name) {
        Dev d = new Dev();
        d.id = ++nextId;
        d.ownerId = owner.uid;
        d.name = d.alia = name;
        do d.authCode = String.valueOf(100000000 + RND.nextInt(900000000)); while (device(d.authCode) != null);
        d.tempPass = random(6);
        d.assistPass = random(6);
        d.users.add(owner.uid);
        d.config.put("deviceName", name);
        d.config.put("operatingSystem", "Windows 11");
        d.config.put("cpu", "4 cores");
        devices.put(d.id, d);
        return d;
    }

    public Map<String, Object> addApp(Dev d, String name, String executePath) {
        // a 2x2 RGBA icon: red, green, blue, white
        Map<String, Object> a = map("id", ++nextId, "deviceId", d.id, "applyName", name, "executePath", executePath,
                "applyIcon", Base64.getEncoder().encodeToString(new byte[]{-1, 0, 0, -1, 0, -1, 0, -1, 0, 0, -1, -1, -1, -1, -1, -1}),
                "iconWidth", 2, "iconHeight", 2, "serialNumber", d.apps.size());
        d.apps.add(a);
        return a;
    }

    /** Keeps bytes under a URL this server serves (GET on the URL, or system/downLoad?fileUrl=). */
    public synchronized String putFile(String name, byte[] data) {
        String url = baseUrl.replace(API, "/files/") + (++nextId) + "/" + name;
        files.put(url, data);
        return url;
    }

    /** The last verification code issued to the phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized Dev device(String authCode) {
        for (Dev d : devices.values()) if (d.authCode.equals(authCode)) return d;
        return null;
    }

    public String encrypt(String plain) {
        return EncryptUtil.aesEncrypt(plain);
    }

    public String decrypt(String enc) {
        return EncryptUtil.getInstance().decodeData(enc);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        synchronized (this) {
            String url = baseUrl.substring(0, baseUrl.length() - API.length()) + path;
            if (path.startsWith("/files/")) {
                out = files.get(url);
                type = "application/octet-stream";
            } else if (path.equals(API + "remoteControl/system/downLoad")) {
                out = files.get(query(ex, body).get("fileUrl"));
                type = "application/octet-stream";
            } else {
                Object r;
                try {
                    r = api(path.startsWith(API) ? path.substring(API.length()) : path, query(ex, body),
                            ex.getRequestHeaders().getFirst("authorization"), ex.getRequestHeaders().getFirst("Content-Type"), body);
                } catch (RuntimeException e) {
                    r = reply(500, String.valueOf(e), null);
                }
                out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null) {
            status = 404;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object api(String path, Map<String, String> q, String token, String contentType, byte[] body) {
        // calls that need no session
        switch (path) {
            case "remoteControl/utils/msgcode": {
                String code = String.valueOf(100000 + RND.nextInt(900000)), key = random(16);
                codes.put(q.get("phone"), code);
                keys.put(q.get("phone"), key);
                return ok(Map.of("key", key));
            }
            case "remoteControl/utils/verifyMsgCode":
                return codeOk(q.get("phone"), q) ? ok(null) : reply(500, "验证码错误", null);
            case "auth/loadMobileNumberVerificationLogin": {
                if (!codeOk(q.get("phone"), q)) return reply(500, "验证码错误", null);
                codes.remove(q.get("phone"));
                User u = users.get(q.get("phone"));
                if (u == null) u = addUser(q.get("phone"), "用户" + q.get("phone").substring(Math.max(0, q.get("phone").length() - 4)));
                return ok(userBean(u, login(u)));
            }
            case "auth/loadWeChatLogin": {
                String openid = wxCodes.getOrDefault(q.get("code"), "wx_" + q.get("code"));
                for (User u : users.values()) if (openid.equals(u.openid)) return ok(userBean(u, login(u)));
                return ok(map("openid", openid, "bindPhoneNumber", false));
            }
            case "auth/loadBindPhoneNumber": {
                if (!codeOk(q.get("phone"), q)) return reply(500, "验证码错误", null);
                codes.remove(q.get("phone"));
                User u = users.get(q.get("phone"));
                if (u == null) u = addUser(q.get("phone"), "微信用户");
                u.openid = q.get("openId");
                u.wxName = "微信用户";
                return ok(userBean(u, login(u)));
            }
            case "remoteControl/system/version": {
                Map<String, Object> v = latestVersion;
                return v != null && compareVersions(String.valueOf(v.get("versionNumber")), q.get("versionNumber")) > 0
                        ? ok(v) : reply(500, "当前已是最新版本", null);
            }
        }
        User u = token == null ? null : tokens.get(token);
        if (u == null) return reply(401, "登录已过期，请重新登录", null);
        Dev d = q.containsKey("authCode") ? device(q.get("authCode"))
                : q.containsKey("deviceId") ? devices.get(Long.valueOf(q.get("deviceId"))) : null;
        switch (path) {
            case "auth/appAutoLogin":
            case "remoteControl/user/info":
                return ok(userBean(u, token));
            case "auth/chain/logout":
                tokens.remove(token);
                return ok(null);
            case "remoteControl/user/getUserAuthList":
                return ok(u.logins);
            case "remoteControl/device/deviceLogout":
                u.logins.removeIf(l -> String.valueOf(l.get("deviceId")).equals(q.get("deviceId")));
                return ok(null);
            case "remoteControl/user/updateUser":
                if (q.containsKey("nickName")) u.nickname = q.get("nickName");
                if (q.containsKey("avatar")) u.avatar = q.get("avatar");
                return ok(userBean(u, token));
            case "remoteControl/user/userUnbindingWeChat":
                if (!u.phone.equals(q.get("phone"))) return reply(500, "手机号不匹配", null);
                u.openid = u.wxName = null;
                return ok(null);
            case "remoteControl/user/userReplacePhone":
                if (!u.phone.equals(q.get("originalPhone"))) return reply(500, "原手机号不匹配", null);
                if (!codeOk(q.get("newPhone"), q)) return reply(500, "验证码错误", null);
                if (users.containsKey(q.get("newPhone"))) return reply(500, "该手机号已注册", null);
                codes.remove(q.get("newPhone"));
                users.remove(u.phone);
                u.phone = q.get("newPhone");
                users.put(u.phone, u);
                return ok(null);
            case "remoteControl/utils/upLoad": {
                String[] part = filePart(contentType, body);
                if (part == null) return reply(500, "没有文件", null);
                return ok(Map.of("url", putFile(part[0], part[1].getBytes(StandardCharsets.ISO_8859_1))));
            }
            case "remoteControl/system/creatProblemFeedback":
                feedback.add(new LinkedHashMap<>(q));
                return ok(null);
            case "remoteControl/device/getMqttInfo":
                return ok(Map.of("url", mqttUrl, "username", mqttUser, "password", mqttPassword));
            case "remoteControl/device/ice-servers": {
                List<Map<String, String>> l = new ArrayList<>();
                for (Map<String, String> s : iceServers)
                    l.add(Map.of("url", encrypt(s.get("url")), "username", encrypt(s.get("username")), "credential", encrypt(s.get("credential"))));
                return ok(Map.of("iceServers", l));
            }
            case "remoteControl/device/getUserBindDevices": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Dev x : devices.values()) if (x.users.contains(u.uid)) l.add(bindBean(x));
                return ok(l);
            }
            case "remoteControl/device/getUserConnectDeviceList":
                return ok(u.history);
        }
        if (d == null) return reply(500, "设备不存在", null);
        switch (path) {
            case "remoteControl/device/check": {
                return ok(map("deviceId", d.id, "deviceState", d.online ? 1 : 0, "userId", d.ownerId, "version", "1.0.0"));
            }
            case "remoteControl/card/check":
                return d.card ? ok(null) : reply(500, "设备未安装控制卡", null);
            case "remoteControl/device/connect": {
                if (!d.online) return reply(500, "设备不在线", null);
                d.connectStatus = 1;
                d.controlUserId = u.uid;
                u.history.removeIf(x -> d.authCode.equals(x.get("authCode")));
                u.history.add(0, map("authCode", d.authCode, "deviceId", d.id, "deviceName", d.name, "connectionTime", now()));
                return ok(deviceBean(d));
            }
            case "remoteControl/device/disconnect":
                d.connectStatus = 0;
                return ok(null);
            case "remoteControl/device/getDeviceInfo":
                return ok(deviceBean(d));
            case "remoteControl/device/getDeviceConfig": {
                Map<String, Object> c = new LinkedHashMap<>(d.config);
                c.put("deviceId", d.id);
                return ok(c);
            }
        }
        if (!d.users.contains(u.uid)) return reply(500, "无权操作该设备", null);
        switch (path) {
            case "remoteControl/device/update":
                d.alia = q.get("deviceAlia");
                return ok(null);
            case "remoteControl/device/unbindDevice":
                d.users.remove(u.uid);
                return ok(null);
            case "remoteControl/apply/getDeviceApply": {
                List<Map<String, Object>> l = new ArrayList<>(d.apps);
                l.sort(Comparator.comparingInt(a -> (Integer) a.get("serialNumber")));
                int size = Integer.parseInt(q.getOrDefault("size", "0"));
                return ok(size > 0 && size < l.size() ? l.subList(0, size) : l);
            }
            case "remoteControl/apply/overhead": {
                int top = Integer.MAX_VALUE;
                Map<String, Object> hit = null;
                for (Map<String, Object> a : d.apps) {
                    top = Math.min(top, (Integer) a.get("serialNumber"));
                    if (a.get("executePath").equals(q.get("executePath"))) hit = a;
                }
                if (hit == null) return reply(500, "应用不存在", null);
                hit.put("serialNumber", top - 1);
                return ok(null);
            }
        }
        return reply(404, "未知接口 " + path, null);
    }

    private Map<String, Object> userBean(User u, String token) {
        boolean bound = false;
        for (Dev d : devices.values()) bound |= d.users.contains(u.uid);
        return map("uid", u.uid, "token", token, "nickname", u.nickname, "avatar", u.avatar, "phone", encrypt(u.phone),
                "openid", u.openid, "wxName", u.wxName, "bindPhoneNumber", true, "isUserBindDevice", bound);
    }

    private Map<String, Object> bindBean(Dev d) {
        return map("deviceId", d.id, "authCode", d.authCode, "deviceName", d.name, "deviceAlia", d.alia,
                "deviceState", d.online, "tempPass", encrypt(d.tempPass), "hardwareState", d.card, "hardwareOpenState", d.powered);
    }

    private Map<String, Object> deviceBean(Dev d) {
        return map("id", d.id, "ownerId", d.ownerId, "authCode", d.authCode, "deviceName", d.name, "deviceAlia", d.alia,
                "deviceState", d.online ? 1 : 0, "tempPass", encrypt(d.tempPass), "tempPassStatus", true,
                "hardwareState", d.card ? 1 : 0, "hardwareOpenState", d.powered ? 1 : 0, "touch", d.touch,
                "connectStatus", d.connectStatus, "controlUserId", d.controlUserId);
    }

    private boolean codeOk(String phone, Map<String, String> q) {
        return phone != null && codes.get(phone) != null && codes.get(phone).equals(q.get("msgCode"))
                && keys.get(phone).equals(q.get("key"));
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, "操作成功", data);
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    /** Query parameters, plus form fields of a url-encoded body. */
    private static Map<String, String> query(HttpExchange ex, byte[] body) {
        Map<String, String> m = new LinkedHashMap<>();
        String form = ex.getRequestURI().getRawQuery();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("application/x-www-form-urlencoded"))
            form = (form == null ? "" : form + "&") + new String(body, StandardCharsets.UTF_8);
        if (form != null) for (String kv : form.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** {filename, bytes as ISO-8859-1 text} of the multipart part named "file", or null. */
    private static String[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : s.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String name = m.find() ? m.group(1).replaceAll("[^\\w.-]", "_") : "file";
            return new String[]{name.isEmpty() ? "file" : name, part.substring(head + 4, part.length() - 2)};
        }
        return null;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    static String random(int len) {
        String chars = "abcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(chars.charAt(RND.nextInt(chars.length())));
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }
}
