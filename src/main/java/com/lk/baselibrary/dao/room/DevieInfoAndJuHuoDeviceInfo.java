/*
 * Pairs one DeviceInfo with a single JuHuoDeviceInfo for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.JuHuoDeviceInfo;

public class DevieInfoAndJuHuoDeviceInfo {
    public DeviceInfo deviceInfo;

    public JuHuoDeviceInfo juHuoDeviceInfo;
}
