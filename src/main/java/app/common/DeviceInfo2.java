package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts for requests and crash reports.
 */
public abstract class DeviceInfo2 {
    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The Android ID; apps may no longer read the IMEI. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
