// Stands in for Google Maps SDK (play-services-maps) UiSettings: keeps the flags that are set.
package com.google.android.gms.maps;

public final class UiSettings {
    /**
     * These flags are public fields here, while the Maps SDK keeps them private behind getters
     * such as isCompassEnabled.
     */
    public boolean compass = true, zoomControls, mapToolbar = true, zoomGestures = true, scrollGestures = true,
            rotateGestures = true, tiltGestures = true, myLocationButton = true, indoorLevelPicker = true;

    public void setCompassEnabled(boolean on) { compass = on; }
    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }
    public void setMapToolbarEnabled(boolean on) { mapToolbar = on; }
    public void setZoomGesturesEnabled(boolean on) { zoomGestures = on; }
    public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
    public void setRotateGesturesEnabled(boolean on) { rotateGestures = on; }
    public void setTiltGesturesEnabled(boolean on) { tiltGestures = on; }
    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
    public void setIndoorLevelPickerEnabled(boolean on) { indoorLevelPicker = on; }

    public void setAllGesturesEnabled(boolean on) {
        zoomGestures = scrollGestures = rotateGestures = tiltGestures = on;
    }
}
