package lifecycle;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.data.GroupIds;

/**
 * Keeps the app's open activities in the order they were created, so they can be closed
 * together (logout, exit) or all but one.
 */
public final class ActivityLifecycleHelper {
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityLifecycleHelper() {
    }

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void remove(Activity activity) {
        removeActivity(activity);
    }

    public static void release(Activity activity) {
        removeActivity(activity);
    }

    public static void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    public static void onActivityFinished(Activity activity) {
        removeActivity(activity);
    }

    /** For an activity that has just called finish: drops it and plays the app's page animation. */
    public static void afterFinish(Activity activity) {
        removeActivity(activity);
        applyExitAnimation(activity);
    }

    public static void applyExitAnimation(Activity activity) {
        activity.overridePendingTransition(GroupIds.enterAnim, GroupIds.exitAnim);
    }

    /** A paused activity stays open, so it stays in the list. */
    public static void onPause(Activity activity) {
    }

    public static void onActivityPaused(Activity activity) {
        onPause(activity);
    }

    /** Finishes every open activity except the given one, which stays in the list. */
    public static synchronized void clearExcept(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activities.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public static synchronized void finishAllActivities() {
        clearExcept(null);
    }

    public static void clearAll() {
        finishAllActivities();
    }

    public static void exitApp() {
        finishAllActivities();
    }
}
