/*
 * Reads and writes boolean flags in the private "care_prefs" file through the application context.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.lk.baselibrary.MyApplication;

/**
 * Flags kept in the app's shared preferences file.
 */
public final class SharedPrefsUtils {
    private static SharedPreferences prefs() {
        return MyApplication.getAppContext().getSharedPreferences("care_prefs", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() writes in the background, so a read right after already sees the new value in
        // memory.
        prefs().edit().putBoolean(key, value).apply();
    }
}
