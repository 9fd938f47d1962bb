// Stands in for the vendor's HTTP API server (the api/ and getway/ endpoints of o3.ApiService, account.api.AccountService and app.location.api.LocationApi), on this machine.
package vendorserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Keeps accounts, the watches bound to each account and what the app posts per watch in memory,
 * and answers each endpoint from that store with a JSON body {code, msg, ...}; code 0 is success.
 * <p>
 * Settings (system properties): care.server.url (its port is the one served, default 18080),
 * care.server.imeis (comma-separated watches that exist, default 860000000000001..3),
 * care.server.smsCode (a fixed SMS code; otherwise a random one is logged as "SMS code for ..."),
 * care.server.firmware (the newest watch firmware, default 1.1.0), care.server.apps (the apps on each
 * watch, default Calculator,Camera,Stopwatch). A request no route knows answers HTTP 404; a token sent
 * that was not handed out, or was logged out, answers 1002 on every route but those used before login.
 * Error codes, taken from the codes the app knows: 1001 unknown account, 1002 token invalid (the
 * app logs out), 1003 wrong password, 1008 wrong SMS code, 1009 account exists, 2001 unknown IMEI,
 * 2002 watch not bound to this account, 2161 wrong captcha answer (the app then asks for a new image).
 * GET getway/<name> answers the web page <name>.html from care.server.pages (default stubs/vendorserver/web).
 * A route that answers {html: text} answers that web page.
 * A file uploaded in a multipart request is kept and served back at GET file/<id>; a chat message's
 * content is that URL.
 */
public class CareServer {
    public static final int UNKNOWN_ACCOUNT = 1001, TOKEN_INVALID = 1002, WRONG_PASSWORD = 1003,
            WRONG_SMS_CODE = 1008, ACCOUNT_EXISTS = 1009, UNKNOWN_IMEI = 2001, NOT_BOUND = 2002,
            WRONG_CAPTCHA = 2161;
    private static final Logger LOG = Logger.getLogger("CareServer");
    /** The session and request-signing values every request carries, which no route keeps. */
    static final Set<String> NOT_KEPT = Set.of("token", "accesstoken", "sign", "timestamp", "nonce", "appKey");
    private static final Pattern PUBLIC = Pattern.compile("api/account/(register|login|resetpassword|sendcaptcha|checkcode|captchaImage)");
    /** The ConfigData field each systemconfig type saves its status (type 1: its mode) under. */
    private static final String[] CONFIG_FIELDS = {null, "locMode", "longLifeMode", "callWhitelist", null, "autoAnswer",
            "allowContact", null, null, "sms", null, null, null, null, "positionSwitch", "batterySwitch", "smsSwitch",
            "sportsSwitch", "appSwitch", "bootOffSwitch", "smsReceiveOnlyMember"};
    static final Gson GSON = new Gson();

    static final class Account {
        String openid = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        String loginName, password, phone, email;
        int pushSwitch = 1; // 1 on, 2 off
        final JsonObject details = new JsonObject(); // every other field api/account/update was sent
    }

    static final class Watch {
        final String imei;
        String adminOpenid;
        final Map<String, String> members = new LinkedHashMap<>(); // openid -> relationship
        final Map<String, String> granted = new ConcurrentHashMap<>(); // member openid -> permissions the admin set
        final Map<String, Integer> relationImages = new ConcurrentHashMap<>(); // member openid -> relationship_image_id
        final Map<String, String> phones = new ConcurrentHashMap<>(); // member openid -> the phone edited for the watch (else the account's)
        final JsonObject info = new JsonObject();
        final Map<String, JsonElement> posted = new ConcurrentHashMap<>(); // other state kept per watch, by name (settings fields, step goal, album, places...)
        final List<JsonObject> contacts = new ArrayList<>();
        final List<JsonObject> sms = new ArrayList<>(); // SMS the watch received, newest first
        final List<JsonObject> notices = new ArrayList<>(); // watch messages, oldest first, seq from 1
        final List<JsonObject> messageSettings = new ArrayList<>(); // which watch messages types 1..7 are sent
        final List<JsonObject> steps = new ArrayList<>(); // what the watch counted, newest first
        final List<Integer> commands = new ArrayList<>(); // system-config commands sent to the watch (4, 7, 13), oldest first

        List<JsonObject> messageSettings() {
            synchronized (messageSettings) {
                for (int type = messageSettings.size() + 1; type <= 7; type++) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", imei + "-" + type);
                    o.addProperty("type", type);
                    o.addProperty("status", 1);
                    messageSettings.add(o);
                }
                return messageSettings;
            }
        }
        final List<JsonObject> applications = new ArrayList<>();

        /** The watch's settings as ConfigData reads them; its installed apps are seeded from care.server.apps. */
        JsonObject config() {
            return (JsonObject) posted.computeIfAbsent("systemconfig#fields", k -> {
                JsonObject fields = new JsonObject();
                JsonArray apps = new JsonArray();
                for (String name : System.getProperty("care.server.apps", "Calculator,Camera,Stopwatch").split(",")) {
                    JsonObject app = new JsonObject();
                    app.addProperty("appId", apps.size() + 1);
                    app.addProperty("appName", name.trim());
                    app.addProperty("status", 1);
                    apps.add(app);
                }
                fields.add("apps", apps);
                return fields;
            });
        }

        Watch(String imei) {
            this.imei = imei;
            info.addProperty("imei", imei);
            info.addProperty("name", "Watch " + imei.substring(Math.max(0, imei.length() - 4)));
            info.addProperty("groupid", "g" + imei);
            info.addProperty("single_groupid", "s" + imei);
            info.addProperty("deviceFirmware", "1.0.0"); // the version the watch runs
        }
    }

    /** A request with its path values, query, form, multipart text parts and JSON body merged. */
    static final class Req {
        String method, path;
        final Map<String, String> p = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        List<String> groups = new ArrayList<>();
        final Map<String, String> files = new LinkedHashMap<>(); // multipart file part -> URL it is kept at

        String get(String key) {
            return p.get(key);
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>(); // loginName -> account
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>(); // destination -> code
    private final Map<String, String> captchas = new ConcurrentHashMap<>(); // kid -> digits shown
    final Map<String, Watch> watches = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // uploaded files, served at file/<id>
    private final List<Object[]> routes = new ArrayList<>();
    final EventPublisher events = new EventPublisher();
    /** The chat and call routes, with the watch's side of a call. */
    public final ChatRoutes chats = new ChatRoutes(this);
    private final Random random = new Random();
    private int applications; // bind applications made, each one's id its number
    private HttpServer http;

    public CareServer() {
        for (String imei : System.getProperty("care.server.imeis", "860000000000001,860000000000002,860000000000003").split(",")) {
            if (!imei.trim().isEmpty()) {
                watches.put(imei.trim(), new Watch(imei.trim()));
            }
        }
        routes();
    }

    public static int configuredPort() {
        return URI.create(System.getProperty("care.server.url", "http://127.0.0.1:18080/")).getPort();
    }

    private static CareServer shared;

    /**
     * One server per JVM on the configured port, for the start command and the tests. A test
     * sandbox that loads this class anew stops the server of the sandbox before it (its stopper is
     * kept in the system properties, which all sandboxes share) and starts its own; a sandbox whose
     * server was stopped so starts it again.
     */
    public static synchronized CareServer shared() throws IOException {
        Object running = System.getProperties().get("care.server.stopper");
        if (shared == null || running != stopper) {
            if (running instanceof Runnable) {
                ((Runnable) running).run();
            }
            shared = new CareServer().start(configuredPort());
            CareServer started = shared;
            stopper = started::stop;
            System.getProperties().put("care.server.stopper", stopper);
        }
        return shared;
    }

    private static Runnable stopper;

    public static void main(String[] args) throws IOException {
        shared();
        LOG.info("vendor API stand-in on " + System.getProperty("care.server.url", "http://127.0.0.1:18080/"));
    }

    public CareServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        events.close();
    }

    /** A watch message of the given type ("sms", "familyMember", ...) whose content is its event JSON. */
    public void notice(String imei, String type, String content) {
        Watch w = watches.get(imei);
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("imei", imei);
        m.addProperty("type", type);
        m.addProperty("content", content);
        m.addProperty("createTime", System.currentTimeMillis() / 1000);
        synchronized (w.notices) {
            m.addProperty("seq", w.notices.size() + 1);
            w.notices.add(m);
        }
    }

    /** An SMS the watch received from phone, shown first in its SMS list; returns its id. */
    public String receiveSms(String imei, String phone, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        m.addProperty("phone", phone);
        m.addProperty("content", content);
        m.addProperty("sendDate", System.currentTimeMillis() / 1000);
        watches.get(imei).sms.add(0, m);
        return m.get("id").getAsString();
    }

    /**
     * Steps the watch counted today so far, as it reports them: the day's entry (a later report
     * replaces it) leads its daily and weekly step lists.
     */
    public void walk(String imei, int steps) {
        JsonObject d = new JsonObject();
        d.addProperty("day", new SimpleDateFormat("yyyyMMdd").format(new Date()));
        d.addProperty("step", steps);
        d.addProperty("totalStep", steps);
        d.addProperty("distance", steps * 3 / 5000.0); // km, 0.6 m a step
        d.addProperty("totalDistance", steps * 3 / 5000.0);
        d.addProperty("calorie", steps / 25.0); // kcal
        d.addProperty("totalCalorie", steps / 25.0);
        List<JsonObject> days = watches.get(imei).steps;
        days.removeIf(o -> o.get("day").equals(d.get("day")));
        days.add(0, d);
    }

    /** The watch reports its battery level: kept (the watch's details and settings answer it) and told to its members. */
    public synchronized void battery(String imei, int percent) {
        Watch w = watches.get(imei);
        JsonObject b = new JsonObject();
        b.addProperty("percent", percent);
        b.addProperty("updateTime", System.currentTimeMillis() / 1000);
        w.info.add("battery", b);
        w.config().add("battery", b);
        events.batteryReported(w, percent);
    }

    /** The commands (system-config types 4, 7, 13) the watch was sent, oldest first. */
    public List<Integer> commandsSentTo(String imei) {
        return watches.get(imei).commands;
    }

    /** The last SMS code sent to a phone or email, as the log shows it. */
    public String smsCodeFor(String destination) {
        return smsCodes.get(destination);
    }

    // ---- store helpers ----

    static JsonObject reply(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return reply(0, "success");
    }

    static JsonObject ok(String key, JsonElement value) {
        JsonObject o = ok();
        o.add(key, value);
        return o;
    }

    Account byToken(Req r) {
        String token = first(r.get("accesstoken"), r.get("token"));
        for (Account a : accounts.values()) {
            if (a.token.equals(token) || (token == null && a.openid.equals(r.get("openid")))) {
                return a;
            }
        }
        return null;
    }

    static String first(String a, String b) {
        return a != null && !a.isEmpty() ? a : b;
    }

    private String sendCode(String destination) {
        String code = System.getProperty("care.server.smsCode", String.format("%06d", random.nextInt(1000000)));
        smsCodes.put(destination, code);
        LOG.info("SMS code for " + destination + ": " + code);
        return code;
    }

    private boolean codeMatches(String destination, String code) {
        return code != null && code.equals(smsCodes.get(destination));
    }

    private JsonObject deviceJson(Watch w, String openid) {
        JsonObject d = w.info.deepCopy();
        d.addProperty("openid", openid);
        d.addProperty("accountNum", w.members.size());
        d.addProperty("members_num", w.members.size());
        boolean admin = openid != null && openid.equals(w.adminOpenid);
        d.addProperty("isAdmin", admin ? 1 : 0);
        d.addProperty("identity", admin ? "admin" : "member");
        d.addProperty("permissions", permissionsOf(w, openid));
        // the watch's code, shown as a QR image that the app's scanner reads the IMEI from
        d.addProperty("bindNo", w.imei);
        d.addProperty("bindUrl", System.getProperty("care.server.url", "http://127.0.0.1:18080/") + "bind?imei=" + w.imei);
        if (w.info.has("school_name")) { // saved by api/device/update, read back as the app's LocationBean
            JsonObject school = new JsonObject();
            school.add("name", w.info.get("school_name"));
            school.add("address", w.info.get("school_address"));
            school.addProperty("lat", Double.parseDouble(w.info.get("school_lat").getAsString()));
            school.addProperty("lot", Double.parseDouble(w.info.get("school_lon").getAsString()));
            d.add("schoolDic", school);
        }
        return d;
    }

    /** As DisplayMemberActivity composes them: the admin holds all; a member what the admin granted, at least "basic". */
    private static String permissionsOf(Watch w, String openid) {
        return openid != null && openid.equals(w.adminOpenid) ? "basic,positioning,management,admin"
                : w.granted.getOrDefault(String.valueOf(openid), "basic");
    }

    private Account accountOf(String openid) {
        return accounts.values().stream().filter(a -> a.openid.equals(openid)).findFirst().orElse(null);
    }

    /** The watch's bind status and its admin, as DeviceResponse reads them. */
    private JsonObject admin(Watch w, JsonObject o) {
        o.addProperty("binded_status", w.adminOpenid == null ? "0" : "1");
        o.addProperty("admin_openid", w.adminOpenid);
        if (w.adminOpenid != null) {
            Account a = accountOf(w.adminOpenid);
            o.addProperty("admin_phone", a == null ? null : a.phone);
            o.addProperty("admin_relationship_name", w.members.get(w.adminOpenid));
            o.addProperty("admin_relationship_index", w.relationImages.getOrDefault(w.adminOpenid, 0));
        }
        return o;
    }

    /**
     * A member of the watch as WhiteContactInfo and the contacts' group entries (ContactInfo) read it:
     * type 1, its relation index as "avator"; the watch's admin may edit it (isModified 1).
     */
    private JsonObject member(Watch w, String openid, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        o.addProperty("id", openid);
        o.addProperty("contactId", openid);
        o.addProperty("type", 1);
        o.addProperty("relationship", w.members.get(openid));
        o.addProperty("name", w.members.get(openid));
        o.addProperty("relationship_image_id", String.valueOf(w.relationImages.getOrDefault(openid, 0)));
        o.addProperty("avator", String.valueOf(w.relationImages.getOrDefault(openid, 0)));
        o.addProperty("isModified", viewer != null && viewer.openid.equals(w.adminOpenid) ? 1 : 0);
        o.addProperty("isAdmin", openid.equals(w.adminOpenid) ? 1 : 0);
        o.addProperty("identity", openid.equals(w.adminOpenid) ? "admin" : "member");
        o.addProperty("permissions", permissionsOf(w, openid));
        Account a = accountOf(openid);
        o.addProperty("phone", w.phones.getOrDefault(openid, a == null ? null : a.phone));
        return o;
    }

    private static JsonObject application(Watch w, String id) {
        return w.applications.stream().filter(a -> a.get("id").getAsString().equals(id)).findFirst().orElse(null);
    }

    /** The account leaves the watch; a leaving admin hands the role to the next member. False when it was no member. */
    private boolean leave(Watch w, String openid) {
        if (w.members.remove(openid) == null) {
            return false;
        }
        w.granted.remove(openid);
        w.relationImages.remove(openid);
        w.phones.remove(openid);
        if (openid.equals(w.adminOpenid)) {
            w.adminOpenid = w.members.isEmpty() ? null : w.members.keySet().iterator().next();
            events.adminHandedOver(w, w.adminOpenid);
        }
        return true;
    }

    private static String newestFirmware() {
        return System.getProperty("care.server.firmware", "1.1.0");
    }

    private String imeiOf(Req r) {
        return first(first(r.get("imei"), r.get("deviceId")), first(r.get("devicesId"), r.get("deviceImei")));
    }

    // ---- endpoints ----

    void on(String method, String pathRegex, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(pathRegex), h});
    }

    private void routes() {
        on("POST", "api/account/sendcaptcha", r -> {
            if (r.get("kid") != null && !String.valueOf(captchas.remove(r.get("kid"))).equals(r.get("jigsawCode"))) {
                return reply(WRONG_CAPTCHA, "wrong captcha answer");
            }
            String code = sendCode(first(r.get("destination"), r.get("phone")));
            JsonObject o = ok();
            o.addProperty("data", code.length());
            return o;
        });
        on("POST", "api/account/checkcode", r -> codeMatches(r.get("destination"), r.get("code"))
                ? ok() : reply(WRONG_SMS_CODE, "wrong verification code"));
        on("POST", "api/account/captchaImage", r -> {
            String code = String.format("%04d", random.nextInt(10000));
            JsonObject data = new JsonObject();
            data.addProperty("kid", UUID.randomUUID().toString());
            data.addProperty("bigImg", "data:image/png;base64," + captchaPng(code));
            captchas.put(data.get("kid").getAsString(), code);
            return ok("data", data);
        });
        // The password check before an account is deleted: nothing is removed here.
        on("POST", "api/account/remove", r -> {
            Account a = accounts.get(String.valueOf(r.get("userName")));
            a = a == null ? byToken(r) : a;
            if (a == null) {
                return reply(UNKNOWN_ACCOUNT, "account does not exist");
            }
            return a.password.equals(r.get("password")) ? ok() : reply(WRONG_PASSWORD, "wrong password");
        });
        on("POST", "api/account/register", r -> {
            String name = first(r.get("phone"), r.get("email"));
            if (name == null || !codeMatches(name, r.get("code"))) {
                return reply(WRONG_SMS_CODE, "wrong verification code");
            }
            if (accounts.containsKey(name)) {
                return reply(ACCOUNT_EXISTS, "account already registered");
            }
            Account a = new Account();
            a.loginName = name;
            a.phone = r.get("phone");
            a.email = r.get("email");
            a.password = r.get("password");
            accounts.put(name, a);
            smsCodes.remove(name);
            return ok();
        });
        on("POST", "api/account/login", r -> {
            Account a = accounts.get(String.valueOf(r.get("loginName")));
            if (a == null) {
                return reply(UNKNOWN_ACCOUNT, "account does not exist");
            }
            if (!a.password.equals(r.get("password"))) {
                return reply(WRONG_PASSWORD, "wrong password");
            }
            JsonObject data = new JsonObject();
            data.addProperty("accesstoken", a.token);
            data.addProperty("openid", a.openid);
            data.addProperty("token_expire_time", System.currentTimeMillis() / 1000 + 30 * 24 * 3600);
            data.addProperty("userName", a.loginName);
            return ok("data", data);
        });
        on("POST", "api/account/resetpassword", r -> {
            Account a = accounts.get(String.valueOf(r.get("destination")));
            if (a == null) {
                return reply(UNKNOWN_ACCOUNT, "account does not exist");
            }
            if (!codeMatches(a.loginName, r.get("code"))) {
                return reply(WRONG_SMS_CODE, "wrong verification code");
            }
            a.password = r.get("newPassword");
            smsCodes.remove(a.loginName);
            return ok();
        });
        // The account's details: update keeps every field of the body (the phone too) and both answer them all.
        on("POST", "api/account/(query|update)", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            if ("update".equals(r.groups.get(0))) {
                r.json.entrySet().stream().filter(e -> !NOT_KEPT.contains(e.getKey()))
                        .forEach(e -> a.details.add(e.getKey(), e.getValue()));
                a.phone = a.details.has("phone") ? a.details.get("phone").getAsString() : a.phone;
            }
            JsonObject u = a.details.deepCopy();
            u.addProperty("openid", a.openid);
            u.addProperty("accesstoken", a.token);
            u.addProperty("phone", a.phone);
            u.addProperty("email", a.email);
            return ok("data", u);
        });
        // Deleting checks the password and the SMS code where they are sent; the account leaves its watches.
        on("POST", "api/account/(logout|delete)", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            if ("logout".equals(r.groups.get(0))) {
                a.token = UUID.randomUUID().toString().replace("-", "");
                return ok();
            }
            if (r.get("password") != null && !a.password.equals(r.get("password"))) {
                return reply(WRONG_PASSWORD, "wrong password");
            }
            if (r.get("code") != null && !codeMatches(a.loginName, r.get("code"))) {
                return reply(WRONG_SMS_CODE, "wrong verification code");
            }
            accounts.remove(a.loginName);
            watches.values().forEach(w -> leave(w, a.openid));
            return ok();
        });
        // The account's push switch (no watch): 1 on, 2 off.
        on("POST", "api/systemsetting/pushswitch/(query|update)", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            if ("update".equals(r.groups.get(0))) {
                a.pushSwitch = Integer.parseInt(r.get("status"));
            }
            JsonObject s = new JsonObject();
            s.addProperty("status", a.pushSwitch);
            return ok("data", s);
        });
        // The release notes of the app version the app store offers (the version the app sends).
        on("POST", "api/device/auspInfo", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("externalVersion", r.get("version"));
            v.addProperty("versionContent", "Version " + r.get("version") + " for " + r.get("type"));
            v.addProperty("forceUpgrade", 0);
            return ok("data", v);
        });
        // Watches bound to an account.
        on("GET", "getway/accounts/([^/]+)/related-device", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            JsonArray owned = new JsonArray();
            for (Watch w : watches.values()) {
                if (w.members.containsKey(a.openid)) {
                    owned.add(deviceJson(w, a.openid));
                }
            }
            JsonObject o = ok("ownedDevices", owned);
            o.add("chatGroupDevices", owned.deepCopy());
            return o;
        });
        on("POST", "getway/accounts/([^/]+)/(related-device|apply_bind)", r -> {
            Account a = byToken(r);
            Watch w = watches.get(String.valueOf(r.get("imei")));
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject o = ok();
            if (w.adminOpenid == null || w.adminOpenid.equals(a.openid)) {
                w.adminOpenid = a.openid;
                w.members.put(a.openid, r.get("relationship"));
                w.relationImages.put(a.openid, Integer.parseInt(first(r.get("relationship_image_id"), "0")));
            } else {
                // an application for the admin to review, as the admin's "familyMember" watch message
                String id = String.valueOf(++applications);
                JsonObject app = new JsonObject();
                app.addProperty("id", id);
                app.addProperty("openid", a.openid);
                app.addProperty("imei", w.imei);
                app.addProperty("phone", first(r.get("my_phone"), a.phone));
                app.addProperty("relationship", r.get("relationship"));
                app.addProperty("relationship_image_id", first(r.get("relationship_image_id"), "0"));
                w.applications.add(app);
                JsonObject event = app.deepCopy();
                event.addProperty("attention_id", id);
                event.addProperty("apply_openid", a.openid);
                event.add("name", w.info.get("name"));
                event.addProperty("supportViewDetail", 1);
                event.addProperty("topic", 1);
                notice(w.imei, "familyMember", event.toString());
                events.applied(w, app);
                o.addProperty("attention_id", id);
            }
            o.addProperty("avator", w.info.has("avator") ? w.info.get("avator").getAsString() : null);
            return o;
        });
        // The admin's answer to an application (agree 1: the applicant joins with the permissions chosen; else it is dropped).
        on("POST", "getway/accounts/([^/]+)/attention", r -> {
            Watch w = watches.get(String.valueOf(r.get("imei")));
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject app = application(w, r.get("id"));
            if (app == null) {
                return reply(NOT_BOUND, "no such application");
            }
            w.applications.remove(app);
            events.checked(w, app, "1".equals(r.get("agree")));
            String openid = app.get("openid").getAsString();
            if ("1".equals(r.get("agree"))) {
                w.members.put(openid, first(r.get("relationship"), app.get("relationship").getAsString()));
                w.relationImages.put(openid, Integer.parseInt(first(r.get("relationship_image_id"), app.get("relationship_image_id").getAsString())));
                if (r.get("permissions") != null) {
                    w.granted.put(openid, r.get("permissions"));
                }
            }
            return ok();
        });
        on("DELETE", "getway/accounts/([^/]+)/related-device", r -> {
            Account a = byToken(r);
            Watch w = watches.get(String.valueOf(r.get("imei")));
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            if (a == null || !leave(w, a.openid)) {
                return reply(NOT_BOUND, "watch not bound to this account");
            }
            events.unbound(w, a.openid);
            return ok();
        });
        on("GET", "getway/devices/([^/]+)", r -> {
            Watch w = watches.get(r.groups.get(0));
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject o = deviceJson(w, r.get("openid"));
            o.addProperty("code", 0);
            o.addProperty("msg", "success");
            admin(w, o);
            JsonArray groups = new JsonArray();
            if (w.adminOpenid != null) {
                JsonObject g = new JsonObject();
                g.addProperty("id", w.info.get("groupid").getAsString());
                groups.add(g);
            }
            o.add("chatGroupList", groups);
            o.add("data", deviceJson(w, r.get("openid")));
            return o;
        });
        // Whether the watch has an admin yet, and who, before a parent binds it.
        on("POST", "getway/accounts/([^/]+)/after", r -> withWatch(r, w -> admin(w, ok())));
        on("POST", "api/device/query/group", r -> {
            Watch w = watches.get(String.valueOf(imeiOf(r)));
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonArray list = new JsonArray();
            w.members.keySet().forEach(openid -> list.add(member(w, openid, byToken(r))));
            for (JsonObject c : w.contacts) { // the watch's numbers (no type or type 2) follow as type 2
                if (!c.has("type") || "2".equals(c.get("type").getAsString())) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("contactId"));
                    o.addProperty("type", 2);
                    o.addProperty("identity", "normal");
                    for (String k : new String[] {"name", "phone", "relationship_image_id"}) {
                        if (c.has(k)) {
                            o.add(k, c.get(k));
                        }
                    }
                    list.add(o);
                }
            }
            JsonObject o = ok("data", list);
            o.add("applications", GSON.toJsonTree(w.applications));
            return o;
        });
        // A member's permissions (type 2), its relation, name and phone (type 1, or 2 from another member's
        // edit form) or the admin role handed on (transfer).
        on("PUT", "getway/devices/([^/]+)/contact", r -> withWatch(r, w -> {
            boolean member = w.members.containsKey(r.get("id"));
            if (r.get("permissions") == null && r.get("transfer") == null && !member) {
                return null; // a watch contact: the next route
            }
            if (!member) {
                return reply(NOT_BOUND, "watch not bound to this account");
            }
            if (r.get("transfer") != null) {
                w.adminOpenid = r.get("id");
                events.adminHandedOver(w, w.adminOpenid);
            } else if (r.get("permissions") != null) {
                w.granted.put(r.get("id"), r.get("permissions"));
            } else {
                w.members.put(r.get("id"), first(r.get("name"), w.members.get(r.get("id"))));
                w.relationImages.put(r.get("id"), Integer.parseInt(first(r.get("relationship_image_id"), String.valueOf(w.relationImages.getOrDefault(r.get("id"), 0)))));
                if (r.get("phone") != null) {
                    w.phones.put(r.get("id"), r.get("phone"));
                }
            }
            return ok();
        }));
        // Contacts of a watch.
        on("POST", "api/device/query/contact", r -> withWatch(r, w -> {
            // The app's ContactData reads one list per type it posts: 1 group, 2 normal, 3 pp.
            JsonObject data = new JsonObject();
            for (String key : new String[] {"groupContact", "normalContact", "ppContact"}) {
                data.add(key, new JsonArray());
            }
            w.members.keySet().forEach(openid -> data.getAsJsonArray("groupContact").add(member(w, openid, byToken(r))));
            for (JsonObject c : w.contacts) {
                String type = c.has("type") ? c.get("type").getAsString() : "2";
                data.getAsJsonArray("3".equals(type) ? "ppContact" : "normalContact").add(c);
            }
            data.addProperty("imei", w.imei);
            return ok("data", data);
        }));
        on("(POST|PUT)", "(?:api/device/saveOrUpdate/contact|getway/devices/([^/]+)/contact)", r -> withWatch(r, w -> {
            String id = first(first(r.get("id"), r.get("contactId")), String.valueOf(System.nanoTime()));
            w.contacts.removeIf(c -> c.has("contactId") && c.get("contactId").getAsString().equals(id));
            JsonObject c = r.json.deepCopy();
            r.p.forEach((k, v) -> { if (!c.has(k) && !NOT_KEPT.contains(k)) c.addProperty(k, v); });
            c.addProperty("contactId", id);
            w.contacts.add(c);
            return ok("data", c);
        }));
        // A watch contact shown (isShow 1) or hidden (2) on the watch, or deleted (isDelete 1).
        on("POST", "api/device/updateState/contact", r -> withWatch(r, w -> {
            w.contacts.removeIf(c -> "1".equals(r.get("isDelete")) && c.get("contactId").getAsString().equals(r.get("contactId")));
            w.contacts.stream().filter(c -> c.get("contactId").getAsString().equals(r.get("contactId")))
                    .forEach(c -> c.addProperty("isShow", r.get("isShow")));
            return ok();
        }));
        // Contacts or members removed from the watch; ContactIds is a JSON array of their ids.
        on("DELETE", "getway/devices/([^/]+)/mancontact_class", r -> withWatch(r, w -> {
            List<String> ids = new ArrayList<>();
            JsonParser.parseString(String.valueOf(r.get("ContactIds"))).getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            w.contacts.removeIf(c -> ids.contains(c.get("contactId").getAsString()));
            ids.stream().filter(id -> leave(w, id)).forEach(id -> events.unbound(w, id)); // each member removed is told
            return ok();
        }));
        // SMS the watch received, in pages; deleting takes comma-separated ids.
        on("POST", "api/message/sms/query", r -> withWatch(r, w -> {
            int size = Integer.parseInt(first(r.get("size"), "10")), from = Integer.parseInt(first(r.get("page"), "0")) * size;
            JsonObject data = new JsonObject();
            data.add("msgs", GSON.toJsonTree(w.sms.subList(Math.min(from, w.sms.size()), Math.min(from + size, w.sms.size()))));
            data.addProperty("isEnd", from + size >= w.sms.size());
            return ok("data", data);
        }));
        // Which kinds of watch message are sent: listed by "init", switched by "update" (status 1 on, 2 off).
        on("POST", "api/setting/init", r -> withWatch(r, w -> ok("data", GSON.toJsonTree(w.messageSettings()))));
        on("POST", "api/setting/update", r -> {
            watches.values().forEach(w -> w.messageSettings().forEach(o -> {
                if (o.get("id").getAsString().equals(r.get("settingId"))) {
                    o.addProperty("status", Integer.parseInt(r.get("status")));
                }
            }));
            return ok();
        });
        // Watch messages, oldest first in pages of "size" before the cursor "seq" (0: the latest).
        on("POST", "api/message/listNew", r -> withWatch(r, w -> {
            int seq = Integer.parseInt(first(r.get("seq"), "0")), size = Integer.parseInt(first(r.get("size"), "10"));
            int to = seq <= 0 ? w.notices.size() : Math.min(seq - 1, w.notices.size());
            int from = Math.max(0, to - size);
            JsonObject data = new JsonObject();
            data.add("msgs", GSON.toJsonTree(w.notices.subList(from, to)));
            data.addProperty("isEnd", from == 0);
            return ok("data", data);
        }));
        // A watch message reviewed (its detail entry closes), or fetched by id (an SOS alert's place, from its content).
        on("POST", "api/message/(changestatus|getMessageById)", r -> {
            JsonObject m = watches.values().stream().flatMap(w -> w.notices.stream())
                    .filter(n -> n.get("id").getAsString().equals(r.get("messageId"))).findFirst().orElse(null);
            if (m == null) {
                return reply(404, "no such message");
            }
            JsonObject content = JsonParser.parseString(m.get("content").getAsString()).getAsJsonObject();
            if ("changestatus".equals(r.groups.get(0))) {
                content.addProperty("supportViewDetail", 0);
                m.addProperty("content", content.toString());
                return ok();
            }
            content.add("imei", m.get("imei"));
            return ok("data", content);
        });
        // Per watch of the account, its messages that still wait for review.
        on("POST", "api/message/devicelist", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            JsonArray list = new JsonArray();
            watches.values().stream().filter(w -> w.members.containsKey(a.openid)).forEach(w -> {
                JsonObject o = new JsonObject();
                o.addProperty("imei", w.imei);
                o.add("deviceName", w.info.get("name"));
                o.addProperty("msgNum", w.notices.stream().filter(n -> n.get("content").getAsString().contains("\"supportViewDetail\":1")).count());
                list.add(o);
            });
            return ok("data", list);
        });
        on("POST", "api/message/sms/delete", r -> {
            List<String> ids = List.of(String.valueOf(r.get("smsMessageId")).split(","));
            watches.values().forEach(w -> w.sms.removeIf(m -> ids.contains(m.get("id").getAsString())));
            return ok();
        });
        // Settings of a watch, kept as ConfigData reads them (see config()): a switch or mode under its
        // field (CONFIG_FIELDS), the SOS numbers (type 12), the sleep times (19), a no-disturb rule (6),
        // an app blocked or let run (8); type 11 puts the watch on the newest firmware. Types 4, 7 and 13
        // are commands to the watch, kept in the order sent.
        on("POST", "api/device/save/systemconfig", r -> withWatch(r, w -> {
            JsonObject fields = w.config();
            int type = Integer.parseInt(first(r.get("type"), "0"));
            String value = first(r.get("status"), r.get("mode"));
            if (type < CONFIG_FIELDS.length && CONFIG_FIELDS[type] != null && value != null) {
                fields.addProperty(CONFIG_FIELDS[type], Integer.parseInt(value));
            }
            if (type == 19 && r.json.has("rule")) { // the watch's sleep (boot-off) times, read back flat
                r.json.getAsJsonObject("rule").entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
            } else if (type == 12) {
                fields.add("sos", r.json.get("sos"));
            } else if (type == 11) {
                w.info.addProperty("deviceFirmware", newestFirmware());
            } else if (type == 4 || type == 7 || type == 13) {
                w.commands.add(type);
            } else if (type == 8) {
                JsonObject sent = r.json.getAsJsonObject("apps");
                fields.getAsJsonArray("apps").forEach(a -> {
                    if (a.getAsJsonObject().get("appId").equals(sent.get("appId"))) {
                        a.getAsJsonObject().add("status", sent.get("status"));
                    }
                });
            } else if (type == 6 && r.json.has("rule")) { // read back in "disBan": added, replaced by its ruleId, or removed (del 1)
                JsonObject rule = r.json.getAsJsonObject("rule");
                JsonArray rules = fields.has("disBan") ? fields.getAsJsonArray("disBan") : new JsonArray();
                if (!rule.has("ruleId")) {
                    rule.addProperty("ruleId", UUID.randomUUID().toString());
                }
                for (int i = rules.size() - 1; i >= 0; i--) {
                    if (rules.get(i).getAsJsonObject().get("ruleId").equals(rule.get("ruleId"))) {
                        rules.remove(i);
                    }
                }
                if (!rule.has("del") || rule.get("del").getAsInt() != 1) {
                    rules.add(rule);
                }
                fields.add("disBan", rules);
            }
            return ok();
        }));
        on("POST", "api/device/query/systemconfig", r -> withWatch(r, w -> {
            JsonObject data = w.config().deepCopy();
            data.addProperty("imei", w.imei);
            return ok("data", data);
        }));
        // Steps (see walk) and the daily goal, which "aim" sets.
        on("POST", "api/sport/query/(daily|week)", r -> withWatch(r, w -> ok("data", GSON.toJsonTree(w.steps))));
        on("POST", "api/sport/aim", r -> withWatch(r, w -> {
            if (r.get("aim") != null) {
                w.posted.put("sport#aim", new JsonPrimitive(Integer.parseInt(r.get("aim"))));
            }
            return ok("data", w.posted.getOrDefault("sport#aim", new JsonPrimitive(10000)));
        }));
        // Firmware: the version the watch runs and the newest one; the update command is systemconfig type 11.
        on("POST", "api/device/upgrade", r -> withWatch(r, w -> {
            JsonObject data = new JsonObject();
            data.add("deviceFirmware", w.info.get("deviceFirmware"));
            data.addProperty("firmware", newestFirmware());
            data.addProperty("fileSize", "1572864");
            data.addProperty("releaseNote", "Steps are counted more accurately.");
            return ok("data", data);
        }));
        // A watch's edited details (name, phone, school...) and its uploaded avatar (its URL here) are
        // kept and come back with the watch.
        on("POST", "api/device/update", r -> withWatch(r, w -> {
            r.p.forEach((k, v) -> {
                if (!NOT_KEPT.contains(k) && !"(file)".equals(v)) {
                    w.info.addProperty(k, v);
                }
            });
            r.files.values().forEach(url -> w.info.addProperty("avator", url));
            Account a = byToken(r);
            return ok("data", deviceJson(w, a == null ? null : a.openid));
        }));
        LocationRoutes.add(this::on, this::watchFor, watches.values(), events);
        AlbumRoutes.add(this::on, this::watchFor, watches.values(), events);
        chats.add();
        // The watch's own report (stubs/euicccard): the eSIM profile it has enabled, the device's esimid from now on.
        on("POST", "watch/([^/]+)/esim", r -> withWatch(r, w -> {
            w.info.addProperty("esimid", r.get("esimid"));
            events.esimActivated(w);
            return ok();
        }));
    }

    interface WatchHandler {
        JsonObject handle(Watch w);
    }

    private JsonObject withWatch(Req r, WatchHandler h) {
        Watch w = watchFor(r);
        return w == null ? reply(UNKNOWN_IMEI, "unknown IMEI") : h.handle(w);
    }

    Watch watchFor(Req r) {
        for (String g : r.groups) {
            if (g != null) {
                for (Watch w : watches.values()) {
                    if (w.imei.equals(g) || g.equals(w.info.get("groupid").getAsString())
                            || g.equals(w.info.get("single_groupid").getAsString())) {
                        return w;
                    }
                }
            }
        }
        String imei = first(imeiOf(r), first(r.get("groupID"), r.get("groupId")));
        for (Watch w : watches.values()) {
            if (w.imei.equals(imei) || (imei != null && imei.equals(w.info.get("groupid").getAsString()))) {
                return w;
            }
        }
        return null;
    }

    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    /** The digits drawn 6 px a dot (3x5 dots each) as a PNG, in Base64. */
    static String captchaPng(String code) {
        BufferedImage img = new BufferedImage(code.length() * 24 + 6, 42, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                String glyph = DIGITS[code.charAt(Math.min(code.length() - 1, x / 24)) - '0'];
                int col = (x % 24 - 6) / 6, row = (y - 6) / 6;
                boolean dot = x % 24 >= 6 && y >= 6 && row < 5 && glyph.charAt(row * 3 + col) == '1';
                img.setRGB(x, y, dot ? 0x202020 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    /** A page of ServerConfig's page(name) URLs, or null when there is none. */
    private static byte[] page(Req r) throws IOException {
        Matcher m = Pattern.compile("getway/(\\w+)").matcher(r.path);
        File html = new File(System.getProperty("care.server.pages", "stubs/vendorserver/web"),
                (m.matches() ? m.group(1) : "") + ".html");
        return "GET".equals(r.method) && m.matches() && html.isFile() ? Files.readAllBytes(html.toPath()) : null;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] html = page(r);
        if (html != null) {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(200, html.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(html);
            }
            return;
        }
        byte[] file = "GET".equals(r.method) && r.path.startsWith("file/") ? files.get(r.path.substring(5)) : null;
        if (file != null) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        parseQuery(ex.getRequestURI().getRawQuery(), r.p);
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isBlank()) {
            JsonElement e = JsonParser.parseString(body);
            if (e.isJsonObject()) {
                r.json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> en : r.json.entrySet()) {
                    if (en.getValue().isJsonPrimitive()) {
                        r.p.put(en.getKey(), en.getValue().getAsString());
                    }
                }
            }
        } else if (type.contains("form-urlencoded")) {
            parseQuery(body, r.p);
        } else if (type.contains("multipart")) {
            parseMultipart(new String(raw, StandardCharsets.ISO_8859_1), r, "http://" + ex.getRequestHeaders().getFirst("Host") + "/file/");
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null && !r.p.containsKey("accesstoken")) {
            r.p.put("token", token);
        }
        JsonObject answer = null;
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (r.method.matches((String) route[0]) && m.matches()) {
                // a token sent (in the body, query or header) must be one handed out and not
                // logged out, except on the routes used before login
                if ((r.get("token") != null || r.get("accesstoken") != null) && byToken(r) == null && !PUBLIC.matcher(r.path).matches()) {
                    answer = reply(TOKEN_INVALID, "please log in again");
                    break;
                }
                for (int i = 1; i <= m.groupCount(); i++) {
                    r.groups.add(m.group(i));
                }
                synchronized (this) {
                    answer = ((Handler) route[2]).handle(r);
                }
                if (answer != null) {
                    break; // a route that answers null leaves the request to the next one
                }
                r.groups.clear();
            }
        }
        LOG.fine(r.method + " /" + r.path + " -> " + (answer == null ? 404 : answer.get("code")));
        boolean page = answer != null && answer.has("html");
        byte[] out = (answer == null ? "{\"code\":404,\"msg\":\"no such endpoint\"}" : page ? answer.get("html").getAsString() : answer.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseQuery(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts; a file part reads "(file)" and is kept, its URL (url + id) in r.files. The body is read as ISO-8859-1. */
    private void parseMultipart(String body, Req r, String url) {
        Matcher m = Pattern.compile("name=\"([^\"]+)\"(; filename=\"[^\"]*\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(body);
        while (m.find()) {
            byte[] bytes = m.group(3).getBytes(StandardCharsets.ISO_8859_1);
            r.p.put(m.group(1), m.group(2) != null ? "(file)" : new String(bytes, StandardCharsets.UTF_8));
            if (m.group(2) != null) {
                String id = UUID.randomUUID().toString();
                files.put(id, bytes);
                r.files.put(m.group(1), url + id);
            }
        }
    }
}
