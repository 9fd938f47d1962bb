/*
 * Pairs one DeviceInfo with its SosNumber list for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.SosNumber;

import java.util.List;

public class DeviceInfoWithSosNumber {
    public DeviceInfo deviceInfo;

    public List<SosNumber> sosNumber;

}
