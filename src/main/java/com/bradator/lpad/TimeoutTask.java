/*
 * Timer task that logs a timeout and completes the wrapped BLE result callback with code -2 and no
 * data when its scheduled time arrives; cancelling it first prevents that completion.
 */
package com.bradator.lpad;

import android.util.Log;

import com.bradator.lpad.device.EuiccBleDevice;
import com.bradator.lpad.device.EuiccBleDevice.BleResultCallback;

import java.util.TimerTask;

/**
 * a task for timeout event
 *
 */
public final class TimeoutTask extends TimerTask {
    public final BleResultCallback callback;
    /**
     * constructor
     * @param cb callback
     */
    public TimeoutTask(BleResultCallback cb) {
        callback = cb;
    }
    @Override
    public void run() {
        Log.d("EuiccBleDevice", "request timeout");
        callback.complete(-2, null);
    }
}
