/*
 * Writes log lines to Android's Log under a tag made of the app version name in brackets plus a
 * fixed suffix. Every public level method goes through log, which takes the caller's method name
 * and line number from the current stack and puts them, with the bracketed tag, before the
 * message. If that lookup throws, the message still goes out, just without location. The version
 * name is resolved lazily from the package manager and cached in a static field shared by all
 * calls.
 */
package cn.dradaria.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.lk.baselibrary.MyApplication;

import logging.LogFileWriter;

public abstract class Logs {

    /**
     * The public methods pass only i, d, w and e, the four levels that log handles.
     */
    public enum LEVEL {
        i, d, v, w, e

    }

    /**
     * Empty means not resolved yet; getVersionName keeps retrying until it holds a non-empty
     * value.
     */
    private static String versionName = "";

    private static void log(LEVEL level, String tag, String msg) {

        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // When the stack is too short to find a caller, the message goes to LogFileWriter and
            // only a short error notice goes to Log.
            if (stackTrace.length < 3) {
                LogFileWriter.write(msg);
                Log.e("[" + getVersionName() + "] CareApp", "[" + tag + "] stack to shallow");
                return;
            }
            // frame of the code that called the public logging method
            StackTraceElement stack_e = stackTrace[4];
            String methodName = stack_e.getMethodName();
            int lineNumber = stack_e.getLineNumber();
            switch (level) {
                case i:
                    Log.i("[" + getVersionName() + "] CareApp", "[" + tag + "] " + methodName + "() Line " + lineNumber + ": " + msg);
                    break;
                case d:
                    Log.d("[" + getVersionName() + "] CareApp", "[" + tag + "] " + methodName + "() Line " + lineNumber + ": " + msg);
                    break;
                case w:
                    Log.w("[" + getVersionName() + "] CareApp", "[" + tag + "] " + methodName + "() Line " + lineNumber + ": " + msg);
                    break;
                case e:
                    Log.e("[" + getVersionName() + "] CareApp", "[" + tag + "] " + methodName + "() Line " + lineNumber + ": " + msg);
                    break;
            }
        } catch (Exception e) {
            // Any exception while finding the caller or formatting is reported as a warning. The
            // message is then logged at its own level with only the tag and no method or line.
            Log.w("[" + getVersionName() + "] CareApp", "[Log Exception] : " + e.getMessage());
            switch (level) {
                case i:
                    Log.i("[" + getVersionName() + "] CareApp", "[" + tag + "] : " + msg);
                    break;
                case d:
                    Log.d("[" + getVersionName() + "] CareApp", "[" + tag + "] : " + msg);
                    break;
                case w:
                    Log.w("[" + getVersionName() + "] CareApp", "[" + tag + "] : " + msg);
                    break;
                case e:
                    Log.e("[" + getVersionName() + "] CareApp", "[" + tag + "] : " + msg);
                    break;
            }
        }

    }

    /**
     * Uses the fixed tag CareApp; the WithTag variants let the caller choose the bracketed tag
     * instead.
     */
    public static void debug(String msg) {
        log(LEVEL.d, "CareApp", msg);
    }

    public static void debugWithTag(String tag, String msg) {
        log(LEVEL.d, tag, msg);
    }

    public static void errorWithTag(String tag, String msg) {
        log(LEVEL.e, tag, msg);
    }

    private static String getVersionName() {
        Context context = MyApplication.instance;

        // A cached non-empty name is returned at once, without touching the package manager.
        if (!TextUtils.isEmpty(versionName)) {
            return versionName;
        }

        // Before the application instance exists, the empty name is returned and nothing is
        // cached, so a later call looks it up again.
        if (context == null) {
            return versionName;
        }

        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("[" + versionName + "] CareApp", "[LogUtils]  " + e.getMessage());
        }

        return versionName;

    }

    public static void info(String msg) {
        log(LEVEL.i, "CareApp", msg);
    }

    public static void infoWithTag(String tag, String msg) {
        log(LEVEL.i, tag, msg);
    }

    /**
     * Builds an exception without throwing it and prints its trace to standard error to show the
     * current call path; nothing goes to Log.
     */
    public static void printStackTrace() {
        Exception e = new Exception("StackTrace");
        e.printStackTrace();
    }


    public static void warnWithTag(String tag, String msg) {
        log(LEVEL.w, tag, msg);
    }

}
