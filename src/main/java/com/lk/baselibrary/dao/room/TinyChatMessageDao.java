/*
 * Declares the storage operations for TinyChatMessage records: insert, bulk insert, update and
 * delete, plus reads of every message, of one group's messages, of a single message by its id, and
 * paged history.
 */
package com.lk.baselibrary.dao.room;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import java.util.List;

public interface TinyChatMessageDao {
    void insert(TinyChatMessage tinyChatMessage);

    void insertAll(List<TinyChatMessage> list);

    void delete(TinyChatMessage tinyChatMessage);

    void Update(TinyChatMessage tinyChatMessage);

    List<TinyChatMessage> getAll();

    List<TinyChatMessage> getByGroupId(String groupId);

    TinyChatMessage getByMessageId(String messageId);

    /**
     * At most pageSize messages of the group sent before sendTime, oldest first.
     */
    List<TinyChatMessage> getMessageByPage(String groupId, int pageSize, long sendTime);
}
