/*
 * Card device with lifecycle control (close, reopen, reset), device information, status
 * notification and access to the optional extension API.
 */
package com.bradator.lpad.device;

import com.bradator.lpad.CardDevice;

public interface IEuiccDevice extends CardDevice {
    EuiccDeviceInfo getDeviceInfo();
    void close();
    void reopen();
    void resetDevice();
    void notifyDevice(String operation, String status, String message, String iccid);

    IDeviceExtend getDeviceExtendApi();
}
