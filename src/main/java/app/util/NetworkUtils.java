package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.dradaria.common.utils.Logs;

/**
 * Network connectivity utilities.
 */
public abstract class NetworkUtils {

    /**
     * Checks whether the device has an active network connection.
     * Iterates over all {@link NetworkInfo} entries and returns {@code true} if at
     * least one is in the {@link NetworkInfo.State#CONNECTED} state.
     *
     * @param context application or activity context
     * @return {@code true} if a connected network interface is found; {@code false} otherwise
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null. Treating that as offline avoids a crash.
        if (connectivityManager == null) {
            return false;
        }

        NetworkInfo[] netWorkInfos = connectivityManager.getAllNetworkInfo();
        // Returns true at the first CONNECTED entry, so later entries are neither checked nor
        // logged. Connecting entries, a null array and an empty array all give false.
        if (netWorkInfos != null && netWorkInfos.length > 0) {
            for (int i = 0; i < netWorkInfos.length; i++) {
                Logs.debug(i + "===状态===" + netWorkInfos[i].getState());
                Logs.debug(i + "===类型===" + netWorkInfos[i].getTypeName());
                if (netWorkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }
}
