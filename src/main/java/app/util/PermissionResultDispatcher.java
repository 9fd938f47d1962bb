/*
 * Keeps a request-code counter and a callback table keyed by request code; a permission result
 * fetches the entry for its code and passes it to MissingTypeCast.check.
 */
package app.util;

import android.support.v4.media.MissingTypeCast;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class PermissionResultDispatcher {

    private static final AtomicInteger requestCodeCounter = new AtomicInteger(0);
    private static final SparseArray callbacks = new SparseArray<>();

    public static void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MissingTypeCast.check(callbacks.get(requestCode));
    }
}
