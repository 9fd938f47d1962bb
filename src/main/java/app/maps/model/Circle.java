/*
 * Wraps a non-null g_2 delegate and answers equality, hash code and removal from it. The
 * constructor throws NullPointerException on null, and each RemoteException is rethrown as the
 * unchecked RuntimeRemoteException.
 */
package app.maps.model;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class Circle {
    private final com.google.android.gms.internal.maps.g_2 delegate;

    public Circle(com.google.android.gms.internal.maps.g_2 delegate) {
        this.delegate = (com.google.android.gms.internal.maps.g_2) Preconditions.checkNotNull(delegate);
    }

    @Override
    public boolean equals(Object obj) {
        // A non-Circle, including null, is unequal without touching the delegate. Two Circles
        // compare by passing the other wrapper's delegate to x1, so two distinct wrappers can be
        // equal.
        if (!(obj instanceof Circle)) {
            return false;
        }
        try {
            return this.delegate.x1(((Circle) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate rather than from this wrapper, so it lines up with
            // the delegate-based equals.
            return this.delegate.p();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            this.delegate.y();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
