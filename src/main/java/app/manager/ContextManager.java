/*
 * Lazily created process-wide singleton using double-checked locking. The constructor ignores its
 * context, so every later getInstance call returns the first instance whatever context it passes.
 * Of the component hooks, only release does anything: it forwards to the component's own release.
 */
package app.manager;

import android.content.Context;

public class ContextManager {
    private static ContextManager instance;

    public void onPrepare(NoVersionListener component) {
    }

    public void onFinish(NoVersionListener component) {
    }

    public void release(NoVersionListener component) {
        component.release();
    }




    private ContextManager(Context context) {
    }

    public static ContextManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextManager.class) {
                if (instance == null) {
                    instance = new ContextManager(context);
                }
            }
        }
        return instance;
    }



}
