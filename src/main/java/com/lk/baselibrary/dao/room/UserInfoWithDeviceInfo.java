/*
 * Holds one user together with the list of devices linked to that user.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;

import java.util.List;

public class UserInfoWithDeviceInfo {
    public UserInfo userInfo;

    public List<DeviceInfo> devices;
}
