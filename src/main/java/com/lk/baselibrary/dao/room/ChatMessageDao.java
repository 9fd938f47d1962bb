/*
 * Declares Room data access for the tb_chat_message table: single and list inserts, delete and
 * update by entity, and lookups of all rows, one row by numeric id or message id, or rows by group
 * id.
 */
package com.lk.baselibrary.dao.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.lk.baselibrary.dao.ChatMessage;

import java.util.List;

@Dao
public interface ChatMessageDao {

    @Insert
    void insert(ChatMessage ChatMessage);

    @Insert
    void insertAll(List<ChatMessage> ChatMessageList);

    @Delete
    void delete(ChatMessage ChatMessage);

    @Update
    void Update(ChatMessage ChatMessage);


    @Query("SELECT * FROM tb_chat_message ")
    List<ChatMessage> getAll();

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM tb_chat_message where id= :id")
    ChatMessage getById(long id);




    @Query("SELECT * FROM tb_chat_message where group_id=:gid")
    List<ChatMessage> getByGroupId(String gid);


    @Query("SELECT * FROM tb_chat_message where group_id=:gid")
    List<ChatMessage> getMessageByPage(String gid,int nums,double from);


    @Query("SELECT * FROM tb_chat_message where message_id=:id")
    ChatMessage getByMessageId(String id);
}
