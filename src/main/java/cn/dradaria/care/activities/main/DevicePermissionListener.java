/*
 * Acts on the rationale step for camera and microphone: onRejected shows a permission-denied
 * dialog and logs it, while onAccepted launches the activity's multiple-permission launcher with
 * the same set, whose result callback in MainActivity decides whether presenter.requestVideoCall
 * runs. It reaches the activity only through the wrapped DevicePermissionCallback.
 */
package cn.dradaria.care.activities.main;

import app.data.ResourceIds;

import app.util.DialogUtils;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionUtils;

class DevicePermissionListener implements PermissionCallback {
    final DevicePermissionCallback callback;
    DevicePermissionListener(DevicePermissionCallback callback){
        this.callback = callback;
    }
    @Override
    public void onRejected() {
        DialogUtils.showSimpleDialog(callback.activity.context, callback.activity.getString(ResourceIds.permission_denied));
        Logs.infoWithTag("MainActivity", "user cancel permission!");

    }

    @Override
    public void onAccepted() {
        callback.activity.getRequestPermissionsLauncher().launch(PermissionUtils.CAMERA_MICROPHONE);

    }
}
