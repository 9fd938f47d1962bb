// Stands in for Google Maps SDK (play-services-maps) PatternItem (a dash or gap of a line's stroke pattern).
package com.google.android.gms.maps.model;

public class PatternItem {
    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
