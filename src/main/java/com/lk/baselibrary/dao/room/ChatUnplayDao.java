/*
 * Declares ChatUnplay record operations: single and batch insert, delete, update, and reads by
 * group, by id, or all rows.
 */
package com.lk.baselibrary.dao.room;

import com.lk.baselibrary.dao.ChatUnplay;

import java.util.List;

public interface ChatUnplayDao {

    void insert(ChatUnplay ChatUnplay);

    void insertAll(List<ChatUnplay> chatMessages);

    void delete(ChatUnplay ChatUnplay);

    void Update(ChatUnplay ChatUnplay);

    List<ChatUnplay> getByGroupId(String chatId);

    List<ChatUnplay> getAll();

    ChatUnplay getById(long id);
}
