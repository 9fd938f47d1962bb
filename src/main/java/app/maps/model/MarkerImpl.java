/*
 * Adds nothing to Marker: it only hands its d_2 delegate to the Marker constructor.
 */
package app.maps.model;

public class MarkerImpl extends Marker {
    public MarkerImpl(com.google.android.gms.internal.maps.d_2 delegate) {
        super(delegate);
    }
}
