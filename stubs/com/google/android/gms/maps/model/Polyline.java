// Stands in for Google Maps SDK (play-services-maps) Polyline: a line kept in its map's list until removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    private List<LatLng> points;
    /**
     * Width, color and pattern are fixed at creation here, unlike the Maps SDK, which has setters
     * for them.
     */
    private final float width;
    private final int color;
    private final List<PatternItem> pattern;

    public Polyline(GoogleMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
        width = o.width;
        color = o.color;
        pattern = o.pattern;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public List<PatternItem> getPattern() { return pattern; }

    public void remove() {
        map.removeDrawn(this);
    }
}
