/*
 * Wraps a non-null b0_2 delegate and routes clearing, equality and hashing through it. Each
 * RemoteException is rethrown as the unchecked RuntimeRemoteException.
 */
package app.maps.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.b0_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class TileOverlay {
    private final b0_2 delegate;

    public TileOverlay(b0_2 delegate) {
        this.delegate = (b0_2) Preconditions.checkNotNull(delegate);
    }

    public void clear() {
        try {
            // The delegate does all the work; this wrapper holds no tile state of its own to
            // reset.
            this.delegate.u();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-TileOverlay arguments are unequal without a delegate call; otherwise the
        // other wrapper's delegate is passed to E0.
        if (!(obj instanceof TileOverlay)) {
            return false;
        }
        try {
            return this.delegate.E0(((TileOverlay) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash comes from the delegate so it stays in step with the delegate-based equals.
            return this.delegate.m();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
