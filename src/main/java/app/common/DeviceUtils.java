/*
 * Reads the app's own package name, version and debug flag, and can wake the screen while the
 * device is locked. getAppInfo fills a single static AppInfo on its first call and returns that
 * same object after that. The other helpers query system services on every call and share no
 * state.
 */
package app.common;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.PowerManager;

import cn.dradaria.common.utils.Logs;

public abstract class DeviceUtils {
    /**
     * This object is shared by every caller and is never cleared, so the version data reflects the
     * first lookup for the life of the process.
     */
    private static AppInfo cachedAppInfo = null;

    public static AppInfo getAppInfo(Context context){
        // The object is stored before the lookup runs, so if getPackageInfo throws, the partly
        // filled AppInfo stays cached and later calls do not retry.
        if(cachedAppInfo==null){
            cachedAppInfo = new AppInfo();
            try {
                String packageName = context.getPackageName();
                cachedAppInfo.setPackageName(packageName);
                PackageInfo packageInfo
                        = context.getPackageManager().getPackageInfo(packageName,0);
                cachedAppInfo.setVersionName(packageInfo.versionName);
                cachedAppInfo.setVersionCode(packageInfo.versionCode);
            } catch (Exception exception){
            }
        }
        return cachedAppInfo;
    }

    public static boolean isDebuggable(Context context){
        boolean flag = false;
        try {
            // Masks the single debuggable bit out of the application flags; any exception leaves
            // the result false.
            flag =(
                    context.getApplicationInfo().flags& ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch (Exception exception){
        }
        return flag;
    }

    public static void lightUpScreen(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        //解锁
        kl.disableKeyguard();
        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on at the moment the lock is acquired, so
        // releasing it right after still wakes the display, once the keyguard above has been
        // disabled.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
        //点亮屏幕
        wl.acquire();
        //释放
        wl.release();
        Logs.debug("JCCLIENTLOG 锁屏状态下屏幕点亮：=======》点亮屏幕");
    }
    public static class AppInfo {
        private String packageName;
        private int versionCode;
        private String versionName;

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }

    public static int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
