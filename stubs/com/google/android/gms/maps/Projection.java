// Stands in for Google Maps SDK (play-services-maps) Projection: Web Mercator around the camera target.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static double x(double lng) {
        return (lng + 180) / 360;
    }

    static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private double scale() {
        return 256 * Math.pow(2, camera.zoom);
    }

    /**
     * Ignores the camera's tilt and bearing, unlike the Maps SDK, whose projection follows the
     * rotated and tilted view.
     */
    public Point toScreenLocation(LatLng latLng) {
        double s = scale();
        return new Point((int) Math.round(width / 2.0 + (x(latLng.longitude) - x(camera.target.longitude)) * s),
                (int) Math.round(height / 2.0 + (y(latLng.latitude) - y(camera.target.latitude)) * s));
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale();
        double px = x(camera.target.longitude) + (point.x - width / 2.0) / s;
        double py = y(camera.target.latitude) + (point.y - height / 2.0) / s;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
        return new LatLng(lat, px * 360 - 180);
    }
}
