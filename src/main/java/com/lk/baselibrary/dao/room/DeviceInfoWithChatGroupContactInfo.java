/*
 * Pairs one DeviceInfo with its list of ChatGroupContactInfo rows for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.ChatGroupContactInfo;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

public class DeviceInfoWithChatGroupContactInfo {
    public DeviceInfo deviceInfo;

    public List<ChatGroupContactInfo> chatGroupContactInfo;

}
