/*
 * Declares the queries and writes for stored DeviceInfo rows: lookups by openId, imei or groupId,
 * single and list writes, a full wipe, and joined reads that pair each device with its related
 * rows, such as voice reminders, SOS numbers, contacts or chat messages.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

public interface DeviceInfoDao {

    List<DeviceInfo> getDevicesByOpenId(String openId);

    List<DeviceInfo> getAll();

    DeviceInfo getById(String imei);

    List<DeviceInfo> getByGroupId(String groupId);

    long insertOrReplace(DeviceInfo user);

    long[] insertOrReplace(List<DeviceInfo> info);

    void insert(DeviceInfo info);

    void Update(DeviceInfo info);

    void delete(DeviceInfo info);

    void insertAll(List<DeviceInfo> infoList);

    /**
     * 删除所有数据
     */
    void deleteAll();

    List<DeviceInfoWithVoiceRemindInfo> getDeviceInfoWithVoiceRemindInfo();

    List<DeviceInfoWithSosNumber> getDeviceInfoWithSosNumber();

    List<DeviceInfoWithChatGroupContactInfo> getDeviceInfoWithChatGroupContactInfo();

    List<DeviceInfoWithWhiteContactInfo> getDeviceInfoWithWhiteContactInfo();

    List<DeviceInfoWithChatMessage> getDeviceInfoWithChatMessage();

    List<DevieInfoAndJuHuoDeviceInfo> getDevieInfoAndJuHuoDeviceInfo();
}
