// Stands in for the vendor server's location and guard endpoints (app.location.api.LocationApi and
// the address, last-location and locate-now calls of o3.ApiService): guard rules with their entries,
// saved places, places searched among all saved ones, the watch's Wi-Fi list and its day track, kept
// per watch in memory next to what CareServer keeps. Addresses are made from the coordinates: the
// rounded point, and the nearest saved place as its point of interest.
package vendorserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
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
    private static EventPublisher events;
    private static int nextId;

    private LocationRoutes() {
    }

    /** A point of a watch's track (time in ms; the track and the last location carry seconds); it becomes its last location. */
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
                last.addProperty("timestamp", time / 1000);
                last.addProperty("loc_type", "gps");
                address(lat, lon).entrySet().forEach(e -> last.add(e.getKey(), e.getValue()));
                w.info.add("lastLocation", last);
            }
        }
    }

    /** The places saved for any watch, nearest to the point first; only those whose name or detail holds the text, if one is given. */
    private static List<JsonObject> places(double lat, double lon, String text) {
        List<JsonObject> out = new ArrayList<>();
        for (CareServer.Watch w : known) {
            for (JsonElement e : list(w, "addrs")) {
                JsonObject p = e.getAsJsonObject();
                String words = (str(p, "addrName") + " " + str(p, "addrDetail")).toLowerCase(Locale.ROOT);
                if (str(p, "coordinate") != null && (text == null || words.contains(text.toLowerCase(Locale.ROOT)))) {
                    out.add(p);
                }
            }
        }
        out.sort(Comparator.comparingDouble(p -> distance(p, lat, lon)));
        return out;
    }

    /** Squared distance in degrees, a longitude degree shrunk by the latitude; coordinate is "lon,lat". */
    private static double distance(JsonObject place, double lat, double lon) {
        String[] c = str(place, "coordinate").split(",");
        double dLat = Double.parseDouble(c[1]) - lat, dLon = (Double.parseDouble(c[0]) - lon) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLon * dLon;
    }

    /**
     * An address of the point (the app's LocationInfo): the rounded coordinates, the country (China
     * inside China's box, the one the app's CoordinateConversion uses; "Other" outside it), and the
     * nearest saved place.
     */
    private static JsonObject address(double lat, double lon) {
        JsonObject a = new JsonObject();
        a.addProperty("address", String.format(Locale.ROOT, "%.4f, %.4f", lat, lon));
        a.addProperty("address_country", lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271 ? "Other" : "China");
        List<JsonObject> near = places(lat, lon, null);
        if (!near.isEmpty()) {
            a.addProperty("address_poi", str(near.get(0), "addrName"));
        }
        return a;
    }

    private static double number(CareServer.Req r, String key) {
        return r.get(key) == null ? 0 : Double.parseDouble(r.get(key));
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

    /** The entry of a holiday rule (type 2) is kept apart from the rule, under its first time rule's id. */
    private static String entryId(JsonObject entry) {
        JsonArray times = entry.getAsJsonArray("timeRule");
        return times == null || times.size() == 0 ? null : str(times.get(0).getAsJsonObject(), "ruleId");
    }

    static void add(On on, WatchOf watchOf, Collection<CareServer.Watch> watches, EventPublisher publisher) {
        known = watches;
        events = publisher;
        // Guard rules: init makes the four rule types (1 school, 2 holiday, 3 safe, 4 risk region) once.
        on.on("POST", "api/guardrule/(query|init)", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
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
            if ("2".equals(r.get("type")) && r.get("securityGuardId") != null) {
                for (JsonElement e : list(w, "guardentries")) {
                    if (r.get("securityGuardId").equals(str(e.getAsJsonObject(), "securityGuardId"))) {
                        out.add(e);
                    }
                }
                return CareServer.ok("data", out);
            }
            for (JsonElement e : rules) {
                JsonObject rule = e.getAsJsonObject();
                boolean typeOk = r.get("type") == null || r.get("type").equals(str(rule, "type"));
                boolean idOk = r.get("securityGuardId") == null || r.get("securityGuardId").equals(str(rule, "securityGuardId"));
                if (typeOk && idOk) {
                    out.add(rule);
                }
            }
            return CareServer.ok("data", out);
        });
        on.on("POST", "api/guardrule/(save|update)", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject rule = r.json.deepCopy();
            CareServer.NOT_KEPT.forEach(rule::remove);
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
            if (rule.has("type") && rule.get("type").getAsInt() == 2 && rule.has("timeRule") && rule.getAsJsonArray("timeRule").size() > 0) {
                JsonObject time = rule.getAsJsonArray("timeRule").get(0).getAsJsonObject();
                if (entryId(rule) == null || entryId(rule).isEmpty()) {
                    time.addProperty("ruleId", newId("r"));
                    time.addProperty("ruleStatus", 1);
                }
                JsonArray entries = list(w, "guardentries");
                for (int i = entries.size() - 1; i >= 0; i--) {
                    if (entryId(rule).equals(entryId(entries.get(i).getAsJsonObject()))) {
                        entries.remove(i);
                    }
                }
                entries.add(rule);
                return CareServer.ok();
            }
            put(list(w, "guardrules"), rule, "securityGuardId");
            return CareServer.ok();
        });
        on.on("POST", "api/guardrule/changeStatus", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonArray entries = list(w, "guardentries");
            for (int i = 0; r.get("ruleId") != null && i < entries.size(); i++) {
                if (r.get("ruleId").equals(entryId(entries.get(i).getAsJsonObject()))) {
                    if ("3".equals(r.get("ruleStatus"))) {
                        entries.remove(i);
                    } else {
                        entries.get(i).getAsJsonObject().getAsJsonArray("timeRule").get(0).getAsJsonObject()
                                .addProperty("ruleStatus", Integer.parseInt(r.get("ruleStatus")));
                    }
                    return CareServer.ok();
                }
            }
            for (JsonElement e : list(w, "guardrules")) {
                JsonObject rule = e.getAsJsonObject();
                if (String.valueOf(r.get("securityGuardId")).equals(str(rule, "securityGuardId"))) {
                    rule.addProperty("status", Integer.parseInt(r.get("status")));
                    return CareServer.ok();
                }
            }
            return CareServer.reply(404, "no such rule");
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
                            return CareServer.ok("data", data);
                        }
                    }
                }
            }
            return CareServer.reply(404, "no such address");
        });
        // The uploaded picture is kept (CareServer serves it back at file/<id>); its URL is the answer.
        on.on("POST", "api/file/guard/upload", r -> {
            if (r.files.isEmpty()) {
                return CareServer.reply(400, "no picture");
            }
            return CareServer.ok("data", new JsonPrimitive(r.files.values().iterator().next()));
        });
        // Saved places of a watch (type 1 home, 2 school, 3 other).
        on.on("POST", "api/addr/(query|init)", r -> {
            CareServer.Watch w = watchOf.of(r);
            return w == null ? CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI") : CareServer.ok("data", list(w, "addrs"));
        });
        on.on("POST", "api/addr/add", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonObject place = r.json.deepCopy();
            CareServer.NOT_KEPT.forEach(place::remove);
            place.addProperty("addrId", newId("p"));
            place.addProperty("id", str(place, "addrId"));
            list(w, "addrs").add(place);
            return CareServer.ok();
        });
        // An update names the place by its id alone; the fields sent replace the place's.
        on.on("POST", "api/addr/update", r -> {
            for (CareServer.Watch w : watches) {
                for (JsonElement e : list(w, "addrs")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(r.get("addrId"))) {
                        r.json.entrySet().stream().filter(f -> !CareServer.NOT_KEPT.contains(f.getKey()))
                                .forEach(f -> e.getAsJsonObject().add(f.getKey(), f.getValue()));
                        return CareServer.ok();
                    }
                }
            }
            return CareServer.reply(404, "no such place");
        });
        // Places around a point (nearby), or holding the typed text (search): the places saved for any watch, nearest first.
        on.on("POST", "api/location/(nearby|search)", r -> {
            JsonArray out = new JsonArray();
            String text = "search".equals(r.groups.get(0)) ? String.valueOf(r.get("addrName")) : null;
            for (JsonObject p : places(number(r, "lat"), number(r, "lon"), text)) {
                JsonObject n = new JsonObject();
                n.add("addrName", p.get("addrName"));
                n.add("addrDetail", p.get("addrDetail"));
                String[] c = str(p, "coordinate").split(",");
                n.addProperty("lat", c[1]);
                n.addProperty("lon", c[0]);
                out.add(n);
            }
            return CareServer.ok("data", out);
        });
        // The networks the watch sees, strongest first: at first its home's and its school's, named after the watch.
        on.on("POST", "api/device/wifilist", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null) {
                return CareServer.reply(CareServer.UNKNOWN_IMEI, "unknown IMEI");
            }
            JsonArray seen = list(w, "wifilist");
            String[] names = {"Home", "School"};
            for (int i = seen.size(); i < names.length; i++) {
                JsonObject n = new JsonObject();
                n.addProperty("ssid", names[i] + "-" + w.imei.substring(w.imei.length() - 4));
                StringBuilder mac = new StringBuilder(String.format("02:%02d", i));
                String digits = String.format("%08d", Math.abs(w.imei.hashCode()) % 100000000);
                for (int k = 0; k < 8; k += 2) {
                    mac.append(':').append(digits, k, k + 2);
                }
                n.addProperty("mac", mac.toString());
                n.addProperty("signal", -45 - 20 * i);
                n.addProperty("src", "watch");
                seen.add(n);
            }
            return CareServer.ok("data", seen);
        });
        // The address of a point the app sends (the watch's or the phone's).
        on.on("POST", "api/baiduGps/(getRealTimeAddrByGps|getAddrByGps)", r -> CareServer.ok("data", address(number(r, "lat"), number(r, "lon"))));
        // "Locate now": the watch answers with its stored position as a new fix, pushed to its members
        // a moment after this request is answered (a watch takes that long to locate itself).
        on.on("POST", "getway/devices/([^/]+)/location/last", r -> {
            CareServer.Watch w = watchOf.of(r);
            if (w == null || !w.members.containsKey(String.valueOf(r.get("openid")))) {
                return CareServer.reply(w == null ? CareServer.UNKNOWN_IMEI : CareServer.NOT_BOUND, "watch not bound to this account");
            }
            if (w.info.has("lastLocation")) {
                JsonObject last = w.info.getAsJsonObject("lastLocation");
                addTrackPoint(w.imei, last.get("lat").getAsDouble(), last.get("lon").getAsDouble(), System.currentTimeMillis());
                events.located(w, last);
            }
            return CareServer.ok();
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
            return CareServer.ok("data", out);
        });
    }
}
