/*
 * Holds static state for the whole process: a list of live activities, and the time of the last
 * accepted tap. Lifecycle callbacks registered by init keep the list in resume order, and
 * top-activity queries read it, so they return null or "" until init has run and an activity is
 * created. Flags are read from system properties on every call, and some take their default from
 * other flags. The remaining methods are stateless conversions of numbers, times, sizes and paths.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.lk.baselibrary.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helper: the application context and the activity stack, the repeated-tap guard, the
 * build flags and small number, date and size conversions.
 */
public class ClickUtils {
    /**
     * Taps closer together than this many milliseconds count as repeats.
     */
    private static final long MIN_CLICK_DELAY = 500;
    /**
     * Zero lets the first tap through, since any current time is more than 500 ms past it.
     */
    private static long lastClickTime = 0;
    /** Started activities, the one resumed last at the end. */
    private static final List<Activity> activities = new ArrayList<>();

    /**
     * Build flags are settings: system property "app.flag.NAME" ("true"/"false"), else the default.
     */
    private static boolean flag(String name, boolean def) {
        // Anything but "true" (in any case) parses as false, so "yes" or "1" turns a flag off.
        // Only a missing property yields def.
        String value = System.getProperty("app.flag." + name);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    /**
     * Needs MyApplication's instance to exist. Calling it again registers a second set of
     * callbacks, whose remove-then-add steps still leave one entry per activity.
     */
    public static void init() {
        MyApplication.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Removing first keeps one entry per activity and moves that entry to the end,
                // which is the top position.
                activities.remove(activity);
                activities.add(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
                // Resuming moves an activity back to the end, so returning to a lower screen makes
                // it the top again.
                activities.remove(activity);
                activities.add(activity);
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
                // Without this, the list would keep finished activities and could return one as
                // top.
                activities.remove(activity);
            }
        });
    }

    public static Context getAppContext() {
        return MyApplication.getAppContext();
    }

    public static Context getContext() {
        return getAppContext();
    }

    public static Activity getTopActivity() {
        // Null before init, or when no activity is alive.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getActivity() {
        return getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    public static Context getTopContext() {
        return getTopActivity();
    }

    public static String getLastActivity() {
        Activity activity = getTopActivity();
        // An empty string stands for no activity, so isCurrentActivity("") is true only in that
        // case.
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /** Whether the top activity's simple class name is the given one. */
    public static boolean isCurrentActivity(String name) {
        return getLastActivity().equals(name);
    }

    /** Whether an activity with the given simple class name is alive. */
    public static boolean isActivityOpen(String name) {
        // Matches simple names only, so two classes with the same name in different packages both
        // count.
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** True for a tap within MIN_CLICK_DELAY ms of the last accepted one. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // Example: a tap accepted at 1000 ms makes a tap at 1300 a repeat and one at 1600
        // accepted. Rejected taps leave lastClickTime alone, so tapping every 300 ms passes every
        // other tap.
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isClickAllowed() {
        return !isFastClick();
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, giving 28
        // px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth() {
        return getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    /** Parses a decimal number; null, empty or non-numeric text gives 0. */
    public static int parseInt(String text) {
        // TextUtils.isEmpty covers both null and "", so neither reaches Integer.parseInt.
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed, so " 42 " gives 42. "4.2", "abc" and values beyond
            // int range all give 0.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int toInt(String text) {
        return parseInt(text);
    }

    public static int parseIndex(String text) {
        return parseInt(text);
    }

    public static int sexIndex(String sex) {
        return parseInt(sex);
    }

    public static int getRelationImageId(String relationIndex) {
        // Returns the parsed index itself, or 0 for unparseable text.
        return parseInt(relationIndex);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Server times come in seconds or milliseconds; values below 1e11 are taken as seconds. */
    private static Date toDate(double time) {
        // 1.7e9 is below 1e11, so it is taken as seconds and becomes 1.7e12 ms. 1.7e12 is already
        // milliseconds and is used as is.
        return new Date((long) (time < 1e11 ? time * 1000 : time));
    }

    public static String formatTime(double time) {
        // Builds a new formatter on each call and formats in the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(toDate(time));
    }

    public static String formatDate(double time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(toDate(time));
    }

    /** Seconds as "mm:ss", or "H:mm:ss" from one hour on. */
    public static String formatDuration(int seconds) {
        // Example: 3725 s gives "1:02:05" and 125 s gives "02:05". Below an hour, the minutes
        // field runs from 00 to 59.
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static boolean isSameDay(double first, double second) {
        Calendar a = Calendar.getInstance();
        a.setTime(toDate(first));
        Calendar b = Calendar.getInstance();
        b.setTime(toDate(second));
        // Compares year and day of year in the default time zone. So 23:59 and 00:01 the next day
        // differ, while a seconds value and a milliseconds value for the same moment match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getChannelName(Context context) {
        return getAppName(context);
    }

    public static String getVersionName() {
        try {
            Context context = getAppContext();
            // Any failure, including an unknown package, returns "" instead of throwing.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStoragePath() {
        File dir = getAppContext().getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable. The internal files
        // dir is then used, so the path is never null.
        return (dir != null ? dir : getAppContext().getFilesDir()).getAbsolutePath();
    }

    public static String getImageDir() {
        File dir = getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return (dir != null ? dir : getAppContext().getFilesDir()).getAbsolutePath();
    }

    public static String getPhoneNumber(Context context) {
        try {
            // Without phone permission getLine1Number throws SecurityException, and it may also
            // return null. Both cases give "".
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isChineseLanguage() {
        // Compares only the language code, so zh-CN and zh-TW both count.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isEnglishLocale() {
        return "en".equals(Locale.getDefault().getLanguage());
    }

    public static boolean isAbroad() {
        // False unless the property app.flag.abroad is "true".
        return flag("abroad", false);
    }

    public static boolean isOverseas() {
        return isAbroad();
    }

    public static boolean isDomesticBuild() {
        return !isAbroad();
    }

    public static boolean isPhoneAccount() {
        // Defaults to the opposite of abroad, so with neither property set the build is domestic
        // and uses phone accounts.
        return flag("phoneAccount", !isAbroad());
    }

    public static boolean isPhoneLogin() {
        return isPhoneAccount();
    }

    public static boolean usePhoneAccount() {
        return isPhoneAccount();
    }

    public static boolean isEsimSupported() {
        return flag("esim", false);
    }

    public static boolean isEsimVersion() {
        return isEsimSupported();
    }

    public static boolean isEsimMode() {
        return isEsimSupported();
    }

    public static boolean isImperialUnit() {
        return flag("imperialUnit", false);
    }

    public static boolean isMetricUnit() {
        return !isImperialUnit();
    }

    public static boolean isAlternateMode() {
        return flag("alternate", false);
    }

    public static boolean isAlternateHint() {
        return isAlternateMode();
    }

    public static boolean isAlternateUnit() {
        return isAlternateMode();
    }

    public static boolean showAltImages() {
        return isAlternateMode();
    }

    public static boolean showAltTip() {
        return isAlternateMode();
    }

    public static boolean isSchoolMode() {
        return flag("school", false);
    }

    /** Session chats (the chat tab's), whose members GroupMemberAdapter lists for phone accounts. */
    public static boolean isSessionChat() {
        // Default chain: with no properties set the build is not abroad, so it uses phone
        // accounts, so session chat is true. Setting app.flag.abroad=true alone turns both off.
        return flag("sessionChat", isPhoneAccount());
    }

    public static boolean isPolicyOnlyMode() {
        return flag("policyOnly", false);
    }

    public static boolean isLimitedMode() {
        return flag("limited", false);
    }

    public static boolean isRegionGuardHidden() {
        return flag("hideRegionGuard", false);
    }

    public static boolean isMcloudEnabled() {
        return flag("mcloud", false);
    }

    public static boolean isDefaultVersion() {
        // Unlike most flags this one defaults to true, as do feature, watchInfoEditable, holiday
        // and permissionAgreed.
        return flag("defaultVersion", true);
    }

    public static boolean isFeatureEnabled() {
        return flag("feature", true);
    }

    public static boolean isWatchInfoEditable() {
        return flag("watchInfoEditable", true);
    }

    public static boolean isHideBottom() {
        return flag("hideBottom", false);
    }

    public static boolean isHolidayOptionEnabled() {
        return flag("holiday", true);
    }

    public static boolean isNewFlow() {
        return flag("newFlow", false);
    }

    public static boolean isSimpleUi() {
        return flag("simpleUi", false);
    }

    public static boolean isSingleLinkMode() {
        return flag("singleLink", false);
    }

    public static boolean useStackedButtons() {
        return flag("stackedButtons", false);
    }

    public static boolean isPermissionAgreed() {
        return flag("permissionAgreed", true);
    }

    public static boolean canReadPhoneNumber() {
        return flag("readPhoneNumber", false);
    }

    public static boolean needsVideoCallPermissions() {
        // The other three video permission checks all read this same property.
        return flag("phoneStateForVideo", false);
    }

    public static boolean needsFullVideoPermissions() {
        return needsVideoCallPermissions();
    }

    public static boolean useCallVideoPermissions() {
        return needsVideoCallPermissions();
    }

    public static boolean needsPhoneStatePermission() {
        return needsVideoCallPermissions();
    }
}
