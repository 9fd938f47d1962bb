/*
 * Declares single and batch inserts, reads of all rows or one by id, and delete and update for
 * ChatGroupDevicesInfo entities.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.ChatGroupDevicesInfo;

import java.util.List;

public interface ChatGroupDevicesInfoDao {
    void insertAll(List<ChatGroupDevicesInfo> list);

    void insert(ChatGroupDevicesInfo entity);

    List<ChatGroupDevicesInfo> getAll();

    ChatGroupDevicesInfo getById(String id);

    void delete(ChatGroupDevicesInfo entity);

    void Update(ChatGroupDevicesInfo entity);
}
