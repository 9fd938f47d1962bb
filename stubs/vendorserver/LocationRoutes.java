// Stands in for the vendor server's location and guard endpoints (app.location.api.LocationApi):
// guard rules, saved places, nearby/search places, the watch's Wi-Fi list and its day track, kept
// per watch in memory next to what CareServer keeps.
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocationRoutes {
    interface On {
        void on(String method, String path, CareServer.Handler h);
    }

    interface WatchOf {
        CareServer.Watch of(CareServer.Req r);
    }

    private static final Map<String, List<JsonObject>> TRACKS = new ConcurrentHashMap<>();
    private static Collection<CareServer.Watch> known = new ArrayList<>();
    private static int nextId;

    private LocationRoutes() {
    }

    /** A point of a watch's track (time in ms; the track carries seconds); it becomes its last location. */
    public static void addTrackPoint(String imei, double lat, double lon, long time) {
        JsonObject p = new JsonObject();
        p.addProperty("imei", imei);
        p.addProperty("id", String.valueOf(time));
        p.addProperty("lat", lat);
        p.addProperty("lon", lon);
        p.addProperty("locTime", time / 1000);
        p.addProperty("locateMode", "gps");
        TRACKS.computeIfAbsent(imei, k -> new ArrayList<>()).add(p);
        for (CareServer.Watch w : known) {
            if (w.imei.equals(imei)) {
                JsonObject last = new JsonObject();
                last.addProperty("lat", String.valueOf(lat));
                last.addProperty("lon", String.valueOf(lon));
                last.addProperty("timestamp", time);
                last.addProperty("loc_type", "gps");
                last.addProperty("address", "Near " + lat + "," + lon);
                w.info.add("lastLocation", last);
            }
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(0, "success", data);
    }

    private static JsonArray list(CareServer.Watch w, String key) {
        JsonElement e = w.posted.computeIfAbsent(key, k -> new JsonArray());
        return e.getAsJsonArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static synchronized String newId(String prefix) {
        return prefix + (++nextId);
    }

    /** Replaces the entry with the same id (or adds it) in a watch's list. */
    private static void put(JsonArray into, JsonObject item, String idKey) {
        for (int i = 0; i < into.size(); i++) {
            if (String.valueOf(str(into.get(i).getAsJsonObject(), idKey)).equals(str(item, idKey))) {
                into.set(i, item);
                return;
            }
        }
        into.add(item);
    }

    static void add(On on, WatchOf watchOf, Collection<CareServer.Watch> watches) {
        known = watches;
        // Guard rules: init makes the four rule types (1 school, 2 holiday, 3 safe, 4 risk region) once.
        on.on("POST", "api/guardrule/(query|init)", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return reply(CareServer.UNKNOWN_IMEI, "unknown IMEI", null);
            }
            JsonArray rules = list(w, "guardrules");
            if (r.path.endsWith("init") && rules.size() == 0) {
                for (int type = 1; type <= 4; type++) {
                    JsonObject rule = new JsonObject();
                    rule.addProperty("securityGuardId", newId("g"));
                    rule.addProperty("imei", w.imei);
                    rule.addProperty("type", type);
                    rule.addProperty("status", 2);
                    rule.add("timeRule", new JsonArray());
                    rule.add("addr", new JsonArray());
                    rules.add(rule);
                }
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : rules) {
                JsonObject rule = e.getAsJsonObject();
                boolean typeOk = r.get("type") == null || r.get("type").equals(str(rule, "type"));
                boolean idOk = r.get("securityGuardId") == null || r.get("securityGuardId").equals(str(rule, "securityGuardId"));
                if (typeOk && idOk) {
                    out.add(rule);
                }
            }
            return ok(out);
        });
        on.on("POST", "api/guardrule/(save|update)", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return reply(CareServer.UNKNOWN_IMEI, "unknown IMEI", null);
            }
            JsonObject rule = r.json.deepCopy();
            if (str(rule, "securityGuardId") == null) {
                rule.addProperty("securityGuardId", newId("g"));
            }
            if (rule.has("addr")) {
                for (JsonElement a : rule.getAsJsonArray("addr")) {
                    if (str(a.getAsJsonObject(), "addrId") == null) {
                        a.getAsJsonObject().addProperty("addrId", newId("a"));
                    }
                }
            }
            put(list(w, "guardrules"), rule, "securityGuardId");
            return ok(null);
        });
        on.on("POST", "api/guardrule/changeStatus", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return reply(CareServer.UNKNOWN_IMEI, "unknown IMEI", null);
            }
            for (JsonElement e : list(w, "guardrules")) {
                JsonObject rule = e.getAsJsonObject();
                if (String.valueOf(r.get("securityGuardId")).equals(str(rule, "securityGuardId"))) {
                    rule.addProperty("status", Integer.parseInt(r.get("status")));
                    return ok(null);
                }
            }
            return reply(404, "no such rule", null);
        });
        on.on("POST", "api/guardrule/queryAddr", r -> {
            for (CareServer.Watch w : watches) {
                for (JsonElement e : list(w, "guardrules")) {
                    JsonArray addr = e.getAsJsonObject().getAsJsonArray("addr");
                    for (int i = 0; addr != null && i < addr.size(); i++) {
                        JsonObject a = addr.get(i).getAsJsonObject();
                        if (String.valueOf(r.get("addrId")).equals(str(a, "addrId"))) {
                            JsonObject data = new JsonObject();
                            data.addProperty("imei", w.imei);
                            data.addProperty("coordinate", str(a, "coordinate"));
                            return ok(data);
                        }
                    }
                }
            }
            return reply(404, "no such address", null);
        });
        on.on("POST", "api/file/guard/upload", r -> {
            JsonObject o = ok(null);
            o.addProperty("data", "http://127.0.0.1/guard/" + newId("img") + ".png");
            return o;
        });
        // Saved places of a watch (type 1 home, 2 school, 3 other).
        on.on("POST", "api/addr/(query|init)", r -> {
            CareServer.Watch w = watchOf.of(r);
            return w == null ? reply(CareServer.UNKNOWN_IMEI, "unknown IMEI", null) : ok(list(w, "addrs"));
        });
        on.on("POST", "api/addr/(add|update)", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return reply(CareServer.UNKNOWN_IMEI, "unknown IMEI", null);
            }
            JsonObject place = r.json.deepCopy();
            place.remove("token");
            if (str(place, "addrId") == null) {
                place.addProperty("addrId", newId("p"));
            }
            place.addProperty("id", str(place, "addrId"));
            put(list(w, "addrs"), place, "id");
            return ok(null);
        });
        // Places around a point, or matching a typed name: two answers a little north and east.
        on.on("POST", "api/location/(nearby|search)", r -> {
            double lat = r.get("lat") == null ? 0 : Double.parseDouble(r.get("lat"));
            double lon = r.get("lon") == null ? 0 : Double.parseDouble(r.get("lon"));
            String name = r.get("addrName") == null ? "Place" : r.get("addrName");
            JsonArray out = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("addrName", name + " " + i);
                p.addProperty("addrDetail", i + " Example Road");
                p.addProperty("lat", String.valueOf(lat + i * 0.001));
                p.addProperty("lon", String.valueOf(lon + i * 0.001));
                out.add(p);
            }
            return ok(out);
        });
        on.on("POST", "api/device/wifilist", r -> {
            JsonArray out = new JsonArray();
            for (int i = 1; i <= 2; i++) {
                JsonObject n = new JsonObject();
                n.addProperty("ssid", "HomeWiFi-" + i);
                n.addProperty("mac", "00:11:22:33:44:0" + i);
                n.addProperty("signal", -40 - 10 * i);
                n.addProperty("src", "watch");
                out.add(n);
            }
            return ok(out);
        });
        on.on("POST", "api/device/querylocation", r -> {
            // The points of the asked day in the phone's time zone (timezoneStr).
            List<JsonObject> points = TRACKS.getOrDefault(String.valueOf(r.get("imei")), new ArrayList<>());
            java.time.ZoneId zone = java.time.ZoneId.of(r.get("timezoneStr") == null ? "UTC" : r.get("timezoneStr"));
            JsonArray out = new JsonArray();
            for (JsonObject p : points) {
                String day = java.time.Instant.ofEpochSecond(p.get("locTime").getAsLong()).atZone(zone).toLocalDate().toString();
                if (r.get("day") == null || r.get("day").equals(day)) {
                    out.add(p);
                }
            }
            return ok(out);
        });
    }
}
