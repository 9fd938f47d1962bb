/*
 * Starts the Getui push SDK with the given context only when Flags.enabled is set, logging the SDK
 * version first.
 */
package push2;

import android.content.Context;

import app.data.Flags;

import cn.dradaria.common.utils.Logs;

import com.igexin.sdk.PushManager;

/**
 * A helper class for initializing push sdk.
 */
public abstract class PushInitializer {

    private static void initGetuiSdk(Context context) {
        Logs.debugWithTag("AllPushManager", "initializing getui sdk..., version=" +
                PushManager.getInstance().getVersion(context));
        PushManager.getInstance().initialize(context);
    }

    public static void init(Context context) {
        // When the flag is off, init does nothing and makes no SDK call.
        if (Flags.enabled) {
            initGetuiSdk(context);
        }
    }
}
