// Stands in for the vendor server's cloud album endpoints (api/disk/... of o3.ApiService): the pictures
// each watch uploads, whether the watch's album is turned on, which parents joined it and how many
// pictures each has seen, kept per watch in memory next to what CareServer keeps.
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

public final class AlbumRoutes {
    /** Codes of the album answer, as MainPresenter.viewAlbum reads them. */
    static final int INVITE_FIRST = 1209, NOT_TURNED_ON = 1214, WRONG_ALBUM = 1211;

    private AlbumRoutes() {
    }

    /** Success, with the text the answer's data carries. */
    private static JsonObject ok(String data) {
        return CareServer.ok("data", new JsonPrimitive(data));
    }

    /** The watch's album: on (its id once turned on), pictures (URLs), seen (openid -> pictures seen). */
    private static JsonObject album(CareServer.Watch w) {
        JsonElement e = w.posted.computeIfAbsent("album", k -> {
            JsonObject a = new JsonObject();
            a.add("pictures", new JsonArray());
            a.add("seen", new JsonObject());
            return a;
        });
        return e.getAsJsonObject();
    }

    /** Where the album of a watch is shown: its pictures, newest last. */
    private static String page(JsonObject album) {
        return System.getProperty("care.server.url", "http://127.0.0.1:18080/") + "api/disk/album/" + album.get("on").getAsString();
    }

    /** The parent has now seen every picture of the album; answers where the album is shown. */
    private static JsonObject open(JsonObject album, String openid) {
        album.getAsJsonObject("seen").addProperty(openid, album.getAsJsonArray("pictures").size());
        return ok(page(album));
    }

    interface Check {
        JsonObject of(CareServer.Watch w, JsonObject album);
    }

    /** Runs the check for a watch bound to the asking parent, else answers why not. */
    private static JsonObject member(LocationRoutes.WatchOf watchOf, CareServer.Req r, Check check) {
        CareServer.Watch w = watchOf.of(r);
        if (w == null) {
            return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
        }
        if (!w.members.containsKey(String.valueOf(r.get("openid")))) {
            return CareServer.reply(CareServer.NOT_BOUND, "the watch is not bound to this account");
        }
        JsonObject album = album(w);
        return album.has("on") ? check.of(w, album) : CareServer.reply(NOT_TURNED_ON, "turn on the watch's cloud album first");
    }

    static void add(LocationRoutes.On on, LocationRoutes.WatchOf watchOf, Collection<CareServer.Watch> watches, EventPublisher events) {
        for (CareServer.Watch w : watches) {
            w.info.addProperty("support_mcloud", 1); // every watch here has a camera and a cloud album
        }
        // The watch uploads a picture it took (multipart: deviceId, file "picture"); its members are told.
        on.on("POST", "api/disk/watch/upload", r -> {
            CareServer.Watch w = watchOf.of(r);
            String url = r.files.get("picture");
            if (w == null || url == null) {
                return CareServer.reply(w == null ? CareServer.UNKNOWN_IMEI : 400, w == null ? "unknown IMEI" : "no picture");
            }
            album(w).getAsJsonArray("pictures").add(url);
            events.pictureUploaded(w);
            return ok(url);
        });
        // A parent turns the watch's album on; the album gets its id.
        on.on("POST", "api/disk/watch/auth", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject album = album(w);
            if (!album.has("on")) {
                album.addProperty("on", "yun" + w.imei);
            }
            return ok(album.get("on").getAsString());
        });
        // A parent asks for the album: one who has not joined it yet is asked to join first.
        on.on("POST", "api/disk/watch/view/album", r -> member(watchOf, r, (w, album) ->
                album.getAsJsonObject("seen").has(r.get("openid")) ? open(album, r.get("openid"))
                        : CareServer.reply(INVITE_FIRST, "join the watch's album first")));
        // A parent joins the album (of the album id yunId, when an invite named it).
        on.on("POST", "api/disk/openApi/inviteFamilyMember", r -> member(watchOf, r, (w, album) ->
                r.get("yunId") == null || r.get("yunId").equals(album.get("on").getAsString()) ? open(album, r.get("openid"))
                        : CareServer.reply(WRONG_ALBUM, "no such album")));
        // Per watch of the parent with an album: status 1 while it holds pictures the parent has not seen.
        on.on("POST", "api/disk/watch/query/picture", r -> {
            JsonArray list = new JsonArray();
            for (CareServer.Watch w : watches) {
                JsonElement album = w.posted.get("album");
                if (album != null && w.members.containsKey(String.valueOf(r.get("openid")))) {
                    JsonElement seen = album.getAsJsonObject().getAsJsonObject("seen").get(r.get("openid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("deviceId", w.imei);
                    o.addProperty("status", album.getAsJsonObject().getAsJsonArray("pictures").size() > (seen == null ? 0 : seen.getAsInt()) ? 1 : 0);
                    list.add(o);
                }
            }
            return CareServer.ok("data", list);
        });
        // The album's page, which the app shows in a web view: its pictures, newest last.
        on.on("GET", "api/disk/album/([^/]+)", r -> {
            for (CareServer.Watch w : watches) {
                JsonElement album = w.posted.get("album");
                if (album != null && album.getAsJsonObject().has("on") && r.groups.get(0).equals(album.getAsJsonObject().get("on").getAsString())) {
                    StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Cloud album</title></head>\n<body>");
                    album.getAsJsonObject().getAsJsonArray("pictures").forEach(p -> html.append("\n<img src=\"").append(p.getAsString()).append("\" width=\"100%\">"));
                    JsonObject page = new JsonObject();
                    page.addProperty("html", html.append("</body></html>\n").toString());
                    return page;
                }
            }
            return CareServer.reply(WRONG_ALBUM, "no such album");
        });
    }
}
