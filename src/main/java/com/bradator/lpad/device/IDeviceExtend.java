/*
 * Optional device features covering APN, mobile data, roaming and Wi-Fi control. Each Ability
 * constant names one method, so callers can check hasAbility before calling; the feature methods
 * declare DeviceExtendException.
 */
package com.bradator.lpad.device;

import com.bradator.lpad.model.APNInfo;
import com.bradator.lpad.model.WifiSetting;

public interface IDeviceExtend {
    enum Ability {
        //added abilities of device
        setAPN,
        getAPN,
        enableMobileData,
        enableDataRoaming,
        enableWifiConnect,
        checkWifiConnect
    }
    void setAPN(APNInfo apn) throws DeviceExtendException;
    APNInfo getAPN() throws DeviceExtendException;
    void enableMobileData(boolean enabled) throws DeviceExtendException;
    void enableDataRoaming(boolean enabled) throws DeviceExtendException;
    boolean hasAbility(Ability ability);
    void enableWifiConnect(boolean isEnable, WifiSetting wifiSetting) throws DeviceExtendException;
    int checkWifiConnect() throws DeviceExtendException;
}
