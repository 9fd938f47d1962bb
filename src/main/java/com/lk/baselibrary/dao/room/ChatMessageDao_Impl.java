/*
 * Stores ChatMessage objects in the tb_chat_message table and reads them back, implementing
 * ChatMessageDao over a RoomDatabase. The constructor builds three statement adapters (insert,
 * delete and update) that bind a message's fields to SQL parameters by position. Each write method
 * runs its adapter inside its own transaction, so a failure rolls the write back. Each read method
 * binds its arguments to a pooled query and maps every cursor row into a new ChatMessage, using
 * column indexes looked up once by name. Each read method then closes the cursor and releases the
 * query, and every method runs synchronously on the calling thread.
 */
package com.lk.baselibrary.dao.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lk.baselibrary.dao.ChatMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * The database every method and adapter works against; the transactions begun on it in the write
   * methods are the ones the adapters' statements run inside.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert; holds the INSERT whose 14 placeholders bind fills in
   * column order.
   */
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Deletes by key only: its bind fills just the chatId placeholder, so every other field of the
   * passed message is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  /**
   * Rewrites all 14 columns of the row whose chatId matches; a 15th parameter repeats chatId for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  /**
   * Each adapter is created once here and takes the database, so its statement is compiled on
   * first use and then shared by later calls instead of being prepared per call.
   */
  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a chatId of 0 into NULL, so an unsaved message with id 0 lets SQLite
        // choose the key when chatId is an INTEGER PRIMARY KEY, while a nonzero id is stored as
        // given. OR ABORT makes a constraint conflict, such as a duplicate id, throw instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `tb_chat_message` (`chatId`,`groupid`,`message_id`,`senderID`,`senderType`,`type`,`content`,`duration`,`timestamp`,`online`,`relationship`,`relationshipIndex`,`timestamp_d`,`sendState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Positions 1 to 14 must follow the column list in createQuery exactly; reordering one
        // without the other stores values in the wrong columns. Example: chatId 0 binds 0 here and
        // the nullif above stores NULL.
        stmt.bindLong(1, value.getChatId());
        // Each nullable String field is bound as SQL NULL when null, because bindString rejects
        // null; primitive fields are bound directly.
        if (value.getGroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupid());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_id());
        }
        if (value.getSenderID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderID());
        }
        if (value.getSenderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderType());
        }
        stmt.bindLong(6, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        // duration, timestamp and timestamp_d go in as doubles; the read methods take duration
        // back with getFloat and the two timestamps with getDouble.
        stmt.bindDouble(8, value.getDuration());
        stmt.bindDouble(9, value.getTimestamp());
        stmt.bindLong(10, value.getOnline());
        if (value.getRelationship() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRelationship());
        }
        stmt.bindLong(12, value.getRelationshipIndex());
        stmt.bindDouble(13, value.getTimestamp_d());
        stmt.bindLong(14, value.getSendState());
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Matching on chatId alone means a message whose id is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `tb_chat_message` WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getChatId());
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Setting chatId to the same value it is matched on leaves the key unchanged; if no row
        // has that chatId, nothing is updated and no row is inserted.
        return "UPDATE OR ABORT `tb_chat_message` SET `chatId` = ?,`groupid` = ?,`message_id` = ?,`senderID` = ?,`senderType` = ?,`type` = ?,`content` = ?,`duration` = ?,`timestamp` = ?,`online` = ?,`relationship` = ?,`relationshipIndex` = ?,`timestamp_d` = ?,`sendState` = ? WHERE `chatId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        stmt.bindLong(1, value.getChatId());
        if (value.getGroupid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupid());
        }
        if (value.getMessage_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_id());
        }
        if (value.getSenderID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSenderID());
        }
        if (value.getSenderType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSenderType());
        }
        stmt.bindLong(6, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindDouble(8, value.getDuration());
        stmt.bindDouble(9, value.getTimestamp());
        stmt.bindLong(10, value.getOnline());
        if (value.getRelationship() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRelationship());
        }
        stmt.bindLong(12, value.getRelationshipIndex());
        stmt.bindDouble(13, value.getTimestamp_d());
        stmt.bindLong(14, value.getSendState());
        // Position 15 feeds the WHERE clause and must carry the same chatId as position 1, so the
        // row is found and keeps its key.
        stmt.bindLong(15, value.getChatId());
      }
    };
  }

  /**
   * Returns an empty list because every bound column is a primitive or a String, so this DAO needs
   * no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(ChatMessage chatMessage) {
    // Guards against a blocking call made while a suspending Room transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    RoomDatabase db = __db;
    // setTransactionSuccessful is reached only if the insert did not throw, and endTransaction in
    // finally then commits; after an abort it rolls back instead. A caller's open transaction
    // makes this one nest inside it.
    db.beginTransaction();
    try {
      // No row id is read back, so a message inserted with chatId 0 still holds 0 in memory
      // afterwards.
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    RoomDatabase db = __db;
    db.beginTransaction();
    try {
      // handle binds only chatId and executes the DELETE; its affected-row count is dropped, so
      // callers cannot tell whether a row existed.
      __deletionAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void Update(ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    RoomDatabase db = __db;
    db.beginTransaction();
    try {
      // Same transaction pattern as insert; an update that matches no chatId still commits, with
      // zero rows changed.
      __updateAdapterOfChatMessage.handle(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ChatMessage> getByGroupId(String chatId) {
    // The chatId argument is compared against the groupid column. A null argument binds NULL, and
    // since groupid = NULL is never true in SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM tb_chat_message WHERE groupid = ?";
    // acquire takes a query object from a shared pool, sized here for one argument; the release in
    // finally must run to return it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (chatId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, chatId);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it and null passes no cancellation signal, so this
    // method owns the cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks any of these columns.
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfRelationshipIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipIndex");
      final int _cursorIndexOfTimestampD = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_d");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      // getCount sizes the list up front; with no ORDER BY, row order is whatever SQLite yields.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        // Each row gets a new ChatMessage filled through setters; text columns are checked with
        // isNull first, so a stored NULL stays null on the object.
        _item = new ChatMessage();
        _item.setChatId(_cursor.getLong(_cursorIndexOfChatId));
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.setGroupid(null);
        } else {
          _item.setGroupid(_cursor.getString(_cursorIndexOfGroupid));
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.setMessage_id(null);
        } else {
          _item.setMessage_id(_cursor.getString(_cursorIndexOfMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSenderID)) {
          _item.setSenderID(null);
        } else {
          _item.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
        }
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _item.setSenderType(null);
        } else {
          _item.setSenderType(_cursor.getString(_cursorIndexOfSenderType));
        }
        // type, online, relationshipIndex and sendState are read as int and chatId as long,
        // matching the bindLong calls used when writing.
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _item.setOnline(_cursor.getInt(_cursorIndexOfOnline));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
        _item.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
        _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping throws, so neither
      // leaks on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getAll() {
    // No filter and no order: the whole table is loaded into memory at once, one ChatMessage per
    // row.
    final String _sql = "SELECT * FROM tb_chat_message";
    // Zero bind arguments, so the pooled query needs no parameter slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfRelationshipIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipIndex");
      final int _cursorIndexOfTimestampD = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_d");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      // The row mapping below repeats getByGroupId field for field; a column added to the entity
      // must be handled in every copy.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setChatId(_cursor.getLong(_cursorIndexOfChatId));
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.setGroupid(null);
        } else {
          _item.setGroupid(_cursor.getString(_cursorIndexOfGroupid));
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.setMessage_id(null);
        } else {
          _item.setMessage_id(_cursor.getString(_cursorIndexOfMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSenderID)) {
          _item.setSenderID(null);
        } else {
          _item.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
        }
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _item.setSenderType(null);
        } else {
          _item.setSenderType(_cursor.getString(_cursorIndexOfSenderType));
        }
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _item.setOnline(_cursor.getInt(_cursorIndexOfOnline));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
        _item.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
        _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getById(final long id) {
    // Looks up one row by primary key; when nothing matches, the method returns null rather than
    // throwing.
    final String _sql = "SELECT * FROM tb_chat_message WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfRelationshipIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipIndex");
      final int _cursorIndexOfTimestampD = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_d");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final ChatMessage _result;
      // moveToFirst is false on an empty result, which selects the null branch; only the first row
      // is read.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setChatId(_cursor.getLong(_cursorIndexOfChatId));
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _result.setGroupid(null);
        } else {
          _result.setGroupid(_cursor.getString(_cursorIndexOfGroupid));
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.setMessage_id(null);
        } else {
          _result.setMessage_id(_cursor.getString(_cursorIndexOfMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSenderID)) {
          _result.setSenderID(null);
        } else {
          _result.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
        }
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _result.setSenderType(null);
        } else {
          _result.setSenderType(_cursor.getString(_cursorIndexOfSenderType));
        }
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _result.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        _result.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _result.setRelationship(null);
        } else {
          _result.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _result.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
        _result.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ChatMessage getByMessageId(String messageId) {
    // A null messageId binds NULL, which matches no row, so the method then returns null.
    final String _sql = "SELECT * FROM tb_chat_message WHERE message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (messageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfRelationshipIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipIndex");
      final int _cursorIndexOfTimestampD = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_d");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      final ChatMessage _result;
      // Nothing in this query keeps message_id unique, so if several rows share it, the first row
      // the cursor yields is returned, with no ORDER BY deciding which.
      if(_cursor.moveToFirst()) {
        _result = new ChatMessage();
        _result.setChatId(_cursor.getLong(_cursorIndexOfChatId));
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _result.setGroupid(null);
        } else {
          _result.setGroupid(_cursor.getString(_cursorIndexOfGroupid));
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _result.setMessage_id(null);
        } else {
          _result.setMessage_id(_cursor.getString(_cursorIndexOfMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSenderID)) {
          _result.setSenderID(null);
        } else {
          _result.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
        }
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _result.setSenderType(null);
        } else {
          _result.setSenderType(_cursor.getString(_cursorIndexOfSenderType));
        }
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _result.setContent(null);
        } else {
          _result.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _result.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        _result.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _result.setOnline(_cursor.getInt(_cursorIndexOfOnline));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _result.setRelationship(null);
        } else {
          _result.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _result.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
        _result.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
        _result.setSendState(_cursor.getInt(_cursorIndexOfSendState));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatMessage> getMessageByPage(String groupid, int pageSize, double lastTimeStamp) {
    // Pages backward through one group's history: the inner query takes the pageSize newest rows
    // strictly older than lastTimeStamp, and the outer query reverses them to ascending order.
    // Example: timestamps 10, 20, 30, 40 and 50, with lastTimeStamp 45 and pageSize 2, give inner
    // rows 40, 30 and a result of 30, 40; passing 30 next yields 10, 20.
    final String _sql = "SELECT * from (SELECT * FROM tb_chat_message WHERE (groupid = ? AND timestamp < ?) ORDER BY timestamp DESC LIMIT ?) order by timestamp ASC";
    // Three slots, bound below in the order the placeholders appear: groupid, the timestamp bound,
    // then LIMIT.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupid);
    }
    _argIndex = 2;
    // Strict less-than excludes a row whose timestamp equals lastTimeStamp, so passing the oldest
    // timestamp of the current page does not return that row again.
    _statement.bindDouble(_argIndex, lastTimeStamp);
    _argIndex = 3;
    // SQLite returns no rows for LIMIT 0 and applies no limit for a negative LIMIT, so pageSize -1
    // returns all of the group's rows older than lastTimeStamp.
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfSenderID = CursorUtil.getColumnIndexOrThrow(_cursor, "senderID");
      final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfRelationshipIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipIndex");
      final int _cursorIndexOfTimestampD = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_d");
      final int _cursorIndexOfSendState = CursorUtil.getColumnIndexOrThrow(_cursor, "sendState");
      // Rows arrive in ascending timestamp order from the outer ORDER BY, so the list is oldest
      // first.
      final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatMessage _item;
        _item = new ChatMessage();
        _item.setChatId(_cursor.getLong(_cursorIndexOfChatId));
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.setGroupid(null);
        } else {
          _item.setGroupid(_cursor.getString(_cursorIndexOfGroupid));
        }
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _item.setMessage_id(null);
        } else {
          _item.setMessage_id(_cursor.getString(_cursorIndexOfMessageId));
        }
        if (_cursor.isNull(_cursorIndexOfSenderID)) {
          _item.setSenderID(null);
        } else {
          _item.setSenderID(_cursor.getString(_cursorIndexOfSenderID));
        }
        if (_cursor.isNull(_cursorIndexOfSenderType)) {
          _item.setSenderType(null);
        } else {
          _item.setSenderType(_cursor.getString(_cursorIndexOfSenderType));
        }
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.setContent(null);
        } else {
          _item.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        _item.setDuration(_cursor.getFloat(_cursorIndexOfDuration));
        _item.setTimestamp(_cursor.getDouble(_cursorIndexOfTimestamp));
        _item.setOnline(_cursor.getInt(_cursorIndexOfOnline));
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _item.setRelationship(null);
        } else {
          _item.setRelationship(_cursor.getString(_cursorIndexOfRelationship));
        }
        _item.setRelationshipIndex(_cursor.getInt(_cursorIndexOfRelationshipIndex));
        _item.setTimestamp_d(_cursor.getDouble(_cursorIndexOfTimestampD));
        _item.setSendState(_cursor.getInt(_cursorIndexOfSendState));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(List<ChatMessage> chatMessages) {
    __db.assertNotSuspendingTransaction();
    RoomDatabase db = __db;
    db.beginTransaction();
    try {
      // The whole list goes through one transaction. If any message aborts on a constraint
      // conflict, the exception skips setTransactionSuccessful and none of the list is kept. An
      // empty list commits with no rows written.
      __insertionAdapterOfChatMessage.insert(chatMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
