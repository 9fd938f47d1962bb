/*
 * Declares the data operations on local messages: update, delete, single or batch insert, and
 * lookups of all rows, by message id or by numeric id.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.LocalMessage;

import java.util.List;

public interface LocalMessageDao {
    void Update(LocalMessage localMessage);

    void delete(LocalMessage localMessage);

    List<LocalMessage> getAll();
    List<LocalMessage> getByMessageId(String msgId);
    LocalMessage getById(long id);

    void insert(LocalMessage unit);

    void insertAll(List<LocalMessage> units);
}
