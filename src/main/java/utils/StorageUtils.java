package utils;

import app.common.PrefsStore;

/**
 * String values kept in the app's preference store.
 */
public final class StorageUtils {
    public static String getString(String key) {
        return PrefsStore.getInstance().getString(key, "");
    }

    public static void putString(String key, String value) {
        PrefsStore.getInstance().putString(key, value);
    }
}
