/*
 * Shifts WGS-84 positions to GCJ-02 only for sources whose last recorded country is China, and can
 * undo the shift approximately. Country names are set through setPhoneCountry or setDeviceCountry
 * and kept in a map shared under the class lock. needsReverseGeocode tells a caller when to look a
 * country up first. Until a country is recorded, toGcjForDevice returns the point unshifted. A
 * null source always stands for the phone.
 */
package app.common;

import java.util.HashMap;
import java.util.Map;

/**
 * WGS-84 / GCJ-02 conversion for map drawing. A position is shifted to GCJ-02 only when the
 * country last reported for its source ("phone" or a watch IMEI) is China and the point lies in
 * China's box; until a country is known, needsReverseGeocode asks for one.
 */
public final class CoordinateConversion {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final String PHONE = "phone";
    /**
     * Keyed by "phone" or an IMEI. A later put for the same key replaces the earlier country. It
     * is touched only inside synchronized static methods.
     */
    private static final Map<String, String> countries = new HashMap<>();

    public static final class LatLng2 {
        public final double latitude;
        public final double longitude;

        public LatLng2(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private CoordinateConversion() {
    }

    public static synchronized void setPhoneCountry(String country) {
        countries.put(PHONE, country);
    }

    public static synchronized void setDeviceCountry(String imei, String country) {
        countries.put(imei, country);
    }

    public static synchronized boolean needsReverseGeocode(String source, double lat, double lon) {
        // A point outside the box never asks for a lookup. For example, longitude 139.7 is past
        // 137.8347, so the result is false whatever the map holds.
        return !countries.containsKey(source == null ? PHONE : source) && !outOfChina(lat, lon);
    }

    public static synchronized LatLng2 toGcjForDevice(String source, double lat, double lon) {
        // An IMEI with no recorded country gives null here, so the point comes back unchanged.
        String country = countries.get(source == null ? PHONE : source);
        if (isChina(country)) {
            return wgsToGcj(lat, lon);
        }
        return new LatLng2(lat, lon);
    }

    private static boolean isChina(String country) {
        // Accepts "CN" or "China" in any letter case, or the Chinese name exactly.
        return country != null && ("CN".equalsIgnoreCase(country) || "China".equalsIgnoreCase(country) || "中国".equals(country));
    }

    private static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    public static LatLng2 wgsToGcj(double lat, double lon) {
        // The box test is repeated here, so direct callers and gcjToWgs also leave outside points
        // untouched.
        if (outOfChina(lat, lon)) {
            return new LatLng2(lat, lon);
        }
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng2(lat + dLat, lon + dLon);
    }

    /** One-step inverse of wgsToGcj (within a few metres). */
    public static LatLng2 gcjToWgs(double lat, double lon) {
        LatLng2 shifted = wgsToGcj(lat, lon);
        // Reflects the point about its own shift: wgs ≈ gcj − (shift(gcj) − gcj). The shift is
        // measured at the GCJ point, not the true one, and that difference is the small residual
        // error.
        return new LatLng2(lat * 2 - shifted.latitude, lon * 2 - shifted.longitude);
    }

    private static double transformLat(double x, double y) {
        // A polynomial in x and y plus sine terms. transformLon mirrors it with the roles of x and
        // y largely swapped.
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
