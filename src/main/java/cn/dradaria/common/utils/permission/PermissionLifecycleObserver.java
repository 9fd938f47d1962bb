/*
 * Ties a runtime permission request to a screen's lifecycle. When the observed owner is created,
 * the owning Activity is found, either directly or through a Fragment. It is checked against the
 * stored permissions, and any still denied are requested with the stored request code, unless the
 * held dialog is showing. When the owner is destroyed, that dialog is dismissed and released.
 */
package cn.dradaria.common.utils.permission;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.dradaria.common.utils.Logs;

import java.util.List;

class PermissionLifecycleObserver implements LifecycleObserver {

    private int requestCode;
    private String[] permissions;
    private androidx.appcompat.app.AlertDialog permissionDialog;

    /**
     * Clearing the reference lets later checks treat the dialog as absent.
     */
    private void dismissDialog() {
        Dialog dialog = permissionDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                permissionDialog.dismiss();
            }
            permissionDialog = null;
        }
    }

    /**
     * Returns false only when no activity is given, and true otherwise whether or not anything was
     * missing. It filters the array parameter, not the field.
     */
    boolean checkPermissions(Activity activity, String[] permissions) {
        if (activity != null) {
            List<String> noGrantedPermissions = PermissionUtils.filterDenied(activity, permissions);
            if (noGrantedPermissions.size() > 0) {
                Logs.debugWithTag("PermissionLifecycleObserver", "noGrantedPermissions.size > 0");
                Dialog dialog = permissionDialog;
                if (dialog == null || !dialog.isShowing()) {
                    PermissionUtils.requestPermissionsFromList(activity, noGrantedPermissions, requestCode);
                } else {
                    Logs.debugWithTag("PermissionLifecycleObserver", "mPermissionDialog.isShowing()");
                }
            }
            if (noGrantedPermissions.size() == 0) {
                Logs.debugWithTag("PermissionLifecycleObserver", "noGrantedPermissions.size = 0");
            }
        } else {
            Logs.warnWithTag("PermissionLifecycleObserver", "warming : no activity ");
            return false;
        }
        return true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
        Logs.warnWithTag("PermissionLifecycleObserver", "owner " + owner);

        Activity activity = null;
        if (owner instanceof Activity) {
            activity = (Activity) owner;
        } else if (owner instanceof Fragment) {
            activity = ((Fragment) owner).getActivity();
        }
        if (activity != null) {
            checkPermissions(activity, permissions);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismissDialog();
    }

}
