/*
 * Pairs one DeviceInfo with its VoiceRemindInfo list for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.VoiceRemindInfo;

import java.util.List;

public class DeviceInfoWithVoiceRemindInfo {
    public DeviceInfo deviceInfo;

    public List<VoiceRemindInfo> voiceRemindInfos;
}
