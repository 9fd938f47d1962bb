// Stands in for Google Maps SDK (play-services-maps) CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((from, w, h) -> position);
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, from.zoom + 1, from.tilt, from.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, from.zoom - 1, from.tilt, from.bearing));
    }

    /** Centres on the bounds at the largest zoom that shows them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((from, w, h) -> {
            double span = Math.max(Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude),
                    Projection.y(bounds.southwest.latitude) - Projection.y(bounds.northeast.latitude));
            // Before layout (size 0) room is 1 and a zoom still results; the Maps SDK throws
            // IllegalStateException then.
            int room = Math.max(1, Math.min(w, h) - 2 * padding);
            float zoom = span <= 0 ? 21f : (float) Math.min(21, Math.log(room / (span * 256)) / Math.log(2));
            // Keeps tilt and bearing; the Maps SDK's bounds update sets both to 0.
            return new CameraPosition(bounds.getCenter(), zoom, from.tilt, from.bearing);
        });
    }
}
