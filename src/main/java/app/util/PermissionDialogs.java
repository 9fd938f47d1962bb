/*
 * Checks and requests runtime permissions through RxPermissions, and builds a dialog that sends
 * the user to this app's settings page.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.data.ResourceIds;

import com.tbruyelle.rxpermissions3.RxPermissions;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class PermissionDialogs {

    private static void openAppSettings(Activity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        activity.startActivity(intent);
    }

    private static void dismissAndNotify(DialogInterface.OnClickListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (null != listener) {
            listener.onClick(dialog, which);
        }
    }

    /**
     * Returns true at once, with no callback, when every permission is already granted, including
     * an empty list. On the first ungranted one it requests the whole array and returns false; the
     * callback later gets one Boolean, true only when all were granted.
     */
    public static boolean requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        final RxPermissions rxPermissions = new RxPermissions(activity);
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                rxPermissions.request(permissions).subscribe(new Consumer() {
                    public void handleResult(Boolean result) {
                        // callback is not null-checked here, so it must be non-null whenever a
                        // request is made.
                        callback.onResult(result);
                    }

                    @Override
                    public void accept(Object o) {
                        handleResult((Boolean) o);
                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog is already shown when it is returned. Positive opens the app details settings
     * screen for this package; negative dismisses and forwards to listener when it is non-null.
     */
    public static AlertDialog createPermissionDialog(Activity activity, String message, final DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(ResourceIds.permission_dialog_title)
                .setMessage(message)
                .setPositiveButton(ResourceIds.go_settings, (d, w) -> openAppSettings(activity, d, w))
                .setNegativeButton(ResourceIds.cancel, (d, w) -> dismissAndNotify(listener, d, w))
                .show();

    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }
}
