/*
 * Reports whether a process with the given name is among the running app processes and has
 * foreground importance. It logs each process name it sees while scanning.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;

import cn.dradaria.common.utils.Logs;

import java.util.List;

public abstract class ProcessChecker {
    public static boolean isProcessForeground(Context context,String processName){
        boolean isForeground = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = activityManager.getRunningAppProcesses();
        // An empty list returns false at once; the loop would reach the same result.
        if (runningAppProcessInfos.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo lists : runningAppProcessInfos) {
            Logs.debug(lists.processName);
            // Both conditions must hold: an entry with a matching name but lower importance is
            // skipped.
            if (lists.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && lists.processName.equals(processName)) {
                isForeground = true;
                break;
            }
        }
        return isForeground;
    }
}
