/*
 * Makes BitmapDescriptor objects from a Bitmap or a resource id through one static y_2 delegate,
 * which initialize must install first. Both creators get it from getFactory, which throws
 * NullPointerException with "IBitmapDescriptorFactory is not initialized" until then. Both also
 * rethrow RemoteException as the unchecked RuntimeRemoteException.
 */
package app.maps.model;

import android.graphics.Bitmap;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.y_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public abstract class BitmapDescriptorFactory {
    private static y_2 factory;

    private static y_2 getFactory() {
        return (y_2) Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        // The bitmap is checked before the factory lookup, so a null bitmap is reported even when
        // the factory is still uninitialized.
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            return new BitmapDescriptor(getFactory().g0(bitmap));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Unlike fromBitmap, the resource id gets no argument check here; it goes straight to the
     * delegate.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        try {
            return new BitmapDescriptor(getFactory().w0(resourceId));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    // Only the first delegate is kept; later calls are ignored.
    public static void initialize(y_2 delegate) {
        if (factory != null) {
            return;
        }
        // A null delegate throws here and leaves factory null, so a later initialize call with a
        // real delegate can still succeed.
        factory = (y_2) Preconditions.checkNotNull(delegate, "delegate must not be null");
    }
}
