// Stands in for the vendor server's chat and video call endpoints of o3.ApiService, registered by
// CareServer next to its other routes and answered from the watches it keeps. Each watch has its
// group chat, its session chat and a single chat with each parent (private: a message's "openid"
// names that parent); each message kept (an account's, or the watch's own: watchSends) is published
// to the watch's other members, but in a single chat only the watch's, to its parent. A video call
// is kept from its start (an account calls the watch, or the watch calls an account: watchCalls)
// until the watch ends it (watchEnds) or the account hangs up; its channel is the watch's IMEI.
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static vendorserver.CareServer.GSON;
import static vendorserver.CareServer.NOT_BOUND;
import static vendorserver.CareServer.NOT_KEPT;
import static vendorserver.CareServer.TOKEN_INVALID;
import static vendorserver.CareServer.UNKNOWN_IMEI;
import static vendorserver.CareServer.first;
import static vendorserver.CareServer.ok;
import static vendorserver.CareServer.reply;

import vendorserver.CareServer.Account;
import vendorserver.CareServer.Req;
import vendorserver.CareServer.Watch;

public final class ChatRoutes {
    private static final String GROUP = "group", SINGLE = "single", SESSION = "session";
    private final CareServer server;
    private final Map<String, Watch> watches;
    private final Map<String, List<JsonObject>> histories = new LinkedHashMap<>(); // kind#imei (single: #openid too) -> messages, oldest first
    private final Map<String, Integer> seqs = new LinkedHashMap<>(); // imei -> last session message seq
    private final Map<String, JsonObject> calls = new LinkedHashMap<>(); // video_id -> call

    ChatRoutes(CareServer server) {
        this.server = server;
        this.watches = server.watches;
    }

    private void on(String method, String pathRegex, CareServer.Handler h) {
        server.on(method, pathRegex, h);
    }

    private Watch watchFor(Req r) {
        return server.watchFor(r);
    }

    private Account byToken(Req r) {
        return server.byToken(r);
    }

    private List<JsonObject> history(Watch w, String kind) {
        return history(w, kind, null);
    }

    /** The watch's chat of this kind; a single chat is the one with the parent of this openid. */
    private List<JsonObject> history(Watch w, String kind, String openid) {
        return histories.computeIfAbsent(kind + "#" + w.imei + (kind.equals(SINGLE) ? "#" + openid : ""), k -> new ArrayList<>());
    }

    /** The history a group (chatGroups), single (single) or session (api/chat) request is about. */
    private static String kind(Req r) {
        return r.path.startsWith("api/chat/") ? SESSION : r.path.startsWith("getway/single/") ? SINGLE : GROUP;
    }

    /** The watch's session chat named by chatID, if the account of the request follows it. */
    private Watch sessionWatch(Req r) {
        Watch w = watchOfChat(r.get("chatID"));
        Account a = byToken(r);
        return w != null && a != null && w.members.containsKey(a.openid) ? w : null;
    }

    void add() {
        // Chat messages of a watch or its group.
        on("POST", "(?:getway/(?:single|chatGroups)/([^/]+)/message|api/chat/send(?:file)?msg)", r -> {
            Watch w = watchFor(r);
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject m = r.json.deepCopy();
            r.p.forEach((k, v) -> { if (!m.has(k) && !NOT_KEPT.contains(k)) m.addProperty(k, v); });
            r.files.forEach(m::addProperty); // an uploaded voice or picture: its content is its URL
            if (!m.has("content") && !r.files.isEmpty()) {
                m.addProperty("content", r.files.values().iterator().next()); // the session chat's file part is fileData
            }
            if (!m.has("senderID") && r.get("openid") != null) {
                m.addProperty("senderID", r.get("openid")); // who sent it, as the history shows
            }
            Account sender = byToken(r);
            if (!m.has("senderID") && sender != null) {
                m.addProperty("senderID", sender.openid); // the session chat sends only its token
            }
            m.remove("token");
            if (!m.has("senderType")) {
                m.addProperty("senderType", "1"); // sent by an account ("2": by a watch)
            }
            String from = m.has("senderID") ? m.get("senderID").getAsString() : "";
            if (w.members.containsKey(from)) { // who the sender is to the watch, as the chats name it
                m.addProperty("relationship", w.members.get(from));
                m.addProperty("relationship_image_id", w.relationImages.getOrDefault(from, 0));
            }
            keep(w, kind(r), m);
            // the group and single chat replies are read at the top level, the session chat's in data
            JsonObject o = ok("data", kind(r).equals(SESSION) ? tinyMessage(m) : m);
            o.addProperty("id", m.get("id").getAsString());
            o.addProperty("content", m.has("content") ? m.get("content").getAsString() : "");
            return o;
        });
        on("GET", "getway/(?:single|chatGroups)/([^/]+)/message", r -> {
            Watch w = watchFor(r);
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            List<JsonObject> all = history(w, kind(r), r.get("openid"));
            JsonObject o = ok("data", GSON.toJsonTree(all));
            o.add("messages", GSON.toJsonTree(chatPage(all, r))); // GetChatResponse reads "messages"
            return o;
        });
        on("DELETE", "getway/(?:single|chatGroups)/([^/]+)/message", r -> {
            Watch w = watchFor(r);
            if (w != null) {
                // type 1 clears the chat, type 2 deletes the one message
                history(w, kind(r), r.get("openid")).removeIf(m -> "1".equals(r.get("type")) || m.get("message_id").getAsString().equals(r.get("id")));
            }
            return ok();
        });
        // Members of a chat whose ID is a watch's group: the accounts bound to that watch.
        on("POST", "api/chat/members", r -> {
            JsonArray list = new JsonArray();
            Watch w = watchOfChat(r.get("chatID"));
            if (w != null) {
                w.members.values().forEach(rel -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("nickname", rel);
                    list.add(o);
                });
            }
            return ok("data", list);
        });
        // Session chat history of a watch's group (chatID): "num" messages up to seq "maxSeq" (0: the latest), oldest first.
        on("POST", "api/chat/acceptmsg", r -> {
            Watch w = watchOfChat(r.get("chatID"));
            List<JsonObject> all = w == null ? new ArrayList<>() : history(w, SESSION);
            int maxSeq = Integer.parseInt(first(r.get("maxSeq"), "0")), to = 0;
            while (to < all.size() && (maxSeq <= 0 || all.get(to).get("seq").getAsInt() <= maxSeq)) {
                to++;
            }
            int from = Math.max(0, to - Integer.parseInt(first(r.get("num"), "10")));
            JsonArray msgs = new JsonArray();
            for (int i = from; i < to; i++) {
                msgs.add(tinyMessage(all.get(i)));
            }
            JsonObject data = new JsonObject();
            data.add("msgs", msgs);
            data.addProperty("isEnd", from == 0);
            return ok("data", data);
        });
        // The account's session chats: one per bound watch, on the watch's group.
        on("POST", "api/chat/list", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            JsonArray list = new JsonArray();
            for (Watch w : watches.values()) {
                if (w.members.containsKey(a.openid)) {
                    JsonObject s = new JsonObject();
                    s.add("chatID", w.info.get("groupid"));
                    s.add("groupID", w.info.get("groupid"));
                    s.addProperty("recvID", w.imei); // the watch receives what is sent to the session
                    s.addProperty("deviceID", w.imei);
                    s.add("nickname", w.info.get("name"));
                    s.addProperty("chatType", 2); // 1 is a chat with the watch alone, without members
                    List<JsonObject> all = history(w, SESSION);
                    if (!all.isEmpty()) {
                        s.add("lastMessage", tinyMessage(all.get(all.size() - 1)));
                    }
                    list.add(s);
                }
            }
            return ok("data", list);
        });
        // The account has read a chat it follows: a watch's group, or the watch itself for the single chat.
        on("POST", "api/account/clearMsgNum", r -> {
            String chat = String.valueOf(r.get("chatId"));
            return watches.values().stream().anyMatch(w -> w.members.containsKey(r.get("openId"))
                    && (chat.equals(w.imei) || chat.equals(w.info.get("groupid").getAsString())))
                    ? ok() : reply(NOT_BOUND, "no such chat of this account");
        });
        // The session chat cleared (clearType 2) or one message of it deleted (clearType 1, msgId).
        on("POST", "api/chat/message/clear", r -> {
            Watch w = sessionWatch(r);
            if (w == null) {
                return reply(NOT_BOUND, "watch not bound to this account");
            }
            if ("2".equals(r.get("clearType"))) {
                history(w, SESSION).clear();
                return ok();
            }
            return history(w, SESSION).removeIf(m -> m.get("id").getAsString().equals(r.get("msgId"))) ? ok() : reply(404, "no such message");
        });
        // The account's chats (group and single chat of each watch it follows), or only the one a push
        // names: its chatId (the watch's IMEI or one of its groups) and type (chatGroupMessage, singleGroupMessage).
        on("GET", "getway/chatGroups/message(?:/info)?", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            JsonArray groups = new JsonArray(), singles = new JsonArray();
            String chat = r.get("chatId");
            for (Watch w : watches.values()) {
                boolean named = chat == null || chat.equals(w.imei) || chat.equals(w.info.get("groupid").getAsString())
                        || chat.equals(w.info.get("single_groupid").getAsString());
                if (w.members.containsKey(a.openid) && named) {
                    if (!"singleGroupMessage".equals(r.get("type"))) {
                        groups.add(groupInfo(w));
                    }
                    if (!"chatGroupMessage".equals(r.get("type"))) {
                        singles.add(singleInfo(w, a));
                    }
                }
            }
            JsonObject o = ok("groupDataList", groups);
            o.add("singleDataList", singles);
            return o;
        });
        // A chat member or message reported: taken when the reported one is an account or watch of a chat.
        on("POST", "getway/accounts/([^/]+)/report2?", r -> {
            String id = String.valueOf(r.get("reportID"));
            return watches.values().stream().noneMatch(w -> w.imei.equals(id) || w.members.containsKey(id))
                    ? reply(404, "nobody to report") : ok();
        });
        // An account calls the watch: the call it starts, as VideoCallResponse reads it.
        on("GET", "getway/accounts/([^/]+)/video", r -> {
            Account a = byToken(r);
            Watch w = watches.get(r.groups.get(0));
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            if (w == null || !w.members.containsKey(a.openid)) {
                return reply(NOT_BOUND, "watch not bound to this account");
            }
            JsonObject call = newCall(w, a.openid, "account");
            call.addProperty("video_type", Integer.parseInt(first(r.get("callType"), "1")));
            JsonObject o = call.deepCopy();
            o.addProperty("code", 0);
            o.addProperty("msg", "success");
            return o;
        });
        // The account hangs up.
        on("DELETE", "getway/accounts/([^/]+)/video", r -> {
            JsonObject call = calls.get(String.valueOf(r.get("video_id")));
            if (call == null || !live(call) || !call.get("openid").getAsString().equals(r.get("openid"))) {
                return reply(404, "no such call");
            }
            call.addProperty("state", "hungUp");
            return ok();
        });
        // Whether the call goes on: answered with 0 while it does.
        on("GET", "getway/accounts/([^/]+)/isHangUp", r -> {
            JsonObject call = calls.get(String.valueOf(r.get("videoid")));
            return call != null && live(call) ? ok() : reply(404, "the call has ended");
        });
        // The watch's call to this account that rings still: its IMEI and id (none: no call).
        on("GET", "getway/accounts/([^/]+)/missedCall", r -> {
            Account a = byToken(r);
            if (a == null) {
                return reply(TOKEN_INVALID, "please log in again");
            }
            JsonObject call = ringing(a.openid), o = ok();
            if (call != null) {
                o.add("imei", call.get("imei"));
                o.add("video_id", call.get("video_id"));
            }
            return o;
        });
        // The push of the watch's ringing call to this account (VideoPushData, as a JSON text), to pick it up.
        on("POST", "api/device/video/swParams", r -> {
            JsonObject call = ringing(String.valueOf(r.get("openid")));
            if (call == null) {
                return ok();
            }
            JsonObject push = new JsonObject();
            push.addProperty("type", 2);
            push.add("imei", call.get("imei"));
            push.add("appId", call.get("appid"));
            push.add("token", call.get("token"));
            push.add("userId", call.get("uid"));
            push.add("channelId", call.get("channelID"));
            push.add("videoId", call.get("video_id"));
            push.add("videoWidth", call.get("distinguishability_width"));
            push.add("videoHeight", call.get("distinguishability_heiger"));
            push.add("userName", watches.get(call.get("imei").getAsString()).info.get("name"));
            JsonObject o = ok();
            o.addProperty("data", push.toString());
            return o;
        });
    }

    /**
     * Keeps a message of the watch's chat of this kind; the watch's members but its sender are told,
     * of a single chat only the parent the watch writes to.
     */
    private void keep(Watch w, String kind, JsonObject m) {
        m.addProperty("message_id", UUID.randomUUID().toString());
        m.addProperty("id", m.get("message_id").getAsString());
        m.addProperty("timestamp", System.currentTimeMillis() / 1000.0);
        m.addProperty("sendTime", System.currentTimeMillis());
        if (kind.equals(SESSION)) {
            m.addProperty("seq", seqs.merge(w.imei, 1, Integer::sum));
        }
        String parent = kind.equals(SINGLE) && m.has("openid") ? m.get("openid").getAsString() : null;
        history(w, kind, parent).add(m);
        if (!kind.equals(SINGLE)) {
            server.events.chatted(w, kind.equals(GROUP) ? "chatGroupMessage" : "api_messageVoice",
                    kind.equals(SESSION) ? tinyMessage(m) : m, m.has("senderID") ? m.get("senderID").getAsString() : null);
        } else if ("2".equals(m.get("senderType").getAsString())) { // the watch's, to its parent alone; a parent's own is told to nobody else
            server.events.chattedTo(w, m, parent);
        }
    }

    /**
     * One page of chat history, newest first: at most "num" messages, newer ($gt) or older ($lt)
     * than the message id in the "query" filter {"_id":{"$gt":id}}, else the latest.
     */
    private static List<JsonObject> chatPage(List<JsonObject> all, Req r) {
        int from = 0, to = all.size();
        String query = r.get("query");
        if (query != null && !query.isEmpty()) {
            JsonObject id = JsonParser.parseString(query).getAsJsonObject().getAsJsonObject("_id");
            for (int i = 0; i < all.size(); i++) {
                String mid = all.get(i).get("id").getAsString();
                if (id.has("$gt") && mid.equals(id.get("$gt").getAsString())) from = i + 1;
                if (id.has("$lt") && mid.equals(id.get("$lt").getAsString())) to = i;
            }
        }
        int num = r.get("num") == null ? 20 : Integer.parseInt(r.get("num"));
        List<JsonObject> page = new ArrayList<>(all.subList(Math.max(from, to - num), Math.max(from, to)));
        java.util.Collections.reverse(page);
        return page;
    }

    /** A stored session message as the session chat reads it (TinyChatMessage). */
    private static JsonObject tinyMessage(JsonObject m) {
        JsonObject t = new JsonObject();
        for (String k : new String[] {"id", "groupID", "recvID", "contentType", "content", "duration", "sendTime", "seq"}) {
            if (m.has(k)) {
                t.add(k, m.get(k));
            }
        }
        if (m.has("senderID")) {
            t.add("sendID", m.get("senderID"));
        }
        if (m.has("relationship")) { // an account's: named and drawn by its relation to the watch
            t.add("senderNickname", m.get("relationship"));
            t.addProperty("senderAvator", m.get("relationship_image_id").getAsString());
        }
        return t;
    }

    /** The watch whose group is this chat, else null. */
    private Watch watchOfChat(String chatID) {
        return watches.values().stream().filter(w -> w.info.get("groupid").getAsString().equals(chatID)).findFirst().orElse(null);
    }

    /** A chat's last message as AllChatInfoResponse reads it, and the number of messages. */
    private void lastMessage(JsonObject info, List<JsonObject> all) {
        info.addProperty("msgNum", all.size());
        if (!all.isEmpty()) {
            info.add("message", all.get(all.size() - 1));
        }
    }

    private JsonObject groupInfo(Watch w) {
        JsonObject g = new JsonObject();
        g.add("groupid", w.info.get("groupid"));
        g.add("name", w.info.get("name"));
        g.addProperty("creator", w.adminOpenid);
        JsonObject device = new JsonObject();
        for (String k : new String[] {"imei", "name", "phone", "avator"}) {
            device.add(k, w.info.get(k));
        }
        JsonArray devices = new JsonArray();
        devices.add(device);
        g.add("devices", devices);
        JsonArray members = new JsonArray();
        w.members.forEach((openid, relationship) -> {
            JsonObject m = new JsonObject();
            m.addProperty("openid", openid);
            m.addProperty("name", relationship);
            m.addProperty("relationship", relationship);
            m.addProperty("relationship_image_id", w.relationImages.getOrDefault(openid, 0));
            members.add(m);
        });
        g.add("members", members);
        lastMessage(g, history(w, GROUP));
        return g;
    }

    private JsonObject singleInfo(Watch w, Account a) {
        JsonObject s = new JsonObject();
        for (String k : new String[] {"imei", "name", "phone", "avator"}) {
            s.add(k, w.info.get(k));
        }
        s.addProperty("relationship", w.members.get(a.openid));
        lastMessage(s, history(w, SINGLE, a.openid));
        return s;
    }

    /** A call between the watch and the account, ringing; from "account" or "watch". */
    private JsonObject newCall(Watch w, String openid, String from) {
        JsonObject call = new JsonObject();
        call.addProperty("video_id", UUID.randomUUID().toString());
        call.addProperty("channelID", w.imei);
        call.addProperty("appid", "care-standin");
        call.addProperty("token", UUID.randomUUID().toString());
        call.addProperty("uid", Math.abs(openid.hashCode() % 100000) + 1);
        call.addProperty("device_uid", Math.abs(w.imei.hashCode() % 100000) + 1);
        call.addProperty("video_type", 1);
        call.addProperty("limit_time", 300);
        call.addProperty("wait_time", 40);
        call.addProperty("distinguishability_width", 240);
        call.addProperty("distinguishability_heiger", 320);
        call.addProperty("imei", w.imei);
        call.addProperty("openid", openid);
        call.addProperty("from", from);
        call.addProperty("state", "ringing");
        calls.put(call.get("video_id").getAsString(), call);
        return call;
    }

    private static boolean live(JsonObject call) {
        String state = call.get("state").getAsString();
        return state.equals("ringing") || state.equals("answered");
    }

    /** The latest call a watch makes to this account that rings still, else null. */
    private JsonObject ringing(String openid) {
        JsonObject found = null;
        for (JsonObject call : calls.values()) {
            if ("watch".equals(call.get("from").getAsString()) && "ringing".equals(call.get("state").getAsString())
                    && call.get("openid").getAsString().equals(openid)) {
                found = call;
            }
        }
        return found;
    }

    /** The watch sends a text to its group or session chat ("group", "session"); returns its id. */
    public String watchSends(String imei, String chat, String text) {
        return watchSends(imei, chat, text, null);
    }

    /** The watch sends a text to its group, session or single chat ("single": with the parent of this openid); returns its id. */
    public String watchSends(String imei, String chat, String text, String openid) {
        synchronized (server) {
            Watch w = watches.get(imei);
            JsonObject m = new JsonObject();
            m.addProperty("senderID", imei);
            m.addProperty("senderType", "2");
            m.addProperty("groupID", w.info.get("groupid").getAsString());
            m.addProperty(chat.equals(SESSION) ? "contentType" : "type", chat.equals(SESSION) ? 101 : 1);
            m.addProperty("content", text);
            if (chat.equals(SINGLE)) {
                m.addProperty("openid", openid);
            }
            keep(w, chat, m);
            return m.get("id").getAsString();
        }
    }

    /** The watch calls the account: the call is kept and pushed to the account. Returns its id. */
    public String watchCalls(String imei, String openid) {
        synchronized (server) {
            Watch w = watches.get(imei);
            JsonObject call = newCall(w, openid, "watch");
            server.events.called(w, call);
            return call.get("video_id").getAsString();
        }
    }

    /** The watch rejects a ringing call, or hangs up an answered one; the account is told. */
    public void watchEnds(String videoId) {
        synchronized (server) {
            JsonObject call = calls.get(videoId);
            if (live(call)) {
                call.addProperty("state", "answered".equals(call.get("state").getAsString()) ? "hungUp" : "rejected");
                server.events.callEnded(watches.get(call.get("imei").getAsString()), call);
            }
        }
    }
}
