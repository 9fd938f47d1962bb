/*
 * Holds a non-null IObjectWrapper and returns it unchanged; the constructor throws
 * NullPointerException on null, and Marker.setIcon reads the wrapper back through getRemoteObject.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {
    private final IObjectWrapper delegate;

    public BitmapDescriptor(IObjectWrapper remoteObject) {
        this.delegate = (IObjectWrapper) Preconditions.checkNotNull(remoteObject);
    }

    public final IObjectWrapper getRemoteObject() {
        return this.delegate;
    }
}
