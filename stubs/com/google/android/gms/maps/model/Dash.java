// Stands in for Google Maps SDK (play-services-maps) Dash.
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
    public Dash(float length) {
        super(0, length);
    }
}
