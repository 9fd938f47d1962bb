/*
 * Pairs one DeviceInfo with its ChatMessage list for DeviceInfoDao's joined read.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.List;

public class DeviceInfoWithChatMessage {
    public DeviceInfo deviceInfo;

    public List<ChatMessage> chatMessages;
}
