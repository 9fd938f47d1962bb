/*
 * Links the camera-and-microphone check for a device video call to its outcome: onAllGranted asks
 * the activity's presenter to request the call, while onResult hands the rationale flag and a
 * DevicePermissionListener wrapping this callback to PermissionRequester for the same permission
 * set.
 */
package cn.dradaria.care.activities.main;

import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

class DevicePermissionCallback implements PermissionUtils.PermissionResultCallback {
    final MainActivity activity;
    DevicePermissionCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResult(boolean rationale, String... remain) {
        PermissionRequester.INSTANCE.requestWithRationale(activity.context, PermissionUtils.CAMERA_MICROPHONE, rationale, new DevicePermissionListener(this));
    }

    @Override
    public void onAllGranted() {
        activity.presenter.requestVideoCall();
    }


}
