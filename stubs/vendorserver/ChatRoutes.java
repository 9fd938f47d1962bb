// Stands in for the vendor server's chat endpoints (group, single and session chat of o3.ApiService),
// registered by CareServer next to its other routes and answered from the watches it keeps.
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static vendorserver.CareServer.GSON;
import static vendorserver.CareServer.TOKEN_INVALID;
import static vendorserver.CareServer.UNKNOWN_IMEI;
import static vendorserver.CareServer.first;
import static vendorserver.CareServer.ok;
import static vendorserver.CareServer.reply;

import vendorserver.CareServer.Account;
import vendorserver.CareServer.Req;
import vendorserver.CareServer.Watch;

final class ChatRoutes {
    private final CareServer server;
    private final Map<String, Watch> watches;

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

    void add() {
        // Chat messages of a watch or its group.
        on("POST", "(?:getway/(?:single|chatGroups)/([^/]+)/message|api/chat/send(?:file)?msg)", r -> {
            Watch w = watchFor(r);
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject m = r.json.deepCopy();
            r.p.forEach((k, v) -> { if (!m.has(k) && !"accesstoken".equals(k)) m.addProperty(k, v); });
            r.files.forEach(m::addProperty); // an uploaded voice or picture: its content is its URL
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
            m.addProperty("message_id", UUID.randomUUID().toString());
            m.addProperty("id", m.get("message_id").getAsString());
            m.addProperty("timestamp", System.currentTimeMillis() / 1000.0);
            m.addProperty("sendTime", System.currentTimeMillis());
            w.messages.add(m);
            // the group and single chat replies are read at the top level, the session chat's in data
            JsonObject o = ok("data", r.path.startsWith("api/chat/") ? tinyMessage(w, w.messages.size() - 1) : m);
            o.addProperty("id", m.get("id").getAsString());
            o.addProperty("content", m.has("content") ? m.get("content").getAsString() : "");
            return o;
        });
        on("GET", "getway/(?:single|chatGroups)/([^/]+)/message", r -> {
            Watch w = watchFor(r);
            if (w == null) {
                return reply(UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject o = ok("data", GSON.toJsonTree(w.messages));
            o.add("messages", GSON.toJsonTree(chatPage(w.messages, r))); // GetChatResponse reads "messages"
            return o;
        });
        on("DELETE", "getway/(?:single|chatGroups)/([^/]+)/message", r -> {
            Watch w = watchFor(r);
            if (w != null) {
                // type 1 clears the chat, type 2 deletes the one message
                w.messages.removeIf(m -> "1".equals(r.get("type")) || m.get("message_id").getAsString().equals(r.get("id")));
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
            int size = w == null ? 0 : w.messages.size(), maxSeq = Integer.parseInt(first(r.get("maxSeq"), "0"));
            int to = maxSeq <= 0 ? size : Math.min(maxSeq, size), from = Math.max(0, to - Integer.parseInt(first(r.get("num"), "10")));
            JsonArray msgs = new JsonArray();
            for (int i = from; i < to; i++) {
                msgs.add(tinyMessage(w, i));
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
                    s.addProperty("deviceID", w.imei);
                    s.add("nickname", w.info.get("name"));
                    s.addProperty("chatType", 2); // 1 is a chat with the watch alone, without members
                    if (!w.messages.isEmpty()) {
                        s.add("lastMessage", tinyMessage(w, w.messages.size() - 1));
                    }
                    list.add(s);
                }
            }
            return ok("data", list);
        });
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

    /** The watch's i-th stored message as the session chat reads it (TinyChatMessage); its seq counts from 1. */
    private static JsonObject tinyMessage(Watch w, int i) {
        JsonObject m = w.messages.get(i), t = new JsonObject();
        for (String k : new String[] {"id", "groupID", "contentType", "content", "duration", "sendTime"}) {
            if (m.has(k)) {
                t.add(k, m.get(k));
            }
        }
        if (m.has("senderID")) {
            t.add("sendID", m.get("senderID"));
        }
        t.addProperty("seq", i + 1);
        return t;
    }

    /** The watch whose group is this chat, else null. */
    private Watch watchOfChat(String chatID) {
        return watches.values().stream().filter(w -> w.info.get("groupid").getAsString().equals(chatID)).findFirst().orElse(null);
    }
}
