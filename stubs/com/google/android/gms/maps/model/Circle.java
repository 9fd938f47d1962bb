// Stands in for Google Maps SDK (play-services-maps) Circle: a circle kept in its map's list until removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Circle {
    private final GoogleMap map;
    private LatLng center;
    private double radius;
    /**
     * Colors are fixed at creation here, while the Maps SDK's Circle also has setters for them.
     */
    private final int fillColor;
    private final int strokeColor;

    public Circle(GoogleMap map, CircleOptions o) {
        this.map = map;
        center = o.center;
        radius = o.radius;
        fillColor = o.fillColor;
        strokeColor = o.strokeColor;
    }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
    public int getFillColor() { return fillColor; }
    public int getStrokeColor() { return strokeColor; }
    public void setCenter(LatLng center) { this.center = center; }
    public void setRadius(double radius) { this.radius = radius; }

    public void remove() {
        map.removeDrawn(this);
    }
}
