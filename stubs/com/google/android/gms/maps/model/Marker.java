// Stands in for Google Maps SDK (play-services-maps) Marker: a marker kept in its map's list until removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private static int count;
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object tag;
    /**
     * zIndex has no setter here, unlike the Maps SDK's Marker.
     */
    private float anchorU, anchorV, alpha, zIndex, rotation;
    /**
     * No setter changes draggable after creation, and the options' flat flag is not kept, unlike
     * the Maps SDK.
     */
    private boolean visible, draggable;

    public Marker(GoogleMap map, MarkerOptions o) {
        this.map = map;
        this.id = "m" + (count++);
        position = o.position;
        icon = o.icon;
        title = o.title;
        snippet = o.snippet;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        alpha = o.alpha;
        zIndex = o.zIndex;
        rotation = o.rotation;
        visible = o.visible;
        draggable = o.draggable;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public Object getTag() { return tag; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public float getAlpha() { return alpha; }
    public float getZIndex() { return zIndex; }
    public float getRotation() { return rotation; }
    public boolean isVisible() { return visible; }
    public boolean isDraggable() { return draggable; }

    public void setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        position = latLng;
    }

    public void setTitle(String title) { this.title = title; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public void setTag(Object tag) { this.tag = tag; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setAlpha(float alpha) { this.alpha = alpha; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void showInfoWindow() {
        map.showInfoWindowOf(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindowOf(this);
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        map.removeDrawn(this);
    }
}
