/*
 * Wraps a non-null d_2 delegate and forwards each marker operation to it. Those operations read
 * the id, position, title and tag, move, rotate or anchor the marker, change its icon or title,
 * show or hide its info window, and remove it. Every method that calls the delegate rethrows
 * RemoteException as the unchecked RuntimeRemoteException, so callers never handle the checked
 * exception.
 */
package app.maps.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class Marker {
    /**
     * The field is protected so subclasses such as MarkerImpl use the same delegate; it is set
     * once in the constructor and never replaced.
     */
    protected final com.google.android.gms.internal.maps.d_2 delegate;

    public Marker(com.google.android.gms.internal.maps.d_2 delegate) {
        this.delegate = (com.google.android.gms.internal.maps.d_2) Preconditions.checkNotNull(delegate);
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-Marker objects are unequal. A MarkerImpl passes this test because it
        // extends Marker, so a Marker and a MarkerImpl compare through C1 on their delegates.
        if (!(obj instanceof Marker)) {
            return false;
        }
        try {
            return this.delegate.C1(((Marker) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getId() {
        try {
            return this.delegate.x();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public LatLng getPosition() {
        try {
            return this.delegate.t();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public Object getTag() {
        try {
            // getTag applies ObjectWrapper.unwrap to what the delegate returns, the reverse of the
            // ObjectWrapper.wrap done in setTag.
            return ObjectWrapper.unwrap(this.delegate.m());
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public String getTitle() {
        try {
            return this.delegate.D();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Hash codes come from the delegate, matching equals, which also defers to the
            // delegate instead of wrapper identity.
            return this.delegate.v();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void hideInfoWindow() {
        try {
            this.delegate.u();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.B();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setAnchor(float anchorX, float anchorY) {
        try {
            // Both anchor values go to the delegate unchanged; no range check is made on this
            // side.
            this.delegate.U0(anchorX, anchorY);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        try {
            // Unlike setPosition, a null icon is not rejected; null is forwarded as is, and
            // otherwise the descriptor's IObjectWrapper from getRemoteObject is passed.
            if (bitmapDescriptor == null) {
                this.delegate.r0(null);
            } else {
                this.delegate.r0(bitmapDescriptor.getRemoteObject());
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPosition(LatLng latLng) {
        // A non-null position returns right after X succeeds. A null one skips the try block and
        // reaches the IllegalArgumentException below, so the delegate is never called with null.
        if (latLng != null) {
            try {
                this.delegate.X(latLng);
                return;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    }

    public void setRotation(float rotation) {
        try {
            // The rotation value is forwarded unchanged, with no normalisation on this side.
            this.delegate.D1(rotation);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTag(Object tag) {
        try {
            this.delegate.G(ObjectWrapper.wrap(tag));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setTitle(String title) {
        try {
            this.delegate.F(title);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void showInfoWindow() {
        try {
            this.delegate.C();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
