/*
 * Declares the storage operations for group chat contacts: plain and replacing inserts for one or
 * many, reading all rows or one, delete and update.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.ChatGroupContactInfo;

import java.util.List;

public interface ChatGroupContactInfoDao {
    void insertAll(List<ChatGroupContactInfo> chatGroupDevicesInfoList);

    void insert(ChatGroupContactInfo chatGroupDevicesInfoList);

    List<ChatGroupContactInfo> getAll();

    /**
     * In the implementation shown, id is matched against the openid column.
     */
    ChatGroupContactInfo getById(String id);

    void delete(ChatGroupContactInfo chatGroupDevicesInfoList);

    void Update(ChatGroupContactInfo chatGroupDevicesInfoList);

    void insertOrReplaceAll(List<ChatGroupContactInfo> chatGroupContactInfoList);

    void insertOrReplace(ChatGroupContactInfo chatGroupContactInfo);
}
