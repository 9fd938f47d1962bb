/*
 * Singleton wrapper over the SharedPreferences file "data" that stores two long timestamps and one
 * boolean flag. getInstance must run before any getter or setter, because it captures the
 * application context that prefs() reads on every call.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    private static Context appContext;

    /**
     * Only the first call stores a context; later arguments are ignored. A null first argument
     * throws here.
     */
    public static AppPrefs getInstance(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        return ClassHolder.INSTANCE;
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("data", 0);
    }

    /**
     * The holder class is loaded on first access, so the single instance is created lazily by the
     * JVM's class initialization.
     */
    private static abstract class ClassHolder {
        public static final AppPrefs INSTANCE = new AppPrefs();
    }

    public long getOpenLocationSwitchTime() {
        return prefs().getLong("open_location_switch_time", 0);
    }

    public void setOpenLocationSwitchTime(long value) {
        SharedPreferences.Editor prefs = prefs().edit();
        prefs.putLong("open_location_switch_time", value);
        // commit writes synchronously and returns a result, while the flag setter below uses
        // asynchronous apply.
        prefs.commit();
    }

    public long getCheckAppVersionTime() {
        return prefs().getLong("check_app_version_time", 0);
    }

    public void setCheckAppVersionTime(long value) {
        SharedPreferences.Editor prefs = prefs().edit();
        prefs.putLong("check_app_version_time", value);
        prefs.commit();
    }

    public boolean isShowParentLocation() {
        return prefs().getBoolean("show_parent_location", false);
    }

    public void setShowParentLocation(boolean value) {
        SharedPreferences.Editor prefs = prefs().edit();
        prefs.putBoolean("show_parent_location", value);
        prefs.apply();
    }

}
