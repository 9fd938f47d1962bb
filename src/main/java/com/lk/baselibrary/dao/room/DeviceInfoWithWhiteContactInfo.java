/*
 * Pairs one DeviceInfo with its WhiteContactInfo list for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.WhiteContactInfo;

import java.util.List;

public class DeviceInfoWithWhiteContactInfo {
    public DeviceInfo deviceInfo;

    public List<WhiteContactInfo> whiteContactInfo;

}
