// Stands in for Google Maps SDK (play-services-maps) Gap.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
        super(2, length);
    }
}
